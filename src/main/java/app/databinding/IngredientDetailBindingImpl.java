/*
 * Fills IngredientDetailBinding from one inflated ingredient row. Eight ids map to slots 1 to 8,
 * and mapBindings fills a nine-slot array whose slot 0 is the root LinearLayout. The constructor
 * hands all nine slots to the base class, which stores slot 0 as rootLayout itself. The only
 * binding state is dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class IngredientDetailBindingImpl extends IngredientDetailBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_remove_ingredient, 1);
    sViewsWithIds.put(R.id.ingredient_rich, 2);
    sViewsWithIds.put(R.id.ingredient_image, 3);
    sViewsWithIds.put(R.id.ingredient_name, 4);
    sViewsWithIds.put(R.id.ingredient_quan, 5);
    sViewsWithIds.put(R.id.ingredient_gram, 6);
    sViewsWithIds.put(R.id.tips_image, 7);
    sViewsWithIds.put(R.id.nutrition_image, 8);
  }
  private long dirtyFlags = -1L;

  public IngredientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private IngredientDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: add_remove_ingredient from slot 1
    // comes first, then ingredient_gram from slot 6, and slot 0 goes in seventh as rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        );
    // Uses the inherited rootLayout, which holds slot 0 once super returns. Its plain tag is
    // cleared, and setRootTag then stores this binding on root under a separate keyed tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}

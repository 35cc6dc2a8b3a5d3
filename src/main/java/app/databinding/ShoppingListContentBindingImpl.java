/*
 * Fills ShoppingListContentBinding from an inflated shopping list layout. Seven ids map to slots 1
 * to 7, and mapBindings builds an eight-slot array with the root RelativeLayout at slot 0. The
 * constructor passes the slots in the base constructor's order. The dirtyFlags word is the only
 * binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ShoppingListContentBindingImpl extends ShoppingListContentBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pb_shopping_list, 1);
    sViewsWithIds.put(R.id.expandable_shopping_list, 2);
    sViewsWithIds.put(R.id.no_items_layout, 3);
    sViewsWithIds.put(R.id.no_items, 4);
    sViewsWithIds.put(R.id.no_items_text_view, 5);
    sViewsWithIds.put(R.id.rr_as_required, 6);
    sViewsWithIds.put(R.id.tv_as_required, 7);
  }
  private long dirtyFlags = -1L;

  public ShoppingListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ShoppingListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: expandable_shopping_list (slot 2) comes first and
    // the root (slot 0) second. pb_shopping_list, though it is slot 1, goes sixth.
    super(bindingComponent, root, 0
        , (android.widget.ExpandableListView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // rootLayout holds slot 0 after the super call, so this clears the root's own plain tag before
    // setRootTag stores the binding under a keyed tag.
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
    // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use. A call from
    // another thread therefore sees the latest value, 1 or 0, and never a torn write of the long.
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

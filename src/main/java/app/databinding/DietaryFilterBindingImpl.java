/*
 * Ties a filter layout with course and dietary sections, a skip control and a next control with a
 * progress indicator to the typed fields of RecipeDetailBaseBinding. Nineteen ids map to slots 1
 * to 19, and mapBindings fills a twenty-slot array with the LinearLayout root at slot 0. The
 * constructor passes the slots to the base class in its parameter order, not slot order. There are
 * no variables or observed fields, so dirtyFlags alone records a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class DietaryFilterBindingImpl extends RecipeDetailBaseBinding {
  /**
   * Slot numbers run in layout order from the skip section down to txt_next. For example,
   * R.id.filter_next sits at slot 14 and is passed as the sixth base argument, cast to
   * LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skip_parent_ll, 1);
    sViewsWithIds.put(R.id.skip_ll, 2);
    sViewsWithIds.put(R.id.skip, 3);
    sViewsWithIds.put(R.id.course_ll, 4);
    sViewsWithIds.put(R.id.txt_course, 5);
    sViewsWithIds.put(R.id.divider_course, 6);
    sViewsWithIds.put(R.id.recycler_course_ll, 7);
    sViewsWithIds.put(R.id.recycler_course, 8);
    sViewsWithIds.put(R.id.divider_course_end, 9);
    sViewsWithIds.put(R.id.dietary_ll, 10);
    sViewsWithIds.put(R.id.txt_dietary, 11);
    sViewsWithIds.put(R.id.divider_dietary, 12);
    sViewsWithIds.put(R.id.recycler_dietary, 13);
    sViewsWithIds.put(R.id.filter_next, 14);
    sViewsWithIds.put(R.id.next_ll, 15);
    sViewsWithIds.put(R.id.rl_progress, 16);
    sViewsWithIds.put(R.id.progress_bar, 17);
    sViewsWithIds.put(R.id.txt_progress, 18);
    sViewsWithIds.put(R.id.txt_next, 19);
  }
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public DietaryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 20 is one above the highest slot, 19. Adding an id without raising this size would
    // index past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private DietaryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, or building the binding throws
    // ClassCastException. Slot 9, divider_course_end, is cast to a plain View, and the rest are
    // cast to layouts, lists, a progress bar or text views.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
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

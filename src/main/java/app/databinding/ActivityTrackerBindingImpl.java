/*
 * Ties an inflated layout's views to typed fields without any data variables. A static table maps
 * view ids to array slots, and the constructor walks the view tree once through mapBindings. It
 * then casts the array slot by slot into the base class fields. A single dirtyFlags word records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ActivityTrackerBindingImpl extends DialogButtonsBaseBinding {
  /**
   * Slots 1 to 5 hold the views found by id, and slot 0 holds the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.startButton, 1);
    sViewsWithIds.put(R.id.endButton, 2);
    sViewsWithIds.put(R.id.numberOfStepTextView, 3);
    sViewsWithIds.put(R.id.totalDistanceTextView, 4);
    sViewsWithIds.put(R.id.averagePaceTextView, 5);
  }
  private long dirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public ActivityTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 6 must stay one above the highest slot in sViewsWithIds, or slot 5 would index past
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: averagePaceTextView from slot
    // 5 comes first, then endButton from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

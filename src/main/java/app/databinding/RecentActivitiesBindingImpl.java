/*
 * Ties a layout with frequent, today's and yesterday's activity lists to the typed fields of
 * SearchFormBaseBinding. Nineteen ids map to slots 1 to 19, and mapBindings fills a twenty-slot
 * array with the root RelativeLayout at slot 0. The constructor passes the slots to the base class
 * in its own parameter order. Besides standard widgets, slot 5 is cast to
 * ExtendedAutoCompleteTextView, and slots 9 and 15 are cast to CardView. There are no variables or
 * observed fields, so dirtyFlags is the only binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class RecentActivitiesBindingImpl extends SearchFormBaseBinding {
  /**
   * For example, R.id.recycler_view_today maps to slot 11, which the constructor casts to
   * RecyclerView and passes as the tenth base argument.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_frequent_activities_text, 1);
    sViewsWithIds.put(R.id.frequent_list, 2);
    sViewsWithIds.put(R.id.ll_text_or, 3);
    sViewsWithIds.put(R.id.rr_select_workout_activities, 4);
    sViewsWithIds.put(R.id.select_activities_act, 5);
    sViewsWithIds.put(R.id.sv_recent_activities, 6);
    sViewsWithIds.put(R.id.rr_recent_activities, 7);
    sViewsWithIds.put(R.id.tv_text_recent_activities, 8);
    sViewsWithIds.put(R.id.cv_today_recent_activities, 9);
    sViewsWithIds.put(R.id.tv_text_today, 10);
    sViewsWithIds.put(R.id.recycler_view_today, 11);
    sViewsWithIds.put(R.id.recent_progress, 12);
    sViewsWithIds.put(R.id.no_activity_text_ll, 13);
    sViewsWithIds.put(R.id.no_activity_text, 14);
    sViewsWithIds.put(R.id.cv_yesterday_recent_activities, 15);
    sViewsWithIds.put(R.id.tv_text_yesterday, 16);
    sViewsWithIds.put(R.id.recycler_view_yesterday, 17);
    sViewsWithIds.put(R.id.ll_customise_recent_activities, 18);
    sViewsWithIds.put(R.id.adView, 19);
  }
  private long dirtyFlags = -1L;

  public RecentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 20 must exceed the highest slot, 19, which holds the adView container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private RecentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root slot 0 is passed twelfth, between recycler_view_yesterday (slot 17) and
    // rr_recent_activities (slot 7). Every cast must match the view's real class, or construction
    // fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[5]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        );
    // Clears the plain tag on an inherited view field set by the super call. setRootTag then
    // records this binding on root under a keyed tag.
    this.recyclerLayout.setTag(null);
    setRootTag(root);
    // dirtyFlags goes from -1 to 1 here, and a rebind is scheduled.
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

/*
 * Attaches a history screen layout's 19 view slots to the typed fields of ExpandableListBinding
 * without any data expressions. Construction looks the views up by id, casts and forwards them,
 * clears the slot-0 tag, stores this binding on the root and forces a first pass. After that the
 * only state is one dirty bit guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class CalorieHistoryBindingImpl extends ExpandableListBinding {

    /**
     * Ids map to slots 1 to 18, and 19 slots are requested so that slot 0 can hold the root.
     * R.id.adView maps to 18, which is why bindings[18] is the first view passed up.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rr_main_layout, 1);
        sViewsWithIds.put(R.id.iv_calories_change_duration, 2);
        sViewsWithIds.put(R.id.ll_date_selected, 3);
        sViewsWithIds.put(R.id.ll_start_date, 4);
        sViewsWithIds.put(R.id.tv_start_date, 5);
        sViewsWithIds.put(R.id.ll_end_date, 6);
        sViewsWithIds.put(R.id.tv_end_date, 7);
        sViewsWithIds.put(R.id.tv_go_custom, 8);
        sViewsWithIds.put(R.id.rv_daily_recent_activities, 9);
        sViewsWithIds.put(R.id.no_activity_text, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.ll_date_picker_main_start_date, 12);
        sViewsWithIds.put(R.id.date_picker_start_date, 13);
        sViewsWithIds.put(R.id.tv_ok_start_date, 14);
        sViewsWithIds.put(R.id.ll_date_picker_main_end_date, 15);
        sViewsWithIds.put(R.id.date_picker_end_date, 16);
        sViewsWithIds.put(R.id.tv_ok_end_date, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public CalorieHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private CalorieHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells ViewDataBinding that this binding observes no local fields, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.DatePicker) bindings[16]
            , (android.widget.DatePicker) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the slot-0 view, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one defined bit, 0x1, under the lock and then requests a rebind outside it. The
     * field starts with all 64 bits set, and the constructor's call narrows that to 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
     * so a check from another thread sees a completed update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to the views, so a pass only resets the flag to 0, and
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

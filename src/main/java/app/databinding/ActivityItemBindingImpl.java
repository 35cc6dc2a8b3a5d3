/*
 * Binds a layout whose root is a RelativeLayout to the view references held by
 * RecipeContentBaseBinding. The public constructor has mapBindings walk the view tree once and
 * fill a 24-slot array: slot 0 holds the root, and each id in sViewIds lands in the slot it maps
 * to. The private constructor then casts those slots and hands them to the superclass. No
 * variables or observable fields are bound, so the rebind cycle only moves mDirtyFlags between
 * nonzero and zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ActivityItemBindingImpl extends RecipeContentBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The slots run from 1 to 23
     * because slot 0 is kept for the root, which gives the size of 24 passed below.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.main_layout, 1);
        sViewIds.put(R.id.iv_activity_icon, 2);
        sViewIds.put(R.id.tv_activity_name, 3);
        sViewIds.put(R.id.tv_date, 4);
        sViewIds.put(R.id.iv_calories_icon, 5);
        sViewIds.put(R.id.tv_calories_burned, 6);
        sViewIds.put(R.id.rr_time_details, 7);
        sViewIds.put(R.id.iv_time_icon, 8);
        sViewIds.put(R.id.tv_time, 9);
        sViewIds.put(R.id.tv_time_value, 10);
        sViewIds.put(R.id.rr_distance_details, 11);
        sViewIds.put(R.id.iv_distance_icon, 12);
        sViewIds.put(R.id.tv_distance, 13);
        sViewIds.put(R.id.tv_distance_value, 14);
        sViewIds.put(R.id.rr_speed_details, 15);
        sViewIds.put(R.id.iv_speed_icon, 16);
        sViewIds.put(R.id.tv_speed, 17);
        sViewIds.put(R.id.tv_speed_value, 18);
        sViewIds.put(R.id.chefchili_promo_ll, 19);
        sViewIds.put(R.id.chefchili_promo_ll2, 20);
        sViewIds.put(R.id.chefchili_promo, 21);
        sViewIds.put(R.id.promo_close, 22);
        sViewIds.put(R.id.adView, 23);
    }

    private final RelativeLayout mRoot;
    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs.
     * invalidateAll later sets it to 1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 24, null, sViewIds));
    }
    private ActivityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, not in slot order: slot 23 comes first
        // and slot 1 is tenth. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException. A slot that mapBindings did not fill stays null and passes
        // through the cast as null.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.fragment.app.FragmentContainerView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings reads to recognise the root, before setRootTag
        // attaches this binding to the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing either, so the value has no effect on
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }
    /**
     * Marks all flags dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

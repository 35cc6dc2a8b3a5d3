/*
 * Binds a layout with a RelativeLayout root and 43 identified views to the references held by
 * NutritionBaseBinding. Those views include six CardViews, two CircularProgressIndicators and a
 * HorizontalScrollView. The public constructor has mapBindings walk the tree into a 44-slot array,
 * and the private one casts each slot to its required type and forwards it in the superclass's
 * parameter order. No variables are bound, so each rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class DailyActivitiesBindingImpl extends NutritionBaseBinding {

    /**
     * Ids take slots 1 to 43, with slot 0 left for the root; 43 plus that slot gives the 44 passed
     * to mapBindings. When an id is added, that count must grow with it so the array has a slot
     * for the new index.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.horizontal_scroll_view, 1);
        sViewIds.put(R.id.card_view_daily_activity, 2);
        sViewIds.put(R.id.ll_daily_activity, 3);
        sViewIds.put(R.id.iv_daily_activity, 4);
        sViewIds.put(R.id.tv_daily_text, 5);
        sViewIds.put(R.id.tv_last_updated_daily, 6);
        sViewIds.put(R.id.card_view_calories, 7);
        sViewIds.put(R.id.ll_calories, 8);
        sViewIds.put(R.id.cpi_calories, 9);
        sViewIds.put(R.id.tv_calories_burned, 10);
        sViewIds.put(R.id.tv_last_updated_calories, 11);
        sViewIds.put(R.id.card_view_steps, 12);
        sViewIds.put(R.id.ll_steps, 13);
        sViewIds.put(R.id.cpi_steps, 14);
        sViewIds.put(R.id.tv_steps_taken, 15);
        sViewIds.put(R.id.tv_last_updated_steps, 16);
        sViewIds.put(R.id.ll_google_fit_name, 17);
        sViewIds.put(R.id.google_fit_text, 18);
        sViewIds.put(R.id.iv_google_fit_icon, 19);
        sViewIds.put(R.id.card_view_bmi_calculator, 20);
        sViewIds.put(R.id.ll_bmi_calculator, 21);
        sViewIds.put(R.id.iv_bmi, 22);
        sViewIds.put(R.id.tv_bmi, 23);
        sViewIds.put(R.id.tv_last_updated_bmi, 24);
        sViewIds.put(R.id.card_view_water, 25);
        sViewIds.put(R.id.ll_water, 26);
        sViewIds.put(R.id.iv_water, 27);
        sViewIds.put(R.id.water_quantity_ll, 28);
        sViewIds.put(R.id.water_quantity_minus, 29);
        sViewIds.put(R.id.water_quantity_text, 30);
        sViewIds.put(R.id.water_quantity_plus, 31);
        sViewIds.put(R.id.tv_last_updated_water, 32);
        sViewIds.put(R.id.coming_soon_water_ll, 33);
        sViewIds.put(R.id.coming_soon_water, 34);
        sViewIds.put(R.id.card_view_sleeping_activity, 35);
        sViewIds.put(R.id.ll_sleeping_activity, 36);
        sViewIds.put(R.id.iv_sleeping_activity, 37);
        sViewIds.put(R.id.sleeping_quantity_ll, 38);
        sViewIds.put(R.id.sleeping_quantity_minus, 39);
        sViewIds.put(R.id.sleeping_quantity_text, 40);
        sViewIds.put(R.id.sleeping_quantity_plus, 41);
        sViewIds.put(R.id.coming_soon_ll, 42);
        sViewIds.put(R.id.coming_soon_sleeping, 43);
    }

    private final RelativeLayout mRoot;
    /**
     * -1 sets all 64 bits, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DailyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 44, null, sViewIds));
    }
    private DailyActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six CardViews come from slots 20, 7, 2, 35, 12 and 25 in that order, so argument
        // order has to be checked against the superclass, not against sViewIds. Slot 17, id
        // ll_google_fit_name, is cast to RelativeLayout, so that view must be a RelativeLayout in
        // the layout despite its prefix. The same rule holds for every cast here: a mismatch
        // throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[34]
                , (android.widget.RelativeLayout) bindings[33]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.HorizontalScrollView) bindings[1]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.TextView) bindings[30]
        );
        // Slot 0 is the root. Its plain tag is then cleared so the marker mapBindings used to find
        // it does not stay on the view.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Called after all references exist, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since 0 was passed as the field count, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags is the whole rebind, and
            // hasPendingBindings stays false until the next invalidateAll.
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

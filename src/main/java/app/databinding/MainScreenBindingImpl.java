/*
 * Builds the main screen binding: mapBindings sorts the root and eighteen id-tagged views into a
 * nineteen-slot array using VIEW_ID_MAP, and the private constructor casts each slot into the
 * parent's field of the right type. The layout has no variables or observed fields. invalidateAll
 * sets mDirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings tests
 * it, all under the binding's own lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class MainScreenBindingImpl extends MainScreenBinding {

    /**
     * Starts with every bit set, so a fresh binding reports pending bindings until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // Each id gets the array slot given here; 0 is reserved for the root RelativeLayout. For
        // example, R.id.ll_tab_layout goes to slot 6 and becomes tabLayoutContainer, while
        // R.id.rr_tab_layout goes to slot 7 and becomes tabLayoutCard.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.cv_user_timeline, 3);
        VIEW_ID_MAP.put(R.id.iv_user_timeline, 4);
        VIEW_ID_MAP.put(R.id.iv_menu, 5);
        VIEW_ID_MAP.put(R.id.ll_tab_layout, 6);
        VIEW_ID_MAP.put(R.id.rr_tab_layout, 7);
        VIEW_ID_MAP.put(R.id.tabLayout, 8);
        VIEW_ID_MAP.put(R.id.btnSorting, 9);
        VIEW_ID_MAP.put(R.id.btnSorting1, 10);
        VIEW_ID_MAP.put(R.id.viewPager, 11);
        VIEW_ID_MAP.put(R.id.ll_sync, 12);
        VIEW_ID_MAP.put(R.id.tv_sync, 13);
        VIEW_ID_MAP.put(R.id.llSort, 14);
        VIEW_ID_MAP.put(R.id.tv_newest, 15);
        VIEW_ID_MAP.put(R.id.tv_popularity, 16);
        VIEW_ID_MAP.put(R.id.cv_start_channel, 17);
        VIEW_ID_MAP.put(R.id.adView, 18);
    }

    public MainScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root at 0 and the eighteen mapped ids at 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    private MainScreenBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. Slot 18
        // (R.id.adView) comes first as adView, and slot 11 comes last as viewPager.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
        // The root arrives as rootLayout from slot 0. Its tag is cleared before setRootTag stores
        // this binding on the view, and invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag; no view is updated, because there is no bound data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Builds the tabbed pager binding: mapBindings sorts the root and eight id-tagged views into a
 * nine-slot array by VIEW_ID_MAP, and the private constructor casts each slot into the parent's
 * field. The layout has no variables or observed fields, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test mDirtyFlags under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {
    /**
     * Every bit set at start, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is the root; ids take slots 1 to 8. For example, R.id.bg goes to slot 1 and
        // becomes background, and R.id.no_items_text_view goes to slot 6 and becomes noItemsText.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.bg, 1);
        VIEW_ID_MAP.put(R.id.appBar, 2);
        VIEW_ID_MAP.put(R.id.tab_title, 3);
        VIEW_ID_MAP.put(R.id.view_pager, 4);
        VIEW_ID_MAP.put(R.id.go_premium, 5);
        VIEW_ID_MAP.put(R.id.no_items_text_view, 6);
        VIEW_ID_MAP.put(R.id.progress_bar, 7);
        VIEW_ID_MAP.put(R.id.adView, 8);
    }

    public ViewPagerTabsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private ViewPagerTabsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Argument order follows the parent constructor. Slot 0 comes first as rootLayout, and
        // slot 8 (R.id.adView) comes second as adView.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // Clears the root's tag before setRootTag stores this binding on it. invalidateAll then
        // requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; with no bound data, no view changes.
            mDirtyFlags = 0;
        }
    }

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Builds the diet preference binding: mapBindings places the root and fourteen id-tagged views
 * into a fifteen-slot array by VIEW_ID_MAP, and the private constructor casts them straight into
 * the parent's fields. The root goes into rootLayout rather than a private field. The layout has
 * no variables or observed fields, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class DietPreferenceBindingImpl extends DietPreferenceBinding {
    /**
     * Starts with every bit set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slots 1 to 14 follow the order the ids are put here; slot 0 is the root. For example,
        // R.id.adView maps to slot 14, which the constructor passes first, as adView.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.mid_view, 1);
        VIEW_ID_MAP.put(R.id.ll_all, 2);
        VIEW_ID_MAP.put(R.id.all_pref, 3);
        VIEW_ID_MAP.put(R.id.all_text, 4);
        VIEW_ID_MAP.put(R.id.ll_vegan, 5);
        VIEW_ID_MAP.put(R.id.vegan_pref, 6);
        VIEW_ID_MAP.put(R.id.vegan_text, 7);
        VIEW_ID_MAP.put(R.id.ll_veg, 8);
        VIEW_ID_MAP.put(R.id.veg_pref, 9);
        VIEW_ID_MAP.put(R.id.veg_text, 10);
        VIEW_ID_MAP.put(R.id.ll_non_veg, 11);
        VIEW_ID_MAP.put(R.id.non_veg_pref, 12);
        VIEW_ID_MAP.put(R.id.non_veg_text, 13);
        VIEW_ID_MAP.put(R.id.adView, 14);
    }

    public DietPreferenceBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root plus fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
    }

    private DietPreferenceBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[14], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7]);
        // The root is the rootLayout field itself, so its tag is cleared before setRootTag stores
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is kept, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // Sets a single bit, then requestRebind schedules executeBindings, which resets it to
        // zero.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

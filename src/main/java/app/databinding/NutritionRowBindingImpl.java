/*
 * Binds a row layout to the references held by SimpleListBaseBinding. mapBindings fills a 6-slot
 * array from the root and five ids, and the private constructor casts and forwards the slots. With
 * no variables or observable fields, the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class NutritionRowBindingImpl extends SimpleListBaseBinding {

    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.rl_nutrition, 1);
        sViewIds.put(R.id.sub_nutrition_name, 2);
        sViewIds.put(R.id.quantity, 3);
        sViewIds.put(R.id.sub_nutrition_value, 4);
        sViewIds.put(R.id.view, 5);
    }

    private long mDirtyFlags = -1L;

    public NutritionRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 6, null, sViewIds));
    }
    private NutritionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in as the third argument, since this class keeps no root field of
        // its own.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        // Clears the plain tag before setRootTag, which on older platform levels stores the
        // binding in that same plain tag and would otherwise lose it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

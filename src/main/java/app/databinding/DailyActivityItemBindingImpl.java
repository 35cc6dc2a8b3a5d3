/*
 * Builds the daily activity item binding: mapBindings fills a seven-slot array from the root's
 * views using VIEW_ID_MAP, and the private constructor casts the slots into the parent's fields
 * and keeps the RelativeLayout root in mboundView0. With no variables or observed fields,
 * rebinding only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class DailyActivityItemBindingImpl extends DailyActivityItemBinding {
    /**
     * Kept here because the parent class exposes no field for the root view.
     */
    private final RelativeLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings reports true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // Slot numbers are positions in the bindings array; 0 is the root. For example,
        // R.id.tv_item_calories_burned maps to slot 6, which becomes caloriesBurned.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.ll_item_main, 1);
        VIEW_ID_MAP.put(R.id.iv_item_activity_icon, 2);
        VIEW_ID_MAP.put(R.id.tv_item_date, 3);
        VIEW_ID_MAP.put(R.id.tv_item_activity_name, 4);
        VIEW_ID_MAP.put(R.id.tv_item_duration, 5);
        VIEW_ID_MAP.put(R.id.tv_item_calories_burned, 6);
    };

    public DailyActivityItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }


    private DailyActivityItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Order follows the parent constructor. Slot 2 (the icon) comes first, and slot 1 becomes
        // itemMain second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it. invalidateAll then
        // marks the binding dirty and requests the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; no view is written.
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

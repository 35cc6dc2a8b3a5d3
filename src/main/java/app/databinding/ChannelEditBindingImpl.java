/*
 * Builds the channel edit binding in two steps: the public constructor has
 * ViewDataBinding.mapBindings sort the root's views into an eight-slot array using VIEW_ID_MAP,
 * and the private constructor casts each slot into the matching parent field. The layout has no
 * variables or observed fields, so the rebind cycle only moves mDirtyFlags: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ChannelEditBindingImpl extends ChannelEditBinding {

    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a new binding counts as pending until the first
     * executeBindings run. Only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Maps each view id to a slot in the bindings array, leaving slot 0 for the root
        // LinearLayout. For example, R.id.tv_counter goes to slot 5, which the private constructor
        // passes on as counter.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.main_layout, 1);
        VIEW_ID_MAP.put(R.id.tv_channel_name, 2);
        VIEW_ID_MAP.put(R.id.card_layout, 3);
        VIEW_ID_MAP.put(R.id.description, 4);
        VIEW_ID_MAP.put(R.id.tv_counter, 5);
        VIEW_ID_MAP.put(R.id.cancel_edit, 6);
        VIEW_ID_MAP.put(R.id.submit, 7);
    }

    public ChannelEditBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Eight slots cover the root at index 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private ChannelEditBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 6 becomes
        // cancelEdit, and slot 1 becomes mainLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view. invalidateAll
        // then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as hasPendingBindings and invalidateAll, so a flag set on
        // another thread is either seen or cleared whole. No view is written.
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
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

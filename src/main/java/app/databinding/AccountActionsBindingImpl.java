/*
 * Fills the account actions binding from an inflated view tree and tracks one pending-rebind flag.
 * The public constructor maps the views into a five-slot array, the private one casts each slot
 * into the parent's fields, and invalidateAll sets the flag and requests a rebind that
 * executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class AccountActionsBindingImpl extends AccountActionsBinding {
    /**
     * Gives each view id its slot in the mapped array; slot 0 belongs to the root, so the ids take
     * slots 1 to 4.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.link_title, 1);
        VIEW_IDS.put(R.id.btn_logout, 2);
        VIEW_IDS.put(R.id.btn_delete_account, 3);
        VIEW_IDS.put(R.id.btn_cancel, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AccountActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private AccountActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btn_cancel sits in slot 4, so
        // bindings[4] becomes cancelButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable but stores none, so setting one never schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind; only clears the pending flag
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

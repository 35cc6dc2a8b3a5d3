/*
 * Builds the form binding from an inflated view tree. The static map gives each widget id a slot,
 * mapBindings fills a 12-slot array from the tree, and the private constructor casts each slot to
 * the type the superclass expects. Binding state reduces to one dirty flag, because no variables
 * or observable fields are bound: the constructor calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountLinkBindingImpl extends AccountLinkBinding {

    /**
     * Ids map to slots 1 to 11; slot 0 is not listed because mapBindings fills it with the tagged
     * root, which becomes rootLayout.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.link_title, 1);
        viewIndexMap.put(R.id.link_msg, 2);
        viewIndexMap.put(R.id.ll_email, 3);
        viewIndexMap.put(R.id.edit_email, 4);
        viewIndexMap.put(R.id.ll_name, 5);
        viewIndexMap.put(R.id.edit_name, 6);
        viewIndexMap.put(R.id.ll_password, 7);
        viewIndexMap.put(R.id.edit_password, 8);
        viewIndexMap.put(R.id.btn_later, 9);
        viewIndexMap.put(R.id.btn_ok_link, 10);
        viewIndexMap.put(R.id.progress, 11);
    }

    /**
     * -1 has every bit set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears the flag.
     */
    private long dirtyFlags = -1;

    public AccountLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root in slot 0 plus 11 mapped ids. An id missing from the tree
        // leaves its slot null, and that null is stored in the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every variable id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is written under the instance lock, the same lock hasPendingBindings and
        // invalidateAll use, so each thread sees a consistent value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules a later executeBindings, which resets the flag from 1 to 0.
        requestRebind();
    }

    private AccountLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIndexMap, not parameter order. For example, R.id.btn_later was put at
        // 9, so bindings[9] is cast to Button and becomes btnLater. A view of another type in a
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[11]
        );
        // Clears the root's layout tag so setRootTag can attach this binding to the root;
        // invalidateAll runs last so the first rebind finds every field assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

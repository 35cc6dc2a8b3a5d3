/*
 * Builds the list dialog binding by mapping the view tree into a 4-slot array: slot 0 is the root,
 * and the ids title, close and recycler_view go to slots 1, 2 and 3. It keeps no root field of its
 * own; the root RelativeLayout is passed to AbstractListDialogBinding as rootLayout. Its dirty
 * flag follows the same set-on-invalidate, clear-on-execute cycle as ContributeRecipeBindingImpl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

/**
 * The type List dialog binding.
 */
public class ListDialogBindingImpl extends AbstractListDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ListDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Starts nonzero so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the AbstractListDialogBinding parameter order, so slot 2 comes first as
        // closeButton and slot 0 second as rootLayout.
        super(bindingComponent, root, 0 /* localFieldCount */
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Uses the inherited rootLayout, which the super call set from bindings[0], to clear that
        // view's mapping tag before the binding is attached and a rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

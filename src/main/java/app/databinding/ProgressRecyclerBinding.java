/*
 * Concrete binding for a layout with a progress bar and a recycler view under a RelativeLayout
 * root. The id table places the recycler view in slot 1 and the progress bar in slot 2,
 * mapBindings fills a three-slot array with the root in slot 0, and the private constructor casts
 * the slots into the base fields. The only binding state is a pending flag that construction sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressRecyclerBinding extends ProgressRecyclerBaseBinding  {

    private static final SparseIntArray viewIdIndex =
            new SparseIntArray();

    static {
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recyclerView, 1);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.progressBar, 2);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears the flag.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    
    private final RelativeLayout rootLayout;
    public ProgressRecyclerBinding(DataBindingComponent dataBindingComponent, View root_) {
        this(dataBindingComponent, root_, ViewDataBinding.mapBindings(dataBindingComponent, root_, 3, null, viewIdIndex));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to the base is 0, so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    
    private ProgressRecyclerBinding(DataBindingComponent dataBindingComponent, View root_, Object[] bindings) {
        // The base constructor takes the progress bar first, so slot 2 is passed before slot 1.
        super(dataBindingComponent, root_, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Cleared before setRootTag, so that call's tag stays in place when slot 0 is the root
        // view.
        this.rootLayout.setTag(null);
        
        setRootTag(root_);
        // Leaves the flag at 0x1 and requests a pass that runs executeBindings.
        this.invalidateAll();
    }
}

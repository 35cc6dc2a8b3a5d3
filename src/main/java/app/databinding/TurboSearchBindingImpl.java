/*
 * Fills the turbo search binding from an inflated view tree and tracks one pending-rebind flag.
 * The public constructor maps ten ids plus the root into an eleven-slot array, the private one
 * casts slots into the parent's fields and keeps the root here, and invalidateAll sets the flag
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class TurboSearchBindingImpl extends TurboSearchBinding {
    /**
     * Ids take slots 1 to 10 while slot 0 is the root; the casts below depend on these numbers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.main_layout, 1);
        VIEW_IDS.put(R.id.llwheel, 2);
        VIEW_IDS.put(R.id.category_list, 3);
        VIEW_IDS.put(R.id.sub_category_list, 4);
        VIEW_IDS.put(R.id.alphabets_list, 5);
        VIEW_IDS.put(R.id.gridViewSelectedSubCategories, 6);
        VIEW_IDS.put(R.id.no_items_selected_msg, 7);
        VIEW_IDS.put(R.id.divider, 8);
        VIEW_IDS.put(R.id.go_turbo_search, 9);
        VIEW_IDS.put(R.id.progress, 10);
    }
    /**
     * Every bit is set at first; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout has no parent field, so this binding holds it.
     */
    private final RelativeLayout mboundView0;

    public TurboSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }
    private TurboSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, not slot order: alphabets_list in slot 5 goes first as
        // alphabetsList, then category_list from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.GridView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ListView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind sees a complete binding.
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

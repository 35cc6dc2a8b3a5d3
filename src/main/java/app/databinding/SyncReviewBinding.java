/*
 * Builds a concrete binding from an inflated view tree: views are found through a static
 * id-to-index map and passed to the ListProgressBinding constructor. It observes no variables or
 * fields, so its only state is a dirty-flag word. The constructor marks it dirty and requests a
 * rebind, executeBindings just clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

public class SyncReviewBinding extends ListProgressBinding  {

    // view ids mapped to their index in the bindings array
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indices start at 1 and slot 0 is not filled through this map; the array size of 6 passed
        // below covers indices 0 to 5.
        viewIdMap.put(R.id.sync_progress_layout, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.userRecycler, 3);
        viewIdMap.put(R.id.no_review, 4);
        viewIdMap.put(R.id.adView, 5);
    }

    public SyncReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private SyncReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects: R.id.adView maps to 5, so
        // bindings[5] becomes the first view argument as a LinearLayout. A view of another type
        // there throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[3]
            );
        relativeLayout1.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer has already set all ones by this point, since it runs right
        // after the super call; this lowers it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable never marks the
        // binding dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the shopping list binding from an inflated view tree and tracks one pending-rebind flag.
 * The public constructor maps fifteen ids plus the root into a sixteen-slot array, the private one
 * casts each slot into the parent's fields, and invalidateAll sets the flag that executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ShoppingListBindingImpl extends ShoppingListBinding {
    /**
     * Ids take slots 1 to 15 while slot 0 is the root layout; every cast below depends on these
     * numbers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pb_shopping_list, 1);
        VIEW_IDS.put(R.id.navigation_layout, 2);
        VIEW_IDS.put(R.id.ll_by_recipe, 3);
        VIEW_IDS.put(R.id.tv_by_recipe, 4);
        VIEW_IDS.put(R.id.view_by_recipe, 5);
        VIEW_IDS.put(R.id.ll_by_ingredients, 6);
        VIEW_IDS.put(R.id.tv_by_ingredients, 7);
        VIEW_IDS.put(R.id.view_by_ingredients, 8);
        VIEW_IDS.put(R.id.expandable_shopping_list, 9);
        VIEW_IDS.put(R.id.no_items_layout, 10);
        VIEW_IDS.put(R.id.no_items, 11);
        VIEW_IDS.put(R.id.no_items_text_view, 12);
        VIEW_IDS.put(R.id.rr_as_required, 13);
        VIEW_IDS.put(R.id.tv_as_required, 14);
        VIEW_IDS.put(R.id.adView, 15);
    }
    /**
     * Every bit is set at first; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, not slot order: adView in slot 15 goes first as
        // adContainer, and bindings[0] is passed fifth as root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ExpandableListView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Reached through the parent's root field, which holds the slot 0 layout cast above.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never marks this binding dirty.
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

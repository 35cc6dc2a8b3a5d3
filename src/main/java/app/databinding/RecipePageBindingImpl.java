/*
 * Creates RecipePageBinding from the inflated recipe page. mapBindings walks the view tree once
 * and fills a 14-slot array: the ScrollView root goes in slot 0, and the views listed in
 * sViewsWithIds go in slots 1 to 13. The private constructor casts each slot to the type the base
 * class expects. No variables are bound, so a rebind does nothing but reset mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class RecipePageBindingImpl extends RecipePageBinding  {

    /**
     * recipe_image is slot 1 and review_list is slot 13. Slot 0, the ScrollView root, needs no
     * entry, and slot numbers must stay below the 14 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipe_image, 1);
        sViewsWithIds.put(R.id.recipe_name, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.menu_planner_button, 5);
        sViewsWithIds.put(R.id.option_button, 6);
        sViewsWithIds.put(R.id.item_group_text, 7);
        sViewsWithIds.put(R.id.appliance_list, 8);
        sViewsWithIds.put(R.id.write_review_button, 9);
        sViewsWithIds.put(R.id.my_review_layout, 10);
        sViewsWithIds.put(R.id.progress_view, 11);
        sViewsWithIds.put(R.id.user_name_view, 12);
        sViewsWithIds.put(R.id.review_list, 13);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public RecipePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RecipePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. action_button at
        // slot 4 is passed first as actionButton, then appliance_list at slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            );
        // Clears the root's tag before setRootTag attaches this binding, then invalidateAll queues
        // the first rebind.
        this.rootLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Fills the ingredient search binding from an inflated view tree and keeps one pending-rebind
 * flag. The public constructor maps sixteen ids plus the root into a seventeen-slot array, the
 * private one casts each slot into the parent's fields and keeps the root separately, and
 * invalidateAll sets the flag that executeBindings later clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class IngredientSearchBindingImpl extends IngredientSearchBinding {
    /**
     * Each id gets a fixed slot from 1 to 16; slot 0 is the root, and every cast below depends on
     * these numbers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.card_view_search, 1);
        VIEW_IDS.put(R.id.search_view, 2);
        VIEW_IDS.put(R.id.voice_input, 3);
        VIEW_IDS.put(R.id.no_of_recipes, 4);
        VIEW_IDS.put(R.id.separator_count, 5);
        VIEW_IDS.put(R.id.rl_grid, 6);
        VIEW_IDS.put(R.id.selections_grid_view, 7);
        VIEW_IDS.put(R.id.no_items_layout, 8);
        VIEW_IDS.put(R.id.no_item_image, 9);
        VIEW_IDS.put(R.id.ingredients_list_view, 10);
        VIEW_IDS.put(R.id.cooking_pot, 11);
        VIEW_IDS.put(R.id.separator_go_button, 12);
        VIEW_IDS.put(R.id.go_button, 13);
        VIEW_IDS.put(R.id.bottom_view, 14);
        VIEW_IDS.put(R.id.progress, 15);
        VIEW_IDS.put(R.id.adView, 16);
    }
    /**
     * Every bit is set at first; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout has no parent field, so this binding holds it.
     */
    private final RelativeLayout mboundView0;

    public IngredientSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }
    private IngredientSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: adView in slot 16 is passed
        // first as adContainer, and bottom_view in slot 14 second as bottomView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ListView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SearchView) bindings[2]
            , (android.widget.GridView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it requests sees a complete binding.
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
        // Called after the flag is set and outside the lock, so the base class schedules
        // executeBindings with the pending state already recorded.
        requestRebind();
    }
}

/*
 * Binds the views of an inflated layout to typed references and binds no variables. The public
 * constructor walks the root view with mapBindings and uses sViewsWithIds to put each view that
 * has an id into a fixed slot of a 29-slot array. It then passes those views to the superclass
 * constructor and keeps slot 0 as the root LinearLayout. mDirtyFlags is the only changing state:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero. No expression is bound, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class AllergyFilterBinding extends DashboardBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root
     * view, so the mapped slots run from 1 to 28. That is why the array size passed to mapBindings
     * is 29, one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_parent_ll, 1);
        sViewsWithIds.put(R.id.skip_ll, 2);
        sViewsWithIds.put(R.id.skip, 3);
        sViewsWithIds.put(R.id.filter_allergy, 4);
        sViewsWithIds.put(R.id.txt_allergies, 5);
        sViewsWithIds.put(R.id.divider_allergies, 6);
        sViewsWithIds.put(R.id.rl_allergies_nut, 7);
        sViewsWithIds.put(R.id.iv_allergies_nut_rl, 8);
        sViewsWithIds.put(R.id.iv_allergies_nut, 9);
        sViewsWithIds.put(R.id.iv_allergies_nut_bg, 10);
        sViewsWithIds.put(R.id.txt_allergies_nut, 11);
        sViewsWithIds.put(R.id.rl_allergies_dairy, 12);
        sViewsWithIds.put(R.id.iv_allergies_dairy_rl, 13);
        sViewsWithIds.put(R.id.iv_allergies_dairy, 14);
        sViewsWithIds.put(R.id.iv_allergies_dairy_bg, 15);
        sViewsWithIds.put(R.id.txt_allergies_dairy, 16);
        sViewsWithIds.put(R.id.rl_allergies_seafood, 17);
        sViewsWithIds.put(R.id.iv_allergies_seafood_rl, 18);
        sViewsWithIds.put(R.id.iv_allergies_seafood, 19);
        sViewsWithIds.put(R.id.iv_allergies_seafood_bg, 20);
        sViewsWithIds.put(R.id.txt_allergies_seafood, 21);
        sViewsWithIds.put(R.id.filter_cuisine, 22);
        sViewsWithIds.put(R.id.txt_cuisine, 23);
        sViewsWithIds.put(R.id.divider_cuisine, 24);
        sViewsWithIds.put(R.id.recycler_cuisines, 25);
        sViewsWithIds.put(R.id.filter_next, 26);
        sViewsWithIds.put(R.id.next_ll, 27);
        sViewsWithIds.put(R.id.txt_next, 28);
    }

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;

    public AllergyFilterBinding(DataBindingComponent bindingComponent, View root) {
        // The size argument 29 must stay above the largest slot in sViewsWithIds, or placing that
        // view would run past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private AllergyFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by the slot number given in sViewsWithIds; for example, slot 6
        // is divider_allergies. Each cast must match the real view type in the layout, or a
        // ClassCastException is thrown here. The arguments must also follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout left on the root view; setRootTag then records this
        // binding on the root so the binding can be found from the view later.
        this.mboundView0.setTag(null);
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

/*
 * Maps a two-list layout into YogaListBaseBinding. The public constructor runs mapBindings over a
 * ten-slot array. Slot 0 is the root RelativeLayout, kept privately in mboundView0, and slots 1 to
 * 9 are placed by sViewsWithIds and passed to the base constructor. mDirtyFlags is the only
 * changing state: invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class YogaListBinding extends YogaListBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.yoga_top_bg, 4);
        sViewsWithIds.put(R.id.type1_text, 5);
        sViewsWithIds.put(R.id.type1_list, 6);
        sViewsWithIds.put(R.id.type2_text, 7);
        sViewsWithIds.put(R.id.type2_list, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }

    private long mDirtyFlags = -1L;

    // views
    private final RelativeLayout mboundView0;

    public YogaListBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 10 is the highest slot, 9 for adView, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private YogaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: adView (slot 9) first, then
        // data_layout (slot 3), title (slot 2), toolbar (slot 1) and so on. Each cast must name
        // the slot that sViewsWithIds gives that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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

/*
 * Builds HomeBinding from an inflated home layout and keeps the pending-rebind state that
 * ViewDataBinding asks for. The public constructor lets mapBindings walk the view tree once,
 * filling a 16-slot array guided by sViewsWithIds. The private constructor then casts each slot to
 * the type HomeBinding expects. No variables or expressions are bound, so a rebind only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class HomeBindingImpl extends HomeBinding  {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 has no entry because it holds the
     * root layout, and every slot number must stay below the 16 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cook_with_button, 1);
        sViewsWithIds.put(R.id.option_button, 2);
        sViewsWithIds.put(R.id.appliance_list, 3);
        sViewsWithIds.put(R.id.festival_list, 4);
        sViewsWithIds.put(R.id.course_list, 5);
        sViewsWithIds.put(R.id.course_recipe_list, 6);
        sViewsWithIds.put(R.id.pantry_list, 7);
        sViewsWithIds.put(R.id.drawer_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.nv, 10);
        sViewsWithIds.put(R.id.sync_button, 11);
        sViewsWithIds.put(R.id.login_button, 12);
        sViewsWithIds.put(R.id.search_view, 13);
        sViewsWithIds.put(R.id.search_list, 14);
        sViewsWithIds.put(R.id.home_article_list, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings run clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, appliance_list was put at slot 3, so bindings[3] becomes applianceList, the
        // first view argument. Slot 0, the root RelativeLayout, is passed as rootLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.SearchView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // The tag the inflated root carried is cleared before setRootTag attaches this binding to
        // it. invalidateAll then schedules the first rebind.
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

/*
 * Connects a profile screen layout of 41 view slots to CollapsingToolbarBinding with no data
 * expressions. The public constructor gathers views by id into the slot array. The private one
 * casts 40 of them to their widget types in the order the superclass constructor expects, and
 * keeps slot 0 as the root RelativeLayout. After that the binding only records whether a rebind is
 * pending, in a lock-guarded flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ChannelProfileBindingImpl extends CollapsingToolbarBinding {

    /**
     * Forty ids map to slots 1 through 40, filled once when the class loads and shared by every
     * instance. Each number is an index into the bindings array, not a view id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinate_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_user_channel_cover, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cv_follow_channel, 7);
        sViewsWithIds.put(R.id.cv_inside_follow_top, 8);
        sViewsWithIds.put(R.id.btn_follow_unfollow_top, 9);
        sViewsWithIds.put(R.id.iv_menu, 10);
        sViewsWithIds.put(R.id.ll_sync, 11);
        sViewsWithIds.put(R.id.tv_sync, 12);
        sViewsWithIds.put(R.id.cv_user_profile_photo, 13);
        sViewsWithIds.put(R.id.iv_user_channel_profile, 14);
        sViewsWithIds.put(R.id.ll_channel_details, 15);
        sViewsWithIds.put(R.id.tv_user_channel_channel_name, 16);
        sViewsWithIds.put(R.id.tv_user_channel_user_name, 17);
        sViewsWithIds.put(R.id.rr_verified_description, 18);
        sViewsWithIds.put(R.id.tv_channel_description, 19);
        sViewsWithIds.put(R.id.iv_expand_description, 20);
        sViewsWithIds.put(R.id.ll_username_post_followers, 21);
        sViewsWithIds.put(R.id.ll_post_layout, 22);
        sViewsWithIds.put(R.id.tv_posts_count, 23);
        sViewsWithIds.put(R.id.ll_user_name, 24);
        sViewsWithIds.put(R.id.cv_follow_channel_bottom, 25);
        sViewsWithIds.put(R.id.cv_inside_follow_bottom, 26);
        sViewsWithIds.put(R.id.btn_follow_unfollow_bottom, 27);
        sViewsWithIds.put(R.id.ll_followers_layout, 28);
        sViewsWithIds.put(R.id.tv_followers_count, 29);
        sViewsWithIds.put(R.id.nested_scroll_view, 30);
        sViewsWithIds.put(R.id.ll_post_already_uploaded, 31);
        sViewsWithIds.put(R.id.rv_post_data, 32);
        sViewsWithIds.put(R.id.tv_no_posts_yet, 33);
        sViewsWithIds.put(R.id.rl_refresh_progress, 34);
        sViewsWithIds.put(R.id.refresh_progress_bar, 35);
        sViewsWithIds.put(R.id.chefchili_promo_ll, 36);
        sViewsWithIds.put(R.id.chefchili_promo_ll2, 37);
        sViewsWithIds.put(R.id.chefchili_promo, 38);
        sViewsWithIds.put(R.id.promo_close, 39);
        sViewsWithIds.put(R.id.adView, 40);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ChannelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 equals the largest slot, 40, plus one, and the extra slot 0 takes the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private ChannelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass parameters, not slot numbers: bindings[40], the adView
        // slot, goes first and bindings[2], the AppBarLayout, goes second. Every cast has to match
        // the layout's widget class, including the Material, CoordinatorLayout, NestedScrollView
        // and FragmentContainerView types, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slot 0's tag is reset first, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so hasPendingBindings returns true from here until a pass runs.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under the object's lock but calls requestRebind after releasing
     * it, so the scheduling call never runs while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns true for any id and keeps no reference to the value passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * With 0 local fields registered in the super call, no observed field can report a change, so
     * false is returned unconditionally.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag reset happens here, and view contents stay whatever the layout inflated or
     * other code set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

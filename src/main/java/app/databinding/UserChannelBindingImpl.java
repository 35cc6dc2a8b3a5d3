/*
 * Builds a DetailScrollBinding from an inflated view tree. The public constructor asks mapBindings
 * for a 50-slot array, with the root in slot 0 and the 49 ids of VIEW_IDS in slots 1 to 49. The
 * private constructor casts each slot to a widget type and passes the views to DetailScrollBinding
 * in the order its constructor takes them. No variables or observables are bound: a dirty flag
 * only tracks whether a rebind is pending, set by invalidateAll and cleared by executeBindings
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

/**
 * The view fields this class fills are declared in DetailScrollBinding; this class adds only the
 * private rootLayout and the dirty flag.
 */
public class UserChannelBindingImpl extends DetailScrollBinding {

    // Maps layout view ids to their slot in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.coordinate_layout, 1);
        VIEW_IDS.put(R.id.app_bar_layout, 2);
        VIEW_IDS.put(R.id.collapsing_toolbar_layout, 3);
        VIEW_IDS.put(R.id.iv_create_channel_cover, 4);
        VIEW_IDS.put(R.id.iv_change_cover_pic, 5);
        VIEW_IDS.put(R.id.tv_cover_error, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.cv_save_changes, 9);
        VIEW_IDS.put(R.id.tv_save_edit_changes, 10);
        VIEW_IDS.put(R.id.cv_profile_photo, 11);
        VIEW_IDS.put(R.id.iv_create_channel_profile, 12);
        VIEW_IDS.put(R.id.iv_change_profile_pic, 13);
        VIEW_IDS.put(R.id.tv_profile_error, 14);
        VIEW_IDS.put(R.id.iv_repost_error, 15);
        VIEW_IDS.put(R.id.ll_channel_details, 16);
        VIEW_IDS.put(R.id.tv_create_channel_channel_name, 17);
        VIEW_IDS.put(R.id.tv_channel_name_error, 18);
        VIEW_IDS.put(R.id.tv_create_channel_user_name, 19);
        VIEW_IDS.put(R.id.rr_verified_description, 20);
        VIEW_IDS.put(R.id.tv_channel_description, 21);
        VIEW_IDS.put(R.id.tv_channel_description_error, 22);
        VIEW_IDS.put(R.id.iv_expand_description, 23);
        VIEW_IDS.put(R.id.tv_edit_profile, 24);
        VIEW_IDS.put(R.id.ll_username_post_followers, 25);
        VIEW_IDS.put(R.id.ll_post_layout, 26);
        VIEW_IDS.put(R.id.tv_posts_count, 27);
        VIEW_IDS.put(R.id.ll_user_name, 28);
        VIEW_IDS.put(R.id.cv_write_post, 29);
        VIEW_IDS.put(R.id.ll_followers_layout, 30);
        VIEW_IDS.put(R.id.tv_followers, 31);
        VIEW_IDS.put(R.id.ll_post_uploading, 32);
        VIEW_IDS.put(R.id.tv_post_uploading, 33);
        VIEW_IDS.put(R.id.progress_bar_post_uploading, 34);
        VIEW_IDS.put(R.id.tv_counter_post_uploading, 35);
        VIEW_IDS.put(R.id.ll_description, 36);
        VIEW_IDS.put(R.id.tv_owner_name, 37);
        VIEW_IDS.put(R.id.iv_edit_description, 38);
        VIEW_IDS.put(R.id.tv_description, 39);
        VIEW_IDS.put(R.id.tv_counter, 40);
        VIEW_IDS.put(R.id.nested_scroll_view, 41);
        VIEW_IDS.put(R.id.ll_post_already_uploaded, 42);
        VIEW_IDS.put(R.id.rv_post_data, 43);
        VIEW_IDS.put(R.id.ll_write_first_post_layout, 44);
        VIEW_IDS.put(R.id.cv_write_first_post, 45);
        VIEW_IDS.put(R.id.rl_refresh_progress, 46);
        VIEW_IDS.put(R.id.refresh_progress_bar, 47);
        VIEW_IDS.put(R.id.frame_layout_upload_post, 48);
        VIEW_IDS.put(R.id.adView, 49);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    /**
     * -1 is nonzero, so a pending rebind is reported even before the constructor's call to
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public UserChannelBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 50 is one root slot plus 49 mapped ids, so an id put at slot 50 would need this count
        // raised. Null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, VIEW_IDS));

    }

    private UserChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. For example, the first view passed is slot 49
        // (R.id.adView) as a LinearLayout, then slot 2 (R.id.app_bar_layout) as an AppBarLayout.
        // Each view lands in whichever field sits at that position in the parent constructor. Slot
        // 39 (R.id.tv_description) is cast to EditText, so that view in the layout must be an
        // EditText or the cast throws.
        super(bindingComponent, root
                , 0
                , (android.widget.LinearLayout) bindings[49]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[45]
                , (android.widget.TextView) bindings[29]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.core.widget.NestedScrollView) bindings[41]
                , (android.widget.ProgressBar) bindings[34]
                , (android.widget.ProgressBar) bindings[47]
                , (android.widget.RelativeLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[39]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        // The root is cast to RelativeLayout, so the layout's outermost view must be one; its tag
        // is then cleared, so the tag that placed it in slot 0 does not remain on the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which then only clears the flag.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with a local field count of 0, so no change ever
        // asks for a rebind.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole effect: no view property is set, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a value
            // written by one of them on another thread is seen here.
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the scheduling call does not hold this binding's
        // monitor.
        requestRebind();
    }
}

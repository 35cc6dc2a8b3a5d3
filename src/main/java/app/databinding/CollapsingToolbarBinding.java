/*
 * Holds forty public final references to the views of a layout built around a CoordinatorLayout,
 * AppBarLayout and CollapsingToolbarLayout, for callers to read directly. A subclass finds the
 * views, casts them and passes them to the protected constructor. That constructor hands the
 * binding component, root and observed field count to ViewDataBinding, then stores each view in
 * the field of the same name. No method here reads or changes the views; all state is set once at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned only in the constructor, so each keeps the reference it
     * was given for the life of the binding. A null argument is stored as null, and nothing here
     * checks for it.
     */
    public final LinearLayout adView;
    public final AppBarLayout appBar;
    public final TextView followButtonText;
    public final TextView followButtonTopText;
    public final FragmentContainerView chefchiliPromo;
    public final CardView chefchiliPromoLl;
    public final RelativeLayout chefchiliPromoLl2;
    /**
     * collapsingToolbar, appBar and coordinator each have a distinct view type. Unlike the
     * CardView and TextView runs, passing their cast arguments in swapped positions fails to
     * compile.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final CardView cvFollowChannel;
    public final CardView cvFollowChannelBottom;
    /**
     * followButton and followButtonTop are both CardView, and their text fields are both TextView.
     * A subclass that swaps either pair still compiles but wires each field to the other view.
     */
    public final CardView followButton;
    public final CardView followButtonTop;
    public final CardView cvUserProfilePhoto;
    public final ImageView ivExpandDescription;
    public final ImageView ivMenu;
    public final ImageView ivUserChannelCover;
    public final ImageView ivUserChannelProfile;
    public final LinearLayout llChannelDetails;
    public final LinearLayout llFollowersLayout;
    public final LinearLayout llPostAlreadyUploaded;
    public final LinearLayout llPostLayout;
    public final LinearLayout llSync;
    public final LinearLayout llUserName;
    public final LinearLayout llUsernamePostFollowers;
    public final NestedScrollView scrollView;
    public final ImageView promoClose;
    public final ProgressBar progressBar;
    public final RelativeLayout rlRefreshProgress;
    public final RelativeLayout rrVerifiedDescription;
    public final RecyclerView rvPostData;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final TextView tvChannelDescription;
    public final TextView followersCountText;
    public final TextView tvNoPostsYet;
    public final TextView tvPostsCount;
    public final TextView tvSync;
    public final TextView tvUserChannelChannelName;
    public final TextView tvUserChannelUserName;

    /**
     * Ten parameters are TextView, eight LinearLayout, six CardView and five ImageView. The
     * compiler therefore catches a wrong type but not two same-typed views passed in swapped
     * positions, so a subclass must follow this exact order.
     */
    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adView
        , AppBarLayout appBar
        , TextView followButtonText
        , TextView followButtonTopText
        , FragmentContainerView chefchiliPromo
        , CardView chefchiliPromoLl
        , RelativeLayout chefchiliPromoLl2
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , CardView cvFollowChannel
        , CardView cvFollowChannelBottom
        , CardView followButton
        , CardView followButtonTop
        , CardView cvUserProfilePhoto
        , ImageView ivExpandDescription
        , ImageView ivMenu
        , ImageView ivUserChannelCover
        , ImageView ivUserChannelProfile
        , LinearLayout llChannelDetails
        , LinearLayout llFollowersLayout
        , LinearLayout llPostAlreadyUploaded
        , LinearLayout llPostLayout
        , LinearLayout llSync
        , LinearLayout llUserName
        , LinearLayout llUsernamePostFollowers
        , NestedScrollView scrollView
        , ImageView promoClose
        , ProgressBar progressBar
        , RelativeLayout rlRefreshProgress
        , RelativeLayout rrVerifiedDescription
        , RecyclerView rvPostData
        , TextView titleLabel
        , Toolbar toolbar
        , TextView tvChannelDescription
        , TextView followersCountText
        , TextView tvNoPostsYet
        , TextView tvPostsCount
        , TextView tvSync
        , TextView tvUserChannelChannelName
        , TextView tvUserChannelUserName
    ) {
        // Must run first, as Java requires. localFieldCount tells ViewDataBinding how many
        // observable fields to track, and a subclass passing 0 tracks none.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.followButtonText = followButtonText;
        this.followButtonTopText = followButtonTopText;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.cvFollowChannel = cvFollowChannel;
        this.cvFollowChannelBottom = cvFollowChannelBottom;
        this.followButton = followButton;
        this.followButtonTop = followButtonTop;
        this.cvUserProfilePhoto = cvUserProfilePhoto;
        this.ivExpandDescription = ivExpandDescription;
        this.ivMenu = ivMenu;
        this.ivUserChannelCover = ivUserChannelCover;
        this.ivUserChannelProfile = ivUserChannelProfile;
        this.llChannelDetails = llChannelDetails;
        this.llFollowersLayout = llFollowersLayout;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.llPostLayout = llPostLayout;
        this.llSync = llSync;
        this.llUserName = llUserName;
        this.llUsernamePostFollowers = llUsernamePostFollowers;
        this.scrollView = scrollView;
        this.promoClose = promoClose;
        this.progressBar = progressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rrVerifiedDescription = rrVerifiedDescription;
        this.rvPostData = rvPostData;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.tvChannelDescription = tvChannelDescription;
        this.followersCountText = followersCountText;
        this.tvNoPostsYet = tvNoPostsYet;
        this.tvPostsCount = tvPostsCount;
        this.tvSync = tvSync;
        this.tvUserChannelChannelName = tvUserChannelChannelName;
        // Last assignment; from here every field holds its argument and the subclass can finish
        // its own setup.
        this.tvUserChannelUserName = tvUserChannelUserName;
    }
}

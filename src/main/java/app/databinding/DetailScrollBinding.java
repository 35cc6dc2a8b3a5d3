/*
 * Keeps fixed references to the views of a scrolling detail screen: a coordinator, app bar and
 * collapsing toolbar, a nested scroll view, a RecyclerView, many labels, edit and image controls,
 * and two progress bars with their containers. The class is abstract, so a concrete subclass
 * supplies every view to the protected constructor. That constructor hands the binding component,
 * root view and local field count to ViewDataBinding first, then copies each remaining argument
 * into a public final field. Callers reach views only through these fields, and none of them can
 * be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DetailScrollBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed LinearLayout, so callers get only LinearLayout and
   * ViewGroup methods unless they cast it.
   */
  public final LinearLayout adView;

  public final AppBarLayout appBarLayout;

  /**
   * Per the Material library, a CollapsingToolbarLayout collapses on scroll only when it is a
   * direct child of an AppBarLayout; that nesting is decided by the layout, not by this class.
   */
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final CardView cvProfilePhoto;

  public final CardView cvSaveChanges;

  public final CardView cvWriteFirstPost;

  /**
   * Holds a TextView even though its prefix matches the CardView fields above it. Code that casts
   * it to CardView would fail at run time.
   */
  public final TextView cvWritePost;

  public final FrameLayout frameLayoutUploadPost;

  public final ImageView ivChangeCoverPic;

  public final ImageView ivChangeProfilePic;

  public final ImageView ivCreateChannelCover;

  public final ImageView ivCreateChannelProfile;

  public final ImageView ivEditDescription;

  public final ImageView ivExpandDescription;

  public final ImageView ivRepostError;

  public final LinearLayout llChannelDetails;

  public final LinearLayout llDescription;

  public final LinearLayout llFollowersLayout;

  public final LinearLayout llPostAlreadyUploaded;

  public final LinearLayout llPostLayout;

  public final LinearLayout uploadProgressLayout;

  public final LinearLayout llUserName;

  public final LinearLayout llUsernamePostFollowers;

  public final LinearLayout llWriteFirstPostLayout;

  /**
   * NestedScrollView can host nested scrolling children and report scroll to a CoordinatorLayout
   * parent, which plain ScrollView does not do.
   */
  public final NestedScrollView nestedScrollView;

  /**
   * uploadProgressBar and refreshProgressBar are separate ProgressBar objects. Showing or hiding
   * one leaves the other untouched, and each sits beside its own container field,
   * uploadProgressLayout and rlRefreshProgress.
   */
  public final ProgressBar uploadProgressBar;

  public final ProgressBar refreshProgressBar;

  public final RelativeLayout rlRefreshProgress;

  public final RelativeLayout rrVerifiedDescription;

  /**
   * A RecyclerView shows no rows until a LayoutManager and an Adapter are set on it. This binding
   * sets neither, so the code that uses it must do so.
   */
  public final RecyclerView rvPostData;

  public final TextView title;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so it is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  public final Toolbar toolbar;

  public final TextView tvChannelDescription;

  public final TextView tvChannelDescriptionError;

  public final TextView tvChannelNameError;

  public final TextView tvCounter;

  public final TextView tvCounterPostUploading;

  public final TextView tvCoverError;

  public final TextView tvCreateChannelChannelName;

  public final TextView tvCreateChannelUserName;

  /**
   * Typed EditText despite its tv prefix, so the user can edit its text. getText returns an
   * Editable rather than a plain CharSequence.
   */
  public final EditText tvDescription;

  public final TextView tvEditProfile;

  public final TextView tvFollowers;

  public final TextView tvOwnerName;

  public final TextView tvPostUploading;

  public final TextView tvPostsCount;

  public final TextView tvProfileError;

  public final TextView tvSaveEditChanges;

  /**
   * Parameters are positional and many share a type, for example a long run of TextView arguments
   * near the end. Passing tvCounter where tvCounterPostUploading belongs compiles fine but makes
   * both fields refer to the wrong view. The parameter list must therefore stay in the same order
   * as any caller's argument list.
   */
  protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      CardView cvProfilePhoto, CardView cvSaveChanges, CardView cvWriteFirstPost, TextView cvWritePost,
      FrameLayout frameLayoutUploadPost, ImageView ivChangeCoverPic, ImageView ivChangeProfilePic, ImageView ivCreateChannelCover,
      ImageView ivCreateChannelProfile, ImageView ivEditDescription, ImageView ivExpandDescription, ImageView ivRepostError,
      LinearLayout llChannelDetails, LinearLayout llDescription, LinearLayout llFollowersLayout,
      LinearLayout llPostAlreadyUploaded, LinearLayout llPostLayout, LinearLayout uploadProgressLayout,
      LinearLayout llUserName, LinearLayout llUsernamePostFollowers, LinearLayout llWriteFirstPostLayout,
      NestedScrollView nestedScrollView, ProgressBar uploadProgressBar, ProgressBar refreshProgressBar,
      RelativeLayout rlRefreshProgress, RelativeLayout rrVerifiedDescription, RecyclerView rvPostData,
      TextView title, Toolbar toolbar, TextView tvChannelDescription, TextView tvChannelDescriptionError,
      TextView tvChannelNameError, TextView tvCounter, TextView tvCounterPostUploading, TextView tvCoverError,
      TextView tvCreateChannelChannelName, TextView tvCreateChannelUserName, EditText tvDescription, TextView tvEditProfile,
      TextView tvFollowers, TextView tvOwnerName, TextView tvPostUploading, TextView tvPostsCount,
      TextView tvProfileError, TextView tvSaveEditChanges) {
    // Java requires the superclass constructor to run first. ViewDataBinding keeps the root view
    // and sets up state for the given local field count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvProfilePhoto = cvProfilePhoto;
    this.cvSaveChanges = cvSaveChanges;
    this.cvWriteFirstPost = cvWriteFirstPost;
    this.cvWritePost = cvWritePost;
    this.frameLayoutUploadPost = frameLayoutUploadPost;
    this.ivChangeCoverPic = ivChangeCoverPic;
    this.ivChangeProfilePic = ivChangeProfilePic;
    this.ivCreateChannelCover = ivCreateChannelCover;
    this.ivCreateChannelProfile = ivCreateChannelProfile;
    this.ivEditDescription = ivEditDescription;
    this.ivExpandDescription = ivExpandDescription;
    this.ivRepostError = ivRepostError;
    this.llChannelDetails = llChannelDetails;
    this.llDescription = llDescription;
    this.llFollowersLayout = llFollowersLayout;
    this.llPostAlreadyUploaded = llPostAlreadyUploaded;
    this.llPostLayout = llPostLayout;
    this.uploadProgressLayout = uploadProgressLayout;
    this.llUserName = llUserName;
    this.llUsernamePostFollowers = llUsernamePostFollowers;
    this.llWriteFirstPostLayout = llWriteFirstPostLayout;
    // Each assignment copies the argument as given with no null check. A null argument leaves that
    // field null for the binding's whole life, because the final field cannot be set again.
    this.nestedScrollView = nestedScrollView;
    this.uploadProgressBar = uploadProgressBar;
    this.refreshProgressBar = refreshProgressBar;
    this.rlRefreshProgress = rlRefreshProgress;
    this.rrVerifiedDescription = rrVerifiedDescription;
    this.rvPostData = rvPostData;
    this.title = title;
    this.toolbar = toolbar;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelDescriptionError = tvChannelDescriptionError;
    this.tvChannelNameError = tvChannelNameError;
    this.tvCounter = tvCounter;
    this.tvCounterPostUploading = tvCounterPostUploading;
    this.tvCoverError = tvCoverError;
    this.tvCreateChannelChannelName = tvCreateChannelChannelName;
    this.tvCreateChannelUserName = tvCreateChannelUserName;
    this.tvDescription = tvDescription;
    this.tvEditProfile = tvEditProfile;
    this.tvFollowers = tvFollowers;
    this.tvOwnerName = tvOwnerName;
    this.tvPostUploading = tvPostUploading;
    this.tvPostsCount = tvPostsCount;
    this.tvProfileError = tvProfileError;
    this.tvSaveEditChanges = tvSaveEditChanges;
  }
}

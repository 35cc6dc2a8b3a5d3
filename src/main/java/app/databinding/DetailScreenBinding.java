/*
 * Holds the views of a screen with login choices (email, guest, skip, create account), welcome
 * texts, a trademark text and a scroll view. It also holds three groups named diet, edubank and
 * review, and each group has a RelativeLayout, a ProgressBar, a TextView and an ImageView. Every
 * field is public final and assigned exactly once in the constructor. A subclass must supply all
 * thirty-four views, in the same order as the fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
  public final TextView crateAccount;

  public final LinearLayout createAccountLl;

  /**
   * Start of the diet group; the edubank and review groups below repeat the same four widget types
   * in the same order.
   */
  public final RelativeLayout dietLayout;

  public final ProgressBar dietProgress;

  public final TextView dietTxt;

  public final ImageView dietYes;

  public final RelativeLayout edubankLayout;

  public final ProgressBar edubankProgress;

  public final TextView edubankTxt;

  public final ImageView edubankYes;

  public final ImageView foodIcon;

  public final ProgressBar guestProgress;

  public final TextView loginEmail;

  public final LinearLayout loginEmailLl;

  public final TextView loginGuest;

  public final LinearLayout loginGuestLl;

  public final RelativeLayout loginLayout;

  public final TextView loginSkip;

  public final RelativeLayout loginSkipLl;

  public final RelativeLayout mainParentLayout;

  public final TextView or;

  public final LinearLayout orLl;

  public final RelativeLayout progressLayout;

  public final RelativeLayout reviewLayout;

  public final ProgressBar reviewProgress;

  public final TextView reviewTxt;

  public final ImageView reviewYes;

  public final ScrollView scrollView;

  public final View separator;

  public final TextView trademark;

  public final TextView welcomeMsg;

  public final TextView welcomeTitle;

  public final TextView welcomeTitle1;

  public final RelativeLayout welcomeTitle1Ll;

  /**
   * Parameter order matches the field order exactly. Many parameters share a type, with twelve
   * TextViews and eight RelativeLayouts, so type checking cannot catch two swapped arguments of
   * the same type, and callers must keep this order by hand.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crateAccount, LinearLayout createAccountLl, RelativeLayout dietLayout,
      ProgressBar dietProgress, TextView dietTxt, ImageView dietYes,
      RelativeLayout edubankLayout, ProgressBar edubankProgress, TextView edubankTxt,
      ImageView edubankYes, ImageView foodIcon, ProgressBar guestProgress, TextView loginEmail,
      LinearLayout loginEmailLl, TextView loginGuest, LinearLayout loginGuestLl,
      RelativeLayout loginLayout, TextView loginSkip, RelativeLayout loginSkipLl,
      RelativeLayout mainParentLayout, TextView or, LinearLayout orLl,
      RelativeLayout progressLayout, RelativeLayout reviewLayout, ProgressBar reviewProgress,
      TextView reviewTxt, ImageView reviewYes, ScrollView scrollView, View separator, TextView trademark,
      TextView welcomeMsg, TextView welcomeTitle, TextView welcomeTitle1, RelativeLayout welcomeTitle1Ll) {
    // _localFieldCount goes to ViewDataBinding unchanged, and the base class sizes its storage for
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.crateAccount = crateAccount;
    this.createAccountLl = createAccountLl;
    this.dietLayout = dietLayout;
    this.dietProgress = dietProgress;
    this.dietTxt = dietTxt;
    this.dietYes = dietYes;
    this.edubankLayout = edubankLayout;
    this.edubankProgress = edubankProgress;
    this.edubankTxt = edubankTxt;
    this.edubankYes = edubankYes;
    this.foodIcon = foodIcon;
    this.guestProgress = guestProgress;
    this.loginEmail = loginEmail;
    this.loginEmailLl = loginEmailLl;
    this.loginGuest = loginGuest;
    this.loginGuestLl = loginGuestLl;
    this.loginLayout = loginLayout;
    this.loginSkip = loginSkip;
    this.loginSkipLl = loginSkipLl;
    this.mainParentLayout = mainParentLayout;
    this.or = or;
    this.orLl = orLl;
    this.progressLayout = progressLayout;
    this.reviewLayout = reviewLayout;
    this.reviewProgress = reviewProgress;
    this.reviewTxt = reviewTxt;
    this.reviewYes = reviewYes;
    this.scrollView = scrollView;
    this.separator = separator;
    this.trademark = trademark;
    this.welcomeMsg = welcomeMsg;
    this.welcomeTitle = welcomeTitle;
    this.welcomeTitle1 = welcomeTitle1;
    this.welcomeTitle1Ll = welcomeTitle1Ll;
  }
}

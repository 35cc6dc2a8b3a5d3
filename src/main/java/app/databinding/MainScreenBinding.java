/*
 * Holds nineteen views of the main screen layout as public final fields, among them a Toolbar, a
 * TabLayout in a CardView and RelativeLayout pair, a ViewPager, sort and sync LinearLayouts with
 * their TextViews, two CardViews, two ImageButtons and an ad LinearLayout. A subclass fills every
 * field once through the protected constructor, and callers read the views from there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class MainScreenBinding extends ViewDataBinding {
  public final LinearLayout adView;

  /**
   * Two separate ImageButtons: the subclass fills sortingButton from the slot of R.id.btnSorting
   * and sortingButton1 from the slot of R.id.btnSorting1.
   */
  public final ImageButton sortingButton;

  public final ImageButton sortingButton1;

  public final RelativeLayout rootLayout;

  public final CardView startChannelCard;

  public final CardView userTimelineCard;

  public final ImageView menuIcon;

  public final ImageView userTimelineIcon;

  public final LinearLayout sortLayout;

  public final LinearLayout syncLayout;

  /**
   * A RelativeLayout, distinct from the CardView in tabLayoutCard. The subclass fills it from the
   * slot of R.id.ll_tab_layout.
   */
  public final RelativeLayout tabLayoutContainer;

  public final CardView tabLayoutCard;

  public final TabLayout tabLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView newestText;

  public final TextView popularityText;

  public final TextView syncText;

  public final ViewPager viewPager;

  /**
   * Stores the nineteen views in parameter order after handing the component, root and
   * observed-field count to ViewDataBinding. The subclass call must list views in this same order.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, ImageButton sortingButton, ImageButton sortingButton1,
      RelativeLayout rootLayout, CardView startChannelCard, CardView userTimelineCard,
      ImageView menuIcon, ImageView userTimelineIcon, LinearLayout sortLayout,
      LinearLayout syncLayout, RelativeLayout tabLayoutContainer, CardView tabLayoutCard,
      TabLayout tabLayout, TextView title, Toolbar toolbar, TextView newestText,
      TextView popularityText, TextView syncText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.sortingButton = sortingButton;
    this.sortingButton1 = sortingButton1;
    this.rootLayout = rootLayout;
    this.startChannelCard = startChannelCard;
    this.userTimelineCard = userTimelineCard;
    this.menuIcon = menuIcon;
    this.userTimelineIcon = userTimelineIcon;
    this.sortLayout = sortLayout;
    this.syncLayout = syncLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutCard = tabLayoutCard;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.newestText = newestText;
    this.popularityText = popularityText;
    this.syncText = syncText;
    this.viewPager = viewPager;
  }
}

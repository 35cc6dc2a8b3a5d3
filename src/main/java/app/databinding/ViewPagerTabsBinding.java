/*
 * Holds nine views of a tabbed pager layout as public final fields: the RelativeLayout root, an
 * AppBarLayout with a TabLayout, a ViewPager2, a background image, two TextViews, a ProgressBar
 * and an ad LinearLayout. A subclass fills them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout adView;

  public final AppBarLayout appBar;

  public final ImageView background;

  public final TextView goPremium;

  public final TextView noItemsText;

  public final ProgressBar progressBar;

  public final TabLayout tabTitle;

  public final ViewPager2 viewPager;

  /**
   * Passes the component, root and observed-field count up, then stores each view in parameter
   * order. The subclass must pass views in this same order.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout adView, AppBarLayout appBar, ImageView background,
      TextView goPremium, TextView noItemsText, ProgressBar progressBar, TabLayout tabTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.adView = adView;
    this.appBar = appBar;
    this.background = background;
    this.goPremium = goPremium;
    this.noItemsText = noItemsText;
    this.progressBar = progressBar;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }
}

/*
 * Abstract holder for a screen with an ExtendedAutoCompleteTextView entry field and a RecyclerView
 * of frequent entries. It also holds recent entries split into today and yesterday cards, an
 * empty-state message with its container, a progress bar, a ScrollView and an ad container. The
 * protected constructor copies all twenty passed views into public final fields. It passes the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

public abstract class SearchFormBaseBinding extends ViewDataBinding {
  public final LinearLayout adView;
  /**
   * Today and yesterday each have a CardView, a RecyclerView and a header TextView among these
   * fields. Each group of three is held in separate fields, not as a unit.
   */
  public final CardView cvTodayRecentActivities;
  public final CardView cvYesterdayRecentActivities;
  public final RecyclerView frequentList;
  public final LinearLayout llCustomiseRecentActivities;
  public final LinearLayout llTextOr;
  public final TextView noActivityText;
  public final RelativeLayout noActivityTextLl;
  public final ProgressBar recentProgress;
  public final RecyclerView recyclerViewToday;
  public final RecyclerView recyclerViewYesterday;
  public final RelativeLayout recyclerLayout;
  public final RelativeLayout rrRecentActivities;
  public final RelativeLayout rrSelectWorkoutActivities;
  /**
   * Declared as the app's own ExtendedAutoCompleteTextView, so the layout must use that class or a
   * subclass for a subclass's cast of this view to succeed.
   */
  public final ExtendedAutoCompleteTextView selectActivitiesAct;
  public final ScrollView svRecentActivities;
  public final TextView tvFrequentActivitiesText;
  public final TextView tvTextRecentActivities;
  public final TextView tvTextToday;
  public final TextView tvTextYesterday;

  /**
   * The parameters include three RecyclerViews, five TextViews, four RelativeLayouts and three
   * LinearLayouts. Only their order ties each view to its field. A subclass that swaps same-typed
   * arguments still compiles and fills the wrong fields without any error.
   */
  protected SearchFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout adView, CardView cvTodayRecentActivities, CardView cvYesterdayRecentActivities,
      RecyclerView frequentList, LinearLayout llCustomiseRecentActivities,
      LinearLayout llTextOr, TextView noActivityText, RelativeLayout noActivityTextLl,
      ProgressBar recentProgress, RecyclerView recyclerViewToday,
      RecyclerView recyclerViewYesterday, RelativeLayout recyclerLayout,
      RelativeLayout rrRecentActivities, RelativeLayout rrSelectWorkoutActivities,
      ExtendedAutoCompleteTextView selectActivitiesAct, ScrollView svRecentActivities, TextView tvFrequentActivitiesText,
      TextView tvTextRecentActivities, TextView tvTextToday, TextView tvTextYesterday) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.cvTodayRecentActivities = cvTodayRecentActivities;
    this.cvYesterdayRecentActivities = cvYesterdayRecentActivities;
    this.frequentList = frequentList;
    this.llCustomiseRecentActivities = llCustomiseRecentActivities;
    this.llTextOr = llTextOr;
    this.noActivityText = noActivityText;
    this.noActivityTextLl = noActivityTextLl;
    this.recentProgress = recentProgress;
    this.recyclerViewToday = recyclerViewToday;
    this.recyclerViewYesterday = recyclerViewYesterday;
    this.recyclerLayout = recyclerLayout;
    this.rrRecentActivities = rrRecentActivities;
    this.rrSelectWorkoutActivities = rrSelectWorkoutActivities;
    this.selectActivitiesAct = selectActivitiesAct;
    this.svRecentActivities = svRecentActivities;
    this.tvFrequentActivitiesText = tvFrequentActivitiesText;
    this.tvTextRecentActivities = tvTextRecentActivities;
    this.tvTextToday = tvTextToday;
    this.tvTextYesterday = tvTextYesterday;
  }
}

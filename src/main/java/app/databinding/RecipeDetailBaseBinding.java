package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecipeDetailBaseBinding extends ViewDataBinding {
  public final RelativeLayout localAdapterPositionRelative;
  public final RelativeLayout localRelativeLayout;
  public final LinearLayout cinnamonLl;
  public final View crackedGingerDivideForList;
  public final LinearLayout extraSmallBackground;
  public final LinearLayout headerLayout;
  public final RelativeLayout includeHeader;
  public final ProgressBar loadingProgress;
  public final RecyclerView recyclerNewList;
  public final LinearLayout rootLayout;
  public final RecyclerView cuisinesRecyclerView;
  public final RelativeLayout searchPartLayout;
  public final TextView searchSkipText;
  public final RelativeLayout searchViewIcon1;
  public final RelativeLayout searchViewIcon2;
  public final TextView titleTxt;
  public final TextView txt1Filter;
  public final TextView txt2Filter;
  public final TextView txt3Filter;

  protected RecipeDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout localAdapterPositionRelative, RelativeLayout localRelativeLayout,
      LinearLayout cinnamonLl, View crackedGingerDivideForList, LinearLayout extraSmallBackground,
      LinearLayout headerLayout, RelativeLayout includeHeader, ProgressBar loadingProgress,
      RecyclerView recyclerNewList, LinearLayout rootLayout, RecyclerView cuisinesRecyclerView,
      RelativeLayout searchPartLayout, TextView searchSkipText, RelativeLayout searchViewIcon1,
      RelativeLayout searchViewIcon2, TextView titleTxt, TextView txt1Filter, TextView txt2Filter,
      TextView txt3Filter) {
    super(bindingComponent, root, localFieldCount);
    this.localAdapterPositionRelative = localAdapterPositionRelative;
    this.localRelativeLayout = localRelativeLayout;
    this.cinnamonLl = cinnamonLl;
    this.crackedGingerDivideForList = crackedGingerDivideForList;
    this.extraSmallBackground = extraSmallBackground;
    this.headerLayout = headerLayout;
    this.includeHeader = includeHeader;
    this.loadingProgress = loadingProgress;
    this.recyclerNewList = recyclerNewList;
    this.rootLayout = rootLayout;
    this.cuisinesRecyclerView = cuisinesRecyclerView;
    this.searchPartLayout = searchPartLayout;
    this.searchSkipText = searchSkipText;
    this.searchViewIcon1 = searchViewIcon1;
    this.searchViewIcon2 = searchViewIcon2;
    this.titleTxt = titleTxt;
    this.txt1Filter = txt1Filter;
    this.txt2Filter = txt2Filter;
    this.txt3Filter = txt3Filter;
  }
}

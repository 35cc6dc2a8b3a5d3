/*
 * Keeps typed references to the views of a turbo search screen: category, sub-category and
 * alphabet lists inside a wheel layout, a grid of selected sub-categories, a message for an empty
 * selection, a divider, a go button and a progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TurboSearchBinding extends ViewDataBinding {
  /**
   * Takes ten views in a fixed order a subclass must match; three are ListView, so swapping
   * alphabetsList, categoryList or subCategoryList would compile yet wire the wrong list.
   */
  protected TurboSearchBinding(Object bindingComponent, View root_, int localFieldCount,
      ListView alphabetsList, ListView categoryList, RelativeLayout divider, Button goTurboSearch,
      GridView gridViewSelectedSubCategories, LinearLayout llWheel, LinearLayout mainLayout,
      TextView noItemsSelectedMsg, ProgressBar progress, ListView subCategoryList) {
    super(bindingComponent, root_, localFieldCount);
    this.alphabetsList = alphabetsList;
    this.categoryList = categoryList;
    this.divider = divider;
    this.goTurboSearch = goTurboSearch;
    this.gridViewSelectedSubCategories = gridViewSelectedSubCategories;
    this.llWheel = llWheel;
    this.mainLayout = mainLayout;
    this.noItemsSelectedMsg = noItemsSelectedMsg;
    this.progress = progress;
    this.subCategoryList = subCategoryList;
  }

  public final ListView alphabetsList;

  public final ListView categoryList;

  public final RelativeLayout divider;

  public final Button goTurboSearch;

  public final GridView gridViewSelectedSubCategories;

  public final LinearLayout llWheel;

  public final LinearLayout mainLayout;

  public final TextView noItemsSelectedMsg;

  public final ProgressBar progress;

  public final ListView subCategoryList;
}

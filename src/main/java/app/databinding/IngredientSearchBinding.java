/*
 * Keeps typed references to the views of an ingredient search screen: a search card with a search
 * box and voice input, a recipe count, a grid of selections, an ingredient list, an empty-state
 * layout, a go button, a progress bar and an ad container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IngredientSearchBinding extends ViewDataBinding {
  /**
   * Takes sixteen views in a fixed order that a subclass must match; three are ImageView and four
   * RelativeLayout, so a swap among them would compile yet wire the wrong view.
   */
  protected IngredientSearchBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout adContainer, View bottomView, CardView cardViewSearch, ImageView cookingPot,
      Button goButton, ListView ingredientsListView, ImageView noItemImage,
      RelativeLayout noItemsLayout, TextView noOfRecipes, ProgressBar progress,
      RelativeLayout rlGrid, SearchView searchView, GridView selectionsGridView,
      RelativeLayout separatorCount, RelativeLayout separatorGoButton, ImageView voiceInput) {
    super(bindingComponent, root_, localFieldCount);
    this.adContainer = adContainer;
    this.bottomView = bottomView;
    this.cardViewSearch = cardViewSearch;
    this.cookingPot = cookingPot;
    this.goButton = goButton;
    this.ingredientsListView = ingredientsListView;
    this.noItemImage = noItemImage;
    this.noItemsLayout = noItemsLayout;
    this.noOfRecipes = noOfRecipes;
    this.progress = progress;
    this.rlGrid = rlGrid;
    this.searchView = searchView;
    this.selectionsGridView = selectionsGridView;
    this.separatorCount = separatorCount;
    this.separatorGoButton = separatorGoButton;
    this.voiceInput = voiceInput;
  }

  /**
   * Filled from the adView id in the implementation, so the field name and the view id differ.
   */
  public final LinearLayout adContainer;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View bottomView;

  public final CardView cardViewSearch;

  public final ImageView cookingPot;

  public final Button goButton;

  public final ListView ingredientsListView;

  public final ImageView noItemImage;

  public final RelativeLayout noItemsLayout;

  public final TextView noOfRecipes;

  public final ProgressBar progress;

  public final RelativeLayout rlGrid;

  /**
   * The framework SearchView from android.widget, so its listeners are the framework types.
   */
  public final SearchView searchView;

  public final GridView selectionsGridView;

  public final RelativeLayout separatorCount;

  public final RelativeLayout separatorGoButton;

  public final ImageView voiceInput;
}

/*
 * Keeps typed references to the views of a shopping list screen: a progress bar, a navigation bar
 * with by-recipe and by-ingredients options, an expandable list, an empty-state layout, an
 * as-required row and an ad container.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShoppingListBinding extends ViewDataBinding {
  /**
   * Takes sixteen views in a fixed order that a subclass must follow; root sits fifth here,
   * between llByRecipe and navigationLayout, not first or last.
   */
  protected ShoppingListBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout adContainer, ExpandableListView expandableShoppingList,
      LinearLayout llByIngredients, LinearLayout llByRecipe, RelativeLayout root,
      LinearLayout navigationLayout, ImageView noItems, RelativeLayout noItemsLayout,
      TextView noItemsTextView, ProgressBar pbShoppingList, RelativeLayout rrAsRequired,
      TextView tvAsRequired, TextView tvByIngredients, TextView tvByRecipe, View viewByIngredients,
      View viewByRecipe) {
    super(bindingComponent, root_, localFieldCount);
    this.adContainer = adContainer;
    this.expandableShoppingList = expandableShoppingList;
    this.llByIngredients = llByIngredients;
    this.llByRecipe = llByRecipe;
    this.root = root;
    this.navigationLayout = navigationLayout;
    this.noItems = noItems;
    this.noItemsLayout = noItemsLayout;
    this.noItemsTextView = noItemsTextView;
    this.pbShoppingList = pbShoppingList;
    this.rrAsRequired = rrAsRequired;
    this.tvAsRequired = tvAsRequired;
    this.tvByIngredients = tvByIngredients;
    this.tvByRecipe = tvByRecipe;
    this.viewByIngredients = viewByIngredients;
    this.viewByRecipe = viewByRecipe;
  }

  public final LinearLayout adContainer;

  /**
   * This binding sets no adapter, so the list shows no groups or children until callers supply an
   * ExpandableListAdapter.
   */
  public final ExpandableListView expandableShoppingList;

  /**
   * Each of the two options has three views, an llBy layout, a tvBy label and a plain viewBy View,
   * kept in matching fields.
   */
  public final LinearLayout llByIngredients;

  public final LinearLayout llByRecipe;

  public final RelativeLayout root;

  public final LinearLayout navigationLayout;

  public final ImageView noItems;

  public final RelativeLayout noItemsLayout;

  public final TextView noItemsTextView;

  public final ProgressBar pbShoppingList;

  public final RelativeLayout rrAsRequired;

  public final TextView tvAsRequired;

  public final TextView tvByIngredients;

  public final TextView tvByRecipe;

  public final View viewByIngredients;

  public final View viewByRecipe;
}

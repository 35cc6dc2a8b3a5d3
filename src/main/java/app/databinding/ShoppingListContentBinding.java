/*
 * Holds the views of a shopping list screen: an ExpandableListView, a progress bar, a group named
 * noItems (layout, image, text), a group named asRequired (layout, text) and the root
 * RelativeLayout as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShoppingListContentBinding extends ViewDataBinding {
  public final ExpandableListView expandableShoppingList;

  public final RelativeLayout noItemsLayout;

  public final ProgressBar pbShoppingList;

  public final RelativeLayout rrAsRequired;

  public final RelativeLayout rootLayout;

  public final ImageView noItems;

  public final TextView noItemsTextView;

  public final TextView tvAsRequired;

  /**
   * Parameters are ordered differently from the field declarations; for example, rootLayout is
   * second here but declared fifth. Subclasses must follow this parameter order. Arguments of the
   * same type, such as the three RelativeLayouts, can be swapped without a type error.
   */
  protected ShoppingListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableShoppingList, RelativeLayout rootLayout,
      ImageView noItems, RelativeLayout noItemsLayout, TextView noItemsTextView,
      ProgressBar pbShoppingList, RelativeLayout rrAsRequired, TextView tvAsRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableShoppingList = expandableShoppingList;
    this.rootLayout = rootLayout;
    this.noItems = noItems;
    this.noItemsLayout = noItemsLayout;
    this.noItemsTextView = noItemsTextView;
    this.pbShoppingList = pbShoppingList;
    this.rrAsRequired = rrAsRequired;
    this.tvAsRequired = tvAsRequired;
  }
}

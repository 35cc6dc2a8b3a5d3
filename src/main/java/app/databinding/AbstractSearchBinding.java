/*
 * Bundles typed, final references to the widgets of a search layout, so code holding the binding
 * reaches them without id lookups. The widgets include text views, a card, a classic list and
 * three RecyclerViews, a SearchView and several container layouts. Because the class is abstract
 * with a protected constructor, every instance comes from a subclass that resolves the views and
 * passes them in. That constructor only calls the ViewDataBinding constructor and copies each
 * argument into its field. No variables, observers or binding expressions are declared, so every
 * view's behaviour comes from the code using the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The public final fields keep each reference fixed after construction. A field is null only if
 * the value passed for it was null.
 */
public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final TextView titleText;

    public final CardView searchCard;
    public final LinearLayout headerLayout;
    public final RelativeLayout emptyLayout;

    public final Button actionButton;

    public final LinearLayout listContainer;

    /**
     * listView is a classic ListView, while categoryList, ingredientList and recipeList are
     * RecyclerViews. Adapters written for one kind cannot be attached to the other.
     */
    public final ListView listView;

    public final ImageView closeIcon;

    public final ImageView backIcon;
    public final RelativeLayout filterLayout;
    public final LinearLayout chipLayout;
    public final RelativeLayout sortLayout;
    public final RelativeLayout resultLayout;
    public final RelativeLayout contentLayout;
    public final ProgressBar progressBar;
    /**
     * The three RecyclerView parameters sit side by side in the constructor. A caller that swaps
     * them still compiles and binds the wrong list to each field.
     */
    public final RecyclerView categoryList;
    public final RecyclerView ingredientList;
    public final RecyclerView recipeList;
    public final RelativeLayout noResultLayout;
    /**
     * searchView is the framework android.widget.SearchView, not the appcompat one, so its
     * listeners and query calls must come from that class.
     */
    public final SearchView searchView;
    public final RelativeLayout searchBar;
    public final LinearLayout footerLayout;
    public final TextView headingText;
    public final TextView subheadingText;
    public final TextView captionText;
    public final TextView hintText;
    public final TextView footnoteText;

    public final ImageView logoImage;

    //To initialize view bindings
    protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, CardView searchCard, LinearLayout headerLayout, RelativeLayout emptyLayout, Button actionButton, LinearLayout listContainer, ListView listView, ImageView closeIcon, ImageView backIcon, RelativeLayout filterLayout, LinearLayout chipLayout, RelativeLayout sortLayout, RelativeLayout resultLayout, RelativeLayout contentLayout, ProgressBar progressBar, RecyclerView categoryList, RecyclerView ingredientList, RecyclerView recipeList, RelativeLayout noResultLayout, SearchView searchView, RelativeLayout searchBar, LinearLayout footerLayout, TextView headingText, TextView subheadingText, TextView captionText, TextView hintText, TextView footnoteText, ImageView logoImage) {
        // localFieldCount is forwarded unchanged; it sets how many observable fields the base
        // class can track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.searchCard = searchCard;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.actionButton = actionButton;
        this.listContainer = listContainer;
        this.listView = listView;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.filterLayout = filterLayout;
        this.chipLayout = chipLayout;
        this.sortLayout = sortLayout;
        this.resultLayout = resultLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.categoryList = categoryList;
        this.ingredientList = ingredientList;
        this.recipeList = recipeList;
        this.noResultLayout = noResultLayout;
        this.searchView = searchView;
        this.searchBar = searchBar;
        this.footerLayout = footerLayout;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.logoImage = logoImage;
    }
}

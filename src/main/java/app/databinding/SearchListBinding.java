/*
 * Keeps fixed references to a search screen's views: a SearchView, a RadioGroup with two
 * RadioButton fields, a ListView, a ProgressBar, a CardView and several layouts, labels and
 * images. The class is abstract, so a concrete subclass supplies the views to the protected
 * constructor. That constructor forwards the first three arguments to ViewDataBinding and stores
 * the rest in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  /**
   * radioButton and radioButton2 are stored separately from radioGroup. If both are children of
   * that group, checking one unchecks the other, but this class does not enforce that nesting.
   */
  public final RadioButton radioButton;

  public final RadioButton radioButton2;

  public final CardView cardView;

  public final TextView textView;

  public final RelativeLayout relativeLayout2;

  /**
   * A ListView shows nothing until an adapter is set. It uses ListAdapter, not the RecyclerView
   * adapter type.
   */
  public final ListView listView;

  public final RelativeLayout relativeLayout3;

  public final ProgressBar progressBar;

  public final RadioGroup radioGroup;

  public final ImageView imageView;

  /**
   * This is the framework android.widget.SearchView, not the appcompat one, so its listeners and
   * styling come from the platform class.
   */
  public final SearchView searchView;

  public final TextView textView2;

  public final TextView textView3;

  public final ImageView imageView2;

  /**
   * Parameters match fields by position. relativeLayout, relativeLayout2 and relativeLayout3 share
   * a type, so reordering them compiles but swaps which view each field holds.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, RadioButton radioButton, RadioButton radioButton2,
      CardView cardView, TextView textView, RelativeLayout relativeLayout2, ListView listView,
      RelativeLayout relativeLayout3, ProgressBar progressBar, RadioGroup radioGroup,
      ImageView imageView, SearchView searchView, TextView textView2, TextView textView3,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.cardView = cardView;
    this.textView = textView;
    this.relativeLayout2 = relativeLayout2;
    this.listView = listView;
    this.relativeLayout3 = relativeLayout3;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.imageView = imageView;
    this.searchView = searchView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView2 = imageView2;
  }
}

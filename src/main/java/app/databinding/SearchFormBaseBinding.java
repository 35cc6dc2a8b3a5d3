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
  public final LinearLayout allergyChips;
  public final CardView cardViewRecipeImage;
  public final CardView cardViewRecipeList;
  public final RecyclerView recipeRecyclerView;
  public final LinearLayout autoSuggestLayout;
  public final LinearLayout autosuggestView;
  public final TextView category;
  public final RelativeLayout emptyLayout;
  public final ProgressBar loadingProgress;
  public final RecyclerView recyclerFilterList;
  public final RecyclerView recyclerFilterListTwo;
  public final RelativeLayout recyclerLayout;
  public final RelativeLayout recyclerLayout2;
  public final RelativeLayout recyclerLayout3;
  public final ExtendedAutoCompleteTextView searchEditText;
  public final ScrollView searchScrollView;
  public final TextView txt1Chips;
  public final TextView txt2Chips;
  public final TextView txt3Chips;
  public final TextView txt4Chips;

  protected SearchFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout allergyChips, CardView cardViewRecipeImage, CardView cardViewRecipeList,
      RecyclerView recipeRecyclerView, LinearLayout autoSuggestLayout,
      LinearLayout autosuggestView, TextView category, RelativeLayout emptyLayout,
      ProgressBar loadingProgress, RecyclerView recyclerFilterList,
      RecyclerView recyclerFilterListTwo, RelativeLayout recyclerLayout,
      RelativeLayout recyclerLayout2, RelativeLayout recyclerLayout3,
      ExtendedAutoCompleteTextView searchEditText, ScrollView searchScrollView, TextView txt1Chips,
      TextView txt2Chips, TextView txt3Chips, TextView txt4Chips) {
    super(bindingComponent, root, localFieldCount);
    this.allergyChips = allergyChips;
    this.cardViewRecipeImage = cardViewRecipeImage;
    this.cardViewRecipeList = cardViewRecipeList;
    this.recipeRecyclerView = recipeRecyclerView;
    this.autoSuggestLayout = autoSuggestLayout;
    this.autosuggestView = autosuggestView;
    this.category = category;
    this.emptyLayout = emptyLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerFilterList = recyclerFilterList;
    this.recyclerFilterListTwo = recyclerFilterListTwo;
    this.recyclerLayout = recyclerLayout;
    this.recyclerLayout2 = recyclerLayout2;
    this.recyclerLayout3 = recyclerLayout3;
    this.searchEditText = searchEditText;
    this.searchScrollView = searchScrollView;
    this.txt1Chips = txt1Chips;
    this.txt2Chips = txt2Chips;
    this.txt3Chips = txt3Chips;
    this.txt4Chips = txt4Chips;
  }
}

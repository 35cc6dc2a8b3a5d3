/*
 * Holds the fourteen views of a recipe page, including its ScrollView root, so callers can use
 * them directly. RecipePageBindingImpl finds each view in the inflated layout and passes it to the
 * protected constructor. The constructor stores each one in a public final field that stays fixed
 * for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecipePageBinding extends ViewDataBinding {
  public final Button actionButton;
  public final RecyclerView applianceList;
  public final TextView itemGroupText;
  public final Button menuPlannerButton;
  public final LinearLayout myReviewLayout;
  public final Button optionButton;
  public final ProgressBar progressView;
  public final ImageView recipeImage;
  public final TextView recipeName;
  public final LinearLayout reviewList;
  public final ScrollView rootLayout;
  public final Button shareButton;
  public final TextView userNameView;
  public final Button writeReviewButton;

  /**
   * Arguments are stored by position without checks. Swapping two values of the same type, such as
   * shareButton and writeReviewButton, would compile but bind the wrong views. The
   * implementation's casts must therefore follow this exact parameter order.
   */
  protected RecipePageBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, RecyclerView applianceList, TextView itemGroupText,
      Button menuPlannerButton, LinearLayout myReviewLayout, Button optionButton,
      ProgressBar progressView, ImageView recipeImage, TextView recipeName,
      LinearLayout reviewList, ScrollView rootLayout, Button shareButton,
      TextView userNameView, Button writeReviewButton) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.applianceList = applianceList;
    this.itemGroupText = itemGroupText;
    this.menuPlannerButton = menuPlannerButton;
    this.myReviewLayout = myReviewLayout;
    this.optionButton = optionButton;
    this.progressView = progressView;
    this.recipeImage = recipeImage;
    this.recipeName = recipeName;
    this.reviewList = reviewList;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.userNameView = userNameView;
    this.writeReviewButton = writeReviewButton;
  }
}

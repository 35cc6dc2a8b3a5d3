/*
 * Declares the binding for layout R.layout.one_item_ingredient_recipe_detail. It has nine public
 * final views, set once by the constructor, plus two static inflate helpers that return the
 * concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public abstract class IngredientDetailBinding extends ViewDataBinding {
  public final ImageView addRemoveIngredient;

  public final TextView ingredientGram;

  public final ImageView ingredientImage;

  public final TextView ingredientName;

  public final TextView ingredientQuan;

  public final View ingredientRich;

  public final LinearLayout rootLayout;

  public final ImageView nutritionImage;

  public final ImageView tipsImage;

  protected IngredientDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addRemoveIngredient, TextView ingredientGram, ImageView ingredientImage,
      TextView ingredientName, TextView ingredientQuan, View ingredientRich,
      LinearLayout rootLayout, ImageView nutritionImage, ImageView tipsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemoveIngredient = addRemoveIngredient;
    this.ingredientGram = ingredientGram;
    this.ingredientImage = ingredientImage;
    this.ingredientName = ingredientName;
    this.ingredientQuan = ingredientQuan;
    this.ingredientRich = ingredientRich;
    this.rootLayout = rootLayout;
    this.nutritionImage = nutritionImage;
    this.tipsImage = tipsImage;
  }

  /**
   * Uses DataBindingUtil's default component, so callers without a custom DataBindingComponent can
   * inflate directly. When attachToRoot is false, root only supplies layout params and the new
   * view is not added to it.
   */
  public static IngredientDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IngredientDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. The cast
    // expects that binding to be an IngredientDetailBinding subclass.
    return (IngredientDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_ingredient_recipe_detail, root, attachToRoot, component);
  }
}

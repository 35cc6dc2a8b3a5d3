/*
 * Returns the data binding object for an inflated layout, chosen by the layout's resource id.
 * getDataBinder compares layoutId with each known layout in turn. On a match it first runs
 * checkTag, which requires the root view's tag to be "layout/<layout name>_0", and then builds the
 * binding from the component and root view. An unlisted id gives null, while a listed id with a
 * wrong or missing tag throws IllegalArgumentException. Each layout maps to exactly one binding
 * class, whose name need not echo the layout's name.
 */
package com.seltavik.cc.allnonveg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AllergyFilterBinding;
import app.databinding.ArticleListBindingImpl;
import app.databinding.ArticleRecipesListBindingImpl;
import app.databinding.BenefitItemBindingImpl;
import app.databinding.UserChannelBindingImpl;
import app.databinding.ChannelEditBindingImpl;
import app.databinding.ChannelProfileBindingImpl;
import app.databinding.CourseItemBinding;
import app.databinding.DailyActivityItemBindingImpl;
import app.databinding.DietaryFilterBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.IngredientDetailBindingImpl;
import app.databinding.IngredientSearchBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.NavDrawerBinding;
import app.databinding.PostCommentsBindingImpl;
import app.databinding.PremiumAdBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.ImageDisplayBindingImpl;
import app.databinding.RecipeListBindingImpl;
import app.databinding.RecipePageBindingImpl;
import app.databinding.ToolbarBindingImpl;

/**
 * The app's map from a layout to its binding (what the data binding compiler generates as DataBinderMapperImpl).
 * The root view of a bound layout carries the tag "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The first matching id wins; layout ids are distinct resources, so the order of the checks
     * does not change the result.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home_filter_allergy_cuisine) {
            checkTag(view, "activity_home_filter_allergy_cuisine");
            return new AllergyFilterBinding(component, view);
        }
        if (layoutId == R.layout.activity_article_list) {
            checkTag(view, "activity_article_list");
            return new ArticleListBindingImpl(component, view);
        }
        // The tag checked is spelled exactly as the layout name,
        // "layout/activity_applances_list_0".
        if (layoutId == R.layout.activity_applances_list) {
            checkTag(view, "activity_applances_list");
            return new NavDrawerBinding(component, view);
        }
        if (layoutId == R.layout.activity_article_recipes_list) {
            checkTag(view, "activity_article_recipes_list");
            return new ArticleRecipesListBindingImpl(component, view);
        }
        // The root of activity_channel must carry "layout/activity_channel_0" and is bound by
        // MainScreenBindingImpl.
        if (layoutId == R.layout.activity_channel) {
            checkTag(view, "activity_channel");
            return new MainScreenBindingImpl(component, view);
        }
        // dialog_channel_description and activity_channel_description share a stem but are
        // separate layouts, each with its own tag and binding class.
        if (layoutId == R.layout.dialog_channel_description) {
            checkTag(view, "dialog_channel_description");
            return new ChannelEditBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_channel_description) {
            checkTag(view, "activity_channel_description");
            return new ToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.one_item_benefit_layout) {
            checkTag(view, "one_item_benefit_layout");
            return new BenefitItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.one_item_courses) {
            checkTag(view, "one_item_courses");
            return new CourseItemBinding(component, view);
        }
        if (layoutId == R.layout.item_daily_activity) {
            checkTag(view, "item_daily_activity");
            return new DailyActivityItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.one_item_ingredient_recipe_detail) {
            checkTag(view, "one_item_ingredient_recipe_detail");
            return new IngredientDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_splash) {
            checkTag(view, "activity_splash");
            return new SplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home) {
            checkTag(view, "activity_home");
            return new HomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_user_channel) {
            checkTag(view, "activity_user_channel");
            return new UserChannelBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_other_users_channel) {
            checkTag(view, "activity_other_users_channel");
            return new ChannelProfileBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_premium) {
            checkTag(view, "activity_premium");
            return new PremiumAdBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_recipe_list) {
            checkTag(view, "activity_recipe_list");
            return new RecipeListBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_recipe_detail) {
            checkTag(view, "activity_recipe_detail");
            return new RecipePageBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_full_screen_view) {
            checkTag(view, "activity_full_screen_view");
            return new ImageDisplayBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_post_comments) {
            checkTag(view, "activity_post_comments");
            return new PostCommentsBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_cook_with) {
            checkTag(view, "activity_cook_with");
            return new IngredientSearchBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home_filter_course_diet) {
            checkTag(view, "activity_home_filter_course_diet");
            return new DietaryFilterBindingImpl(component, view);
        }
        // Ids not listed above get no binding rather than an exception.
        return null;
    }

    /**
     * Builds the expected tag from the layout name and compares it with the root view's tag. For
     * activity_home only "layout/activity_home_0" passes; "layout/activity_home_1" or no tag at
     * all throws.
     */
    private static void checkTag(View view, String layoutName) {
        // Calling equals on the built string lets a null tag simply fail the check without a
        // NullPointerException.
        if (!("layout/" + layoutName + "_0").equals(view.getTag())) {
            // The message carries the received tag, printed as "null" when the root had none.
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + view.getTag());
        }
    }
}

/*
 * Holds typed references to the views of one layout, including many TextView fields, an ImageView,
 * a ScrollView, three RecyclerView lists and a YouTubePlayerView. A subclass resolves every view
 * and passes them all, in a fixed order, to the protected constructor. That constructor forwards
 * the binding component and root to ViewDataBinding, then stores every view in a public final
 * field. Much of the field list repeats one pattern per name, such as ash, ashSeparator, ashValue
 * and rlAsh, typed TextView, View, TextView and RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract, so instances come only from a subclass; it adds no methods beyond its constructor.
 */
public abstract class RecipeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView amountPerServing;

    @NonNull
    public final TextView ash;

    /**
     * Separator fields are typed plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View ashSeparator;

    @NonNull
    public final TextView ashValue;

    @NonNull
    public final View calorieSeparator;

    @NonNull
    public final TextView calories;

    @NonNull
    public final TextView caloriesValue;

    @NonNull
    public final TextView carbohydrate;

    @NonNull
    public final View carbohydrateSeparator;

    @NonNull
    public final TextView carbohydrateValue;

    @NonNull
    public final TextView cholesterol;

    @NonNull
    public final View cholesterolSeparator;

    @NonNull
    public final TextView cholesterolValue;

    @NonNull
    public final TextView fat;

    @NonNull
    public final View fatSeparator;

    @NonNull
    public final TextView fatValue;

    @NonNull
    public final LinearLayout llMethod;

    @NonNull
    public final LinearLayout llYoutube;

    /**
     * mainLayout is a ScrollView stored like any other view; which view is the binding's root is
     * decided by the _root argument, not by this field.
     */
    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final TextView minerals;

    /**
     * This class sets no adapter or layout manager on mineralsList, otherList or vitaminsList;
     * that is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView mineralsList;

    @NonNull
    public final View monosaturatedSeparator;

    @NonNull
    public final TextView monounsaturated;

    @NonNull
    public final TextView monounsaturatedValue;

    @NonNull
    public final TextView nutritionFact;

    @NonNull
    public final TextView nutritionInformation;

    @NonNull
    public final RelativeLayout nutritionLl;

    @NonNull
    public final RecyclerView otherList;

    @NonNull
    public final TextView polyunsaturated;

    @NonNull
    public final View polyunsaturatedSeparator;

    @NonNull
    public final TextView polyunsaturatedValue;

    @NonNull
    public final TextView protein;

    @NonNull
    public final View proteinSeparator;

    @NonNull
    public final TextView proteinValue;

    /**
     * recipeDate is a TextView, so anything shown there has to be turned into text by the caller.
     */
    @NonNull
    public final TextView recipeDate;

    @NonNull
    public final TextView recipeDescription;

    /**
     * recipeImageName is the only ImageView here; it holds the view itself, not a name string.
     */
    @NonNull
    public final ImageView recipeImageName;

    @NonNull
    public final TextView recipeIngredient;

    @NonNull
    public final TextView recipeMethod;

    @NonNull
    public final TextView recipeName;

    /**
     * Fifteen RelativeLayout fields with the rl prefix follow; each shares its suffix with a
     * TextView field, for example rlSugar with sugar and rlSubTitle with subTitle.
     */
    @NonNull
    public final RelativeLayout rlAsh;

    @NonNull
    public final RelativeLayout rlCalories;

    @NonNull
    public final RelativeLayout rlCarbohydrate;

    @NonNull
    public final RelativeLayout rlCholesterol;

    @NonNull
    public final RelativeLayout rlFat;

    @NonNull
    public final RelativeLayout rlMinerals;

    @NonNull
    public final RelativeLayout rlMonounsaturated;

    @NonNull
    public final RelativeLayout rlPolyunsaturated;

    @NonNull
    public final RelativeLayout rlProtein;

    @NonNull
    public final RelativeLayout rlSaturated;

    @NonNull
    public final RelativeLayout rlStarch;

    @NonNull
    public final RelativeLayout rlSubTitle;

    @NonNull
    public final RelativeLayout rlSugar;

    @NonNull
    public final RelativeLayout rlVitamins;

    @NonNull
    public final RelativeLayout rlWater;

    @NonNull
    public final TextView saturated;

    @NonNull
    public final View saturatedSeparator;

    @NonNull
    public final TextView saturatedValue;

    @NonNull
    public final TextView starch;

    @NonNull
    public final View starchSeparator;

    @NonNull
    public final TextView starchValue;

    @NonNull
    public final TextView subTitle;

    /**
     * subViewSeven, subViewSix, viewOne, viewNine, viewTen and viewEleven are plain View
     * references with no TextView of the same name in this class.
     */
    @NonNull
    public final View subViewSeven;

    @NonNull
    public final View subViewSix;

    @NonNull
    public final TextView sugar;

    @NonNull
    public final View sugarSeparator;

    @NonNull
    public final TextView sugarValue;

    @NonNull
    public final TextView txtIngredient;

    @NonNull
    public final TextView txtMethod;

    @NonNull
    public final TextView txtYoutube;

    @NonNull
    public final View viewEleven;

    @NonNull
    public final View viewNine;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTen;

    @NonNull
    public final TextView vitamins;

    @NonNull
    public final RecyclerView vitaminsList;

    @NonNull
    public final TextView water;

    @NonNull
    public final View waterSeparator;

    @NonNull
    public final TextView waterValue;

    /**
     * videoPlayer is the only field whose type comes from a third-party YouTube player library
     * rather than the platform or androidx; only the reference is stored, and nothing here starts
     * the player or ties it to a lifecycle.
     */
    @NonNull
    public final YouTubePlayerView videoPlayer;

    /**
     * Eighty-one view parameters follow the three ViewDataBinding ones, sorted by name except
     * videoPlayer, which comes last. Most share the TextView type, so swapping two such arguments
     * compiles and silently exchanges which field holds which view. Callers must pass them in
     * exactly this order.
     */
    protected RecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView amountPerServing, TextView ash,
            View ashSeparator, TextView ashValue, View calorieSeparator, TextView calories,
            TextView caloriesValue, TextView carbohydrate, View carbohydrateSeparator, TextView carbohydrateValue,
            TextView cholesterol, View cholesterolSeparator, TextView cholesterolValue, TextView fat,
            View fatSeparator, TextView fatValue, LinearLayout llMethod,
            LinearLayout llYoutube, ScrollView mainLayout, TextView minerals,
            RecyclerView mineralsList, View monosaturatedSeparator, TextView monounsaturated,
            TextView monounsaturatedValue, TextView nutritionFact, TextView nutritionInformation,
            RelativeLayout nutritionLl, RecyclerView otherList, TextView polyunsaturated,
            View polyunsaturatedSeparator, TextView polyunsaturatedValue, TextView protein,
            View proteinSeparator, TextView proteinValue, TextView recipeDate,
            TextView recipeDescription, ImageView recipeImageName, TextView recipeIngredient,
            TextView recipeMethod, TextView recipeName, RelativeLayout rlAsh,
            RelativeLayout rlCalories, RelativeLayout rlCarbohydrate, RelativeLayout rlCholesterol,
            RelativeLayout rlFat, RelativeLayout rlMinerals, RelativeLayout rlMonounsaturated,
            RelativeLayout rlPolyunsaturated, RelativeLayout rlProtein, RelativeLayout rlSaturated,
            RelativeLayout rlStarch, RelativeLayout rlSubTitle,
            RelativeLayout rlSugar, RelativeLayout rlVitamins,
            RelativeLayout rlWater, TextView saturated, View saturatedSeparator,
            TextView saturatedValue, TextView starch, View starchSeparator,
            TextView starchValue, TextView subTitle, View subViewSeven,
            View subViewSix, TextView sugar, View sugarSeparator,
            TextView sugarValue, TextView txtIngredient, TextView txtMethod,
            TextView txtYoutube, View viewEleven, View viewNine,
            View viewOne, View viewTen, TextView vitamins,
            RecyclerView vitaminsList, TextView water, View waterSeparator,
            TextView waterValue, YouTubePlayerView videoPlayer) {
        // Must be the first statement; ViewDataBinding receives the component, root view and local
        // field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is required because the fields are final; adding a field means adding a
        // parameter and an assignment here, and leaving one out is a compile error.
        this.adView = adView;
        this.amountPerServing = amountPerServing;
        this.ash = ash;
        this.ashSeparator = ashSeparator;
        this.ashValue = ashValue;
        this.calorieSeparator = calorieSeparator;
        this.calories = calories;
        this.caloriesValue = caloriesValue;
        this.carbohydrate = carbohydrate;
        this.carbohydrateSeparator = carbohydrateSeparator;
        this.carbohydrateValue = carbohydrateValue;
        this.cholesterol = cholesterol;
        this.cholesterolSeparator = cholesterolSeparator;
        this.cholesterolValue = cholesterolValue;
        this.fat = fat;
        this.fatSeparator = fatSeparator;
        this.fatValue = fatValue;
        this.llMethod = llMethod;
        this.llYoutube = llYoutube;
        this.mainLayout = mainLayout;
        this.minerals = minerals;
        this.mineralsList = mineralsList;
        this.monosaturatedSeparator = monosaturatedSeparator;
        this.monounsaturated = monounsaturated;
        this.monounsaturatedValue = monounsaturatedValue;
        this.nutritionFact = nutritionFact;
        this.nutritionInformation = nutritionInformation;
        this.nutritionLl = nutritionLl;
        this.otherList = otherList;
        this.polyunsaturated = polyunsaturated;
        this.polyunsaturatedSeparator = polyunsaturatedSeparator;
        this.polyunsaturatedValue = polyunsaturatedValue;
        this.protein = protein;
        this.proteinSeparator = proteinSeparator;
        this.proteinValue = proteinValue;
        this.recipeDate = recipeDate;
        this.recipeDescription = recipeDescription;
        this.recipeImageName = recipeImageName;
        this.recipeIngredient = recipeIngredient;
        this.recipeMethod = recipeMethod;
        this.recipeName = recipeName;
        this.rlAsh = rlAsh;
        this.rlCalories = rlCalories;
        this.rlCarbohydrate = rlCarbohydrate;
        this.rlCholesterol = rlCholesterol;
        this.rlFat = rlFat;
        this.rlMinerals = rlMinerals;
        this.rlMonounsaturated = rlMonounsaturated;
        this.rlPolyunsaturated = rlPolyunsaturated;
        this.rlProtein = rlProtein;
        this.rlSaturated = rlSaturated;
        this.rlStarch = rlStarch;
        this.rlSubTitle = rlSubTitle;
        this.rlSugar = rlSugar;
        this.rlVitamins = rlVitamins;
        this.rlWater = rlWater;
        this.saturated = saturated;
        this.saturatedSeparator = saturatedSeparator;
        this.saturatedValue = saturatedValue;
        this.starch = starch;
        this.starchSeparator = starchSeparator;
        this.starchValue = starchValue;
        this.subTitle = subTitle;
        this.subViewSeven = subViewSeven;
        this.subViewSix = subViewSix;
        this.sugar = sugar;
        this.sugarSeparator = sugarSeparator;
        this.sugarValue = sugarValue;
        this.txtIngredient = txtIngredient;
        this.txtMethod = txtMethod;
        this.txtYoutube = txtYoutube;
        this.viewEleven = viewEleven;
        this.viewNine = viewNine;
        this.viewOne = viewOne;
        this.viewTen = viewTen;
        this.vitamins = vitamins;
        this.vitaminsList = vitaminsList;
        this.water = water;
        this.waterSeparator = waterSeparator;
        this.waterValue = waterValue;
        this.videoPlayer = videoPlayer;
    }

}

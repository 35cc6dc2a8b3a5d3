/*
 * Holds typed references to forty-three views of a single layout so callers can use them directly
 * without id lookups. The views fall into six CardViews, six LinearLayouts, five RelativeLayouts,
 * fourteen TextViews, nine ImageViews, two CircularProgressIndicators and one
 * HorizontalScrollView. A subclass finds the views and passes them in one long positional call to
 * the protected constructor, which copies each argument into a public final field and never
 * changes it after that. Nothing here reads or writes view state; the class only provides access
 * to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class NutritionBaseBinding extends ViewDataBinding {
    /**
     * Six CardView fields, each paired by name with a LinearLayout further down (cardViewSteps
     * with llSteps, for example). That pairing comes only from the names, because this class
     * connects none of these views to each other.
     */
    public final CardView cardViewBmiCalculator;
    public final CardView cardViewCalories;
    public final CardView cardViewDailyActivity;
    public final CardView cardViewSleepingActivity;
    public final CardView cardViewSteps;
    public final CardView cardViewWater;
    /**
     * The two coming-soon RelativeLayouts and the two TextViews are separate fields. Showing or
     * hiding one of them has no effect on the others unless the calling code does it.
     */
    public final RelativeLayout comingSoonLl;
    public final TextView comingSoonSleeping;
    public final TextView comingSoonWater;
    public final RelativeLayout comingSoonWaterLl;
    /**
     * Material Components progress indicators. Setting their progress values is left to whoever
     * holds this binding.
     */
    public final CircularProgressIndicator cpiCalories;
    public final CircularProgressIndicator cpiSteps;
    public final TextView googleFitText;
    /**
     * The only scrolling container among these fields.
     */
    public final HorizontalScrollView horizontalScrollView;
    public final ImageView ivBmi;
    public final ImageView ivDailyActivity;
    public final ImageView ivGoogleFitIcon;
    public final ImageView ivSleepingActivity;
    public final ImageView ivWater;
    public final LinearLayout llBmiCalculator;
    public final LinearLayout llCalories;
    public final LinearLayout llDailyActivity;
    /**
     * Holds a RelativeLayout even though its name starts with "ll"; the other five ll-prefixed
     * fields hold LinearLayouts.
     */
    public final RelativeLayout llGoogleFitName;
    public final LinearLayout llSleepingActivity;
    public final LinearLayout llSteps;
    public final LinearLayout llWater;
    /**
     * Each quantity group has a RelativeLayout, two ImageViews and a TextView, and the water group
     * below follows the same shape. The plus and minus views are ImageViews, not Buttons, and no
     * listeners are attached here.
     */
    public final RelativeLayout sleepingQuantityLl;
    public final ImageView sleepingQuantityMinus;
    public final ImageView sleepingQuantityPlus;
    public final TextView sleepingQuantityText;
    /**
     * Among the fourteen TextViews, five have a "LastUpdated" name. No field here holds their
     * content, so callers must set the text themselves.
     */
    public final TextView tvBmi;
    public final TextView tvCaloriesBurned;
    public final TextView tvDailyText;
    public final TextView tvLastUpdatedBmi;
    public final TextView tvLastUpdatedCalories;
    public final TextView tvLastUpdatedDaily;
    public final TextView tvLastUpdatedSteps;
    public final TextView tvLastUpdatedWater;
    public final TextView tvStepsTaken;
    public final RelativeLayout waterQuantityLl;
    public final ImageView waterQuantityMinus;
    public final ImageView waterQuantityPlus;
    public final TextView waterQuantityText;

    /**
     * Parameters map to fields by position only. With fourteen TextViews, nine ImageViews and six
     * each of CardView and LinearLayout, many neighbouring arguments share a type, so a subclass
     * that swaps two of them still compiles but stores the wrong view. Any change to this list has
     * to be made in the same order at every call site.
     */
    protected NutritionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewBmiCalculator
        , CardView cardViewCalories
        , CardView cardViewDailyActivity
        , CardView cardViewSleepingActivity
        , CardView cardViewSteps
        , CardView cardViewWater
        , RelativeLayout comingSoonLl
        , TextView comingSoonSleeping
        , TextView comingSoonWater
        , RelativeLayout comingSoonWaterLl
        , CircularProgressIndicator cpiCalories
        , CircularProgressIndicator cpiSteps
        , TextView googleFitText
        , HorizontalScrollView horizontalScrollView
        , ImageView ivBmi
        , ImageView ivDailyActivity
        , ImageView ivGoogleFitIcon
        , ImageView ivSleepingActivity
        , ImageView ivWater
        , LinearLayout llBmiCalculator
        , LinearLayout llCalories
        , LinearLayout llDailyActivity
        , RelativeLayout llGoogleFitName
        , LinearLayout llSleepingActivity
        , LinearLayout llSteps
        , LinearLayout llWater
        , RelativeLayout sleepingQuantityLl
        , ImageView sleepingQuantityMinus
        , ImageView sleepingQuantityPlus
        , TextView sleepingQuantityText
        , TextView tvBmi
        , TextView tvCaloriesBurned
        , TextView tvDailyText
        , TextView tvLastUpdatedBmi
        , TextView tvLastUpdatedCalories
        , TextView tvLastUpdatedDaily
        , TextView tvLastUpdatedSteps
        , TextView tvLastUpdatedWater
        , TextView tvStepsTaken
        , RelativeLayout waterQuantityLl
        , ImageView waterQuantityMinus
        , ImageView waterQuantityPlus
        , TextView waterQuantityText
    ) {
        // Must come first, as Java requires. The field count given here is passed straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBmiCalculator = cardViewBmiCalculator;
        this.cardViewCalories = cardViewCalories;
        this.cardViewDailyActivity = cardViewDailyActivity;
        this.cardViewSleepingActivity = cardViewSleepingActivity;
        this.cardViewSteps = cardViewSteps;
        this.cardViewWater = cardViewWater;
        this.comingSoonLl = comingSoonLl;
        this.comingSoonSleeping = comingSoonSleeping;
        this.comingSoonWater = comingSoonWater;
        this.comingSoonWaterLl = comingSoonWaterLl;
        this.cpiCalories = cpiCalories;
        this.cpiSteps = cpiSteps;
        this.googleFitText = googleFitText;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBmi = ivBmi;
        this.ivDailyActivity = ivDailyActivity;
        this.ivGoogleFitIcon = ivGoogleFitIcon;
        this.ivSleepingActivity = ivSleepingActivity;
        this.ivWater = ivWater;
        this.llBmiCalculator = llBmiCalculator;
        this.llCalories = llCalories;
        this.llDailyActivity = llDailyActivity;
        this.llGoogleFitName = llGoogleFitName;
        this.llSleepingActivity = llSleepingActivity;
        this.llSteps = llSteps;
        this.llWater = llWater;
        this.sleepingQuantityLl = sleepingQuantityLl;
        this.sleepingQuantityMinus = sleepingQuantityMinus;
        this.sleepingQuantityPlus = sleepingQuantityPlus;
        this.sleepingQuantityText = sleepingQuantityText;
        this.tvBmi = tvBmi;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDailyText = tvDailyText;
        this.tvLastUpdatedBmi = tvLastUpdatedBmi;
        this.tvLastUpdatedCalories = tvLastUpdatedCalories;
        this.tvLastUpdatedDaily = tvLastUpdatedDaily;
        this.tvLastUpdatedSteps = tvLastUpdatedSteps;
        this.tvLastUpdatedWater = tvLastUpdatedWater;
        this.tvStepsTaken = tvStepsTaken;
        this.waterQuantityLl = waterQuantityLl;
        this.waterQuantityMinus = waterQuantityMinus;
        this.waterQuantityPlus = waterQuantityPlus;
        this.waterQuantityText = waterQuantityText;
    }
}

/*
 * Holds typed references to twenty-three views of one layout: an ad LinearLayout, promo views with
 * a close ImageView, a main LinearLayout, five icon ImageViews, three RelativeLayout detail rows,
 * and nine TextViews. A subclass passes the views to the protected constructor, which stores each
 * one in a public final field set only once. The class does not read, change or connect any of
 * these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeContentBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;
    /**
     * Written with its fully qualified name, which is the same FragmentContainerView class the
     * other list binding imports.
     */
    public final androidx.fragment.app.FragmentContainerView chefchiliPromo;
    public final CardView chefchiliPromoLl;
    public final RelativeLayout chefchiliPromoLl2;
    /**
     * Five ImageViews side by side; promoClose, declared lower down, is a sixth one.
     */
    public final ImageView ivActivityIcon;
    public final ImageView ivCaloriesIcon;
    public final ImageView ivDistanceIcon;
    public final ImageView ivSpeedIcon;
    public final ImageView ivTimeIcon;
    public final LinearLayout mainLayout;
    public final ImageView promoClose;
    /**
     * Each detail row is a RelativeLayout, with separate TextView fields for its label and value
     * (tvDistance and tvDistanceValue, for example).
     */
    public final RelativeLayout rrDistanceDetails;
    public final RelativeLayout rrSpeedDetails;
    public final RelativeLayout rrTimeDetails;
    public final TextView tvActivityName;
    public final TextView tvCaloriesBurned;
    public final TextView tvDate;
    public final TextView tvDistance;
    public final TextView tvDistanceValue;
    public final TextView tvSpeed;
    public final TextView tvSpeedValue;
    public final TextView tvTime;
    public final TextView tvTimeValue;

    /**
     * Positional parameters with nine TextViews and six ImageViews, so most swaps between
     * neighbouring arguments compile without error. The field order and this parameter order must
     * stay the same.
     */
    protected RecipeContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adView
        , androidx.fragment.app.FragmentContainerView chefchiliPromo
        , CardView chefchiliPromoLl
        , RelativeLayout chefchiliPromoLl2
        , ImageView ivActivityIcon
        , ImageView ivCaloriesIcon
        , ImageView ivDistanceIcon
        , ImageView ivSpeedIcon
        , ImageView ivTimeIcon
        , LinearLayout mainLayout
        , ImageView promoClose
        , RelativeLayout rrDistanceDetails
        , RelativeLayout rrSpeedDetails
        , RelativeLayout rrTimeDetails
        , TextView tvActivityName
        , TextView tvCaloriesBurned
        , TextView tvDate
        , TextView tvDistance
        , TextView tvDistanceValue
        , TextView tvSpeed
        , TextView tvSpeedValue
        , TextView tvTime
        , TextView tvTimeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.ivActivityIcon = ivActivityIcon;
        this.ivCaloriesIcon = ivCaloriesIcon;
        this.ivDistanceIcon = ivDistanceIcon;
        this.ivSpeedIcon = ivSpeedIcon;
        this.ivTimeIcon = ivTimeIcon;
        this.mainLayout = mainLayout;
        this.promoClose = promoClose;
        this.rrDistanceDetails = rrDistanceDetails;
        this.rrSpeedDetails = rrSpeedDetails;
        this.rrTimeDetails = rrTimeDetails;
        this.tvActivityName = tvActivityName;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDistanceValue = tvDistanceValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
    }
}

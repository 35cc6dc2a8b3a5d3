/*
 * Holds the views of a promotional layout as public final fields, including a KenBurnsView from
 * the kenburnsview library. PromoAdBaseImpl finds the views and passes them to the protected
 * constructor, which initialises ViewDataBinding and then stores each one. The root RelativeLayout
 * is among the stored views, as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

public abstract class PromoAdBase extends ViewDataBinding {
    public final RelativeLayout appDetail;
    public final ImageView appIcon;
    public final ImageView arrow2;
    public final ImageView arrow33;
    public final ImageView arrow44;
    /**
     * Typed as KenBurnsView, so the layout must declare that class for this id, and the library
     * must be on the classpath for this class to load.
     */
    public final KenBurnsView kView;
    public final LinearLayout llLayout;
    /**
     * Here the root layout is a public field of the base class, filled from slot 0 by
     * PromoAdBaseImpl, rather than a private field of the implementation.
     */
    public final RelativeLayout rootLayout;
    public final TextView promoAd;
    public final RelativeLayout rlAppDetail;
    public final TextView title1;
    public final TextView title2;
    public final TextView title33;
    public final TextView title4;
    public final TextView title44;
    public final TextView title5;
    public final TextView title6;

    /**
     * Parameters must stay in this order. title1 through title6, title33 and title44 are all
     * TextViews, so a shifted argument list still compiles but puts the wrong view in each field.
     */
    protected PromoAdBase(Object _bindingComponent, View _root, int localFieldCount
            , RelativeLayout appDetail
            , ImageView appIcon
            , ImageView arrow2
            , ImageView arrow33
            , ImageView arrow44
            , KenBurnsView kView
            , LinearLayout llLayout
            , RelativeLayout rootLayout
            , TextView promoAd
            , RelativeLayout rlAppDetail
            , TextView title1
            , TextView title2
            , TextView title33
            , TextView title4
            , TextView title44
            , TextView title5
            , TextView title6
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.arrow2 = arrow2;
        this.arrow33 = arrow33;
        this.arrow44 = arrow44;
        this.kView = kView;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.rlAppDetail = rlAppDetail;
        this.title1 = title1;
        this.title2 = title2;
        this.title33 = title33;
        this.title4 = title4;
        this.title44 = title44;
        this.title5 = title5;
        this.title6 = title6;
    }
}

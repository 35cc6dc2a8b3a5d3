/*
 * Holds typed references to six views of a list screen: a LinearLayout ad container, the
 * RecyclerView for articles, and a group of promo views made up of a FragmentContainerView, a
 * CardView, a RelativeLayout and a close ImageView. Each field is final and is set once through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;
    public final RecyclerView articleList;
    /**
     * These four promo fields sit side by side in the constructor's parameter list as well, so a
     * subclass must supply them in this same order.
     */
    public final FragmentContainerView chefchiliPromo;
    public final CardView chefchiliPromoLl;
    public final RelativeLayout chefchiliPromoLl2;
    public final ImageView promoClose;

    /**
     * Each parameter has a distinct view type, so a wrong order is caught by the compiler instead
     * of silently misplacing a view.
     */
    protected ListFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adView
        , RecyclerView articleList
        , FragmentContainerView chefchiliPromo
        , CardView chefchiliPromoLl
        , RelativeLayout chefchiliPromoLl2
        , ImageView promoClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.articleList = articleList;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.promoClose = promoClose;
    }
}

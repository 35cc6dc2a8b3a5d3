/*
 * Holds ten views of a promotion layout as public final fields: a KenBurnsView, an app icon and
 * detail RelativeLayout, a join CardView, a LinearLayout, four TextViews and the RelativeLayout
 * root. A subclass fills them all once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

public abstract class PromoAdBinding extends ViewDataBinding {
  public final RelativeLayout appDetail;

  public final ImageView appIcon;

  public final CardView joinCard;

  public final KenBurnsView kenBurnsView;

  public final LinearLayout llLayout;

  public final RelativeLayout rootLayout;

  public final TextView promoAd;

  public final TextView title1;

  public final TextView title5;

  public final TextView title6;

  /**
   * Sends the component, root and observed-field count to ViewDataBinding, then keeps each view as
   * passed. The subclass's argument order has to match this list.
   */
  protected PromoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appDetail, ImageView appIcon, CardView joinCard, KenBurnsView kenBurnsView,
      LinearLayout llLayout, RelativeLayout rootLayout, TextView promoAd, TextView title1,
      TextView title5, TextView title6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetail = appDetail;
    this.appIcon = appIcon;
    this.joinCard = joinCard;
    this.kenBurnsView = kenBurnsView;
    this.llLayout = llLayout;
    this.rootLayout = rootLayout;
    this.promoAd = promoAd;
    this.title1 = title1;
    this.title5 = title5;
    this.title6 = title6;
  }
}

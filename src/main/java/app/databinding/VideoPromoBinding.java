/*
 * Holds fourteen views of a video promotion layout as public final fields. They include a
 * CustomVideoView and a FrameLayout, a banner ImageView, an overlay RelativeLayout, an app icon
 * and detail RelativeLayout, a join CardView, a LinearLayout, a title RelativeLayout and five
 * TextViews. A subclass fills every field once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

public abstract class VideoPromoBinding extends ViewDataBinding {
  public final RelativeLayout appDetail;

  public final ImageView appIcon;

  public final ImageView bannerImage;

  public final CardView cvJoin;

  public final LinearLayout llLayout;

  public final RelativeLayout overlayLayout;

  public final TextView promoAd;

  public final RelativeLayout rlTitle1;

  public final TextView title1;

  public final TextView title2;

  public final TextView title5;

  public final TextView title6;

  /**
   * The app's own video widget type; callers reach it here without a cast.
   */
  public final CustomVideoView videoView;

  public final FrameLayout videoViewFm;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each of the
   * fourteen views as passed. The subclass call must keep this parameter order.
   */
  protected VideoPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appDetail, ImageView appIcon, ImageView bannerImage, CardView cvJoin,
      LinearLayout llLayout, RelativeLayout overlayLayout, TextView promoAd,
      RelativeLayout rlTitle1, TextView title1, TextView title2, TextView title5,
      TextView title6, CustomVideoView videoView, FrameLayout videoViewFm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetail = appDetail;
    this.appIcon = appIcon;
    this.bannerImage = bannerImage;
    this.cvJoin = cvJoin;
    this.llLayout = llLayout;
    this.overlayLayout = overlayLayout;
    this.promoAd = promoAd;
    this.rlTitle1 = rlTitle1;
    this.title1 = title1;
    this.title2 = title2;
    this.title5 = title5;
    this.title6 = title6;
    this.videoView = videoView;
    this.videoViewFm = videoViewFm;
  }
}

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
  public final RelativeLayout rootLayout;

  public final ImageView coverImage;

  public final ImageView playIcon;

  public final CardView videoCard;

  public final LinearLayout controlsLayout;

  public final RelativeLayout overlayLayout;

  public final TextView durationText;

  public final RelativeLayout videoContainer;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView timeText;

  public final TextView countText;

  public final CustomVideoView videoView;

  public final FrameLayout frameContainer;

  protected VideoPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView coverImage, ImageView playIcon, CardView videoCard,
      LinearLayout controlsLayout, RelativeLayout overlayLayout, TextView durationText,
      RelativeLayout videoContainer, TextView titleText, TextView descriptionText, TextView timeText,
      TextView countText, CustomVideoView videoView, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.videoCard = videoCard;
    this.controlsLayout = controlsLayout;
    this.overlayLayout = overlayLayout;
    this.durationText = durationText;
    this.videoContainer = videoContainer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.countText = countText;
    this.videoView = videoView;
    this.frameContainer = frameContainer;
  }
}

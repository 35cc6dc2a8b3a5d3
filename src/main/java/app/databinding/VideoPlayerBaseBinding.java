/*
 * Abstract holder for a video screen's views: the crossButton image, the root layout, a progress
 * bar, the app's CustomVideoView and a FrameLayout container. The protected constructor stores
 * each in a public final field and passes the component, view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public final ImageView crossButton;
  public final RelativeLayout rootLayout;
  public final ProgressBar progressBar;
  public final CustomVideoView videoView;
  public final FrameLayout videoViewContainer;

  protected VideoPlayerBaseBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView crossButton, RelativeLayout rootLayout, ProgressBar progressBar,
      CustomVideoView videoView, FrameLayout videoViewContainer) {
    super(bindingComponent, view, localFieldCount);
    this.crossButton = crossButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }
}

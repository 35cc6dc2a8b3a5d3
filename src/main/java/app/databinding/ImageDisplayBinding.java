/*
 * Keeps typed references to a TouchImageView that shows an image and to the relative layout around
 * it, so callers reach both without a view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

public abstract class ImageDisplayBinding extends ViewDataBinding {
  protected ImageDisplayBinding(Object bindingComponent, View root_, int localFieldCount,
      TouchImageView displayImage, RelativeLayout root) {
    super(bindingComponent, root_, localFieldCount);
    this.displayImage = displayImage;
    this.root = root;
  }

  public final TouchImageView displayImage;

  public final RelativeLayout root;
}

/*
 * Holds final references to a CircleImageView from the app's widget package and a plain ImageView,
 * stored by the protected constructor after ViewDataBinding receives the binding component, root
 * and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
  public final CircleImageView circleImageView;

  public final ImageView imageView;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.imageView = imageView;
  }
}

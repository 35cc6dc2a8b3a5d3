/*
 * Keeps the splash screen's progress layout and title text as public final fields, which
 * SplashBindingImpl passes in once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {
  public final LinearLayout progressLayout;
  public final TextView splashTitle;

  protected SplashBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout progressLayout, TextView splashTitle) {
    super(bindingComponent, root, localFieldCount);
    this.progressLayout = progressLayout;
    this.splashTitle = splashTitle;
  }
}

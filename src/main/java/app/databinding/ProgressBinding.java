/*
 * Keeps a typed reference to the single progress bar of a layout, so callers show or hide it
 * without a view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  protected ProgressBinding(Object bindingComponent, View root_, int localFieldCount,
      ProgressBar progressBar) {
    super(bindingComponent, root_, localFieldCount);
    this.progressBar = progressBar;
  }

  public final ProgressBar progressBar;
}

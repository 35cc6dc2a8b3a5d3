/*
 * Abstract holder for five view references: three TextViews plus the start and end Buttons. The
 * protected constructor sets each one once as a public final field and passes the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
  public final TextView averagePaceTextView;
  public final Button endButton;
  public final TextView numberOfStepTextView;
  public final Button startButton;
  public final TextView totalDistanceTextView;

  protected DialogButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView averagePaceTextView, Button endButton, TextView numberOfStepTextView,
      Button startButton, TextView totalDistanceTextView) {
    super(bindingComponent, root, localFieldCount);
    this.averagePaceTextView = averagePaceTextView;
    this.endButton = endButton;
    this.numberOfStepTextView = numberOfStepTextView;
    this.startButton = startButton;
    this.totalDistanceTextView = totalDistanceTextView;
  }
}

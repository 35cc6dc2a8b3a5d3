package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
  public final TextView dialogTitleText;
  public final Button negativeButton;
  public final TextView dialogMessageText;
  public final Button positiveButton;
  public final TextView tvOf;

  protected DialogButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView dialogTitleText, Button negativeButton, TextView dialogMessageText,
      Button positiveButton, TextView tvOf) {
    super(bindingComponent, root, localFieldCount);
    this.dialogTitleText = dialogTitleText;
    this.negativeButton = negativeButton;
    this.dialogMessageText = dialogMessageText;
    this.positiveButton = positiveButton;
    this.tvOf = tvOf;
  }
}

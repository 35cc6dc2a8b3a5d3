/*
 * Holds seven views of one layout (two TextView actions, a CardView, an EditText, a LinearLayout,
 * a name TextView and a counter TextView) as public final fields, so callers reach them without
 * findViewById. A subclass supplies every view once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ChannelEditBinding extends ViewDataBinding {
  public final TextView cancelEdit;

  public final CardView cardLayout;

  public final EditText description;

  public final LinearLayout mainLayout;

  public final TextView submit;

  public final TextView channelName;

  public final TextView counter;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * as passed. The subclass decides which inflated view lands in which field, so argument order
   * here must match its call.
   */
  protected ChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelEdit, CardView cardLayout, EditText description, LinearLayout mainLayout,
      TextView submit, TextView channelName, TextView counter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEdit = cancelEdit;
    this.cardLayout = cardLayout;
    this.description = description;
    this.mainLayout = mainLayout;
    this.submit = submit;
    this.channelName = channelName;
    this.counter = counter;
  }
}

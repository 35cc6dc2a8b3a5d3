/*
 * Keeps fixed references to one form's views: two Button fields, two plain EditText fields, one
 * TextInputEditText, two TextView fields, three TextInputLayout wrappers, a RelativeLayout and a
 * ProgressBar. The class is abstract, so a concrete subclass supplies the views to the protected
 * constructor. That constructor passes the first three arguments to ViewDataBinding and stores the
 * rest in public final fields that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
  public final Button button;

  public final Button button2;

  public final EditText editText;

  public final EditText editText2;

  public final TextInputEditText textInputEditText;

  public final TextView textView;

  public final TextView textView2;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  public final TextInputLayout textInputLayout3;

  public final RelativeLayout relativeLayout;

  public final ProgressBar progressBar;

  /**
   * Arguments are matched by position, not by name. Two arguments of the same type, such as button
   * and button2, can be swapped without a compile error, and each field would then hold the
   * other's view.
   */
  protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, EditText editText, EditText editText2,
      TextInputEditText textInputEditText, TextView textView, TextView textView2,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, RelativeLayout relativeLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.editText = editText;
    this.editText2 = editText2;
    this.textInputEditText = textInputEditText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.relativeLayout = relativeLayout;
    this.progressBar = progressBar;
  }
}

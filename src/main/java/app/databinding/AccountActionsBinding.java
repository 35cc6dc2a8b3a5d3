/*
 * Keeps typed references to the views of an account actions layout, namely a title text, logout,
 * delete-account and cancel buttons and the root relative layout, so callers use them directly
 * instead of looking each one up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountActionsBinding extends ViewDataBinding {
  /**
   * Subclasses must pass the views in exactly this order.
   */
  protected AccountActionsBinding(Object bindingComponent, View root_, int localFieldCount,
      Button btnCancel, Button btnDeleteAccount, Button btnLogout, TextView linkTitle,
      RelativeLayout root) {
    super(bindingComponent, root_, localFieldCount);
    this.cancelButton = btnCancel;
    this.deleteAccountButton = btnDeleteAccount;
    this.logoutButton = btnLogout;
    this.linkTitle = linkTitle;
    this.root = root;
  }

  public final Button cancelButton;

  public final Button deleteAccountButton;

  public final Button logoutButton;

  public final TextView linkTitle;

  public final RelativeLayout root;
}

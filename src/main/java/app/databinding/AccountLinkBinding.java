/*
 * Holds direct references to the widgets of a form with email, name and password inputs, their
 * TextInputLayout wrappers, a title and a message text, two buttons, a progress bar and a
 * RelativeLayout root. A concrete subclass finds each view in the inflated tree and passes it to
 * the constructor, which stores it once in a public final field so callers read the widget without
 * looking it up by id. No data is bound here; all binding behaviour comes from ViewDataBinding and
 * the subclass.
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

public abstract class AccountLinkBinding extends ViewDataBinding {

    public final Button btnLater;
    public final Button btnOkLink;
    public final EditText editEmail;
    public final EditText editName;
    public final TextInputEditText editPassword;
    public final TextView linkMsg;
    public final TextView linkTitle;
    public final TextInputLayout llEmail;
    public final TextInputLayout llName;
    public final TextInputLayout llPassword;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * Views are taken by position, so a subclass must pass them in this order; btnLater and
     * btnOkLink share a type, so passing them swapped would compile and wire the wrong button.
     */
    protected AccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLater,
            Button btnOkLink,
            EditText editEmail,
            EditText editName,
            TextInputEditText editPassword,
            TextView linkMsg,
            TextView linkTitle,
            TextInputLayout llEmail,
            TextInputLayout llName,
            TextInputLayout llPassword,
            RelativeLayout rootLayout,
            ProgressBar progressBar) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // AccountLinkBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPassword = editPassword;
        this.linkMsg = linkMsg;
        this.linkTitle = linkTitle;
        this.llEmail = llEmail;
        this.llName = llName;
        this.llPassword = llPassword;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}

/*
 * Holds public final references to a toolbar, a title text, an input field, an action button, a
 * counter description text and the LinearLayout root. A subclass supplies the views once through
 * the constructor and callers read them directly; no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final Button actionButton;
    public final EditText inputField;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView tvCounterDescription;

    /**
     * titleText and tvCounterDescription are both TextView, so a subclass passing them swapped
     * would compile and set the wrong text.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            Button actionButton,
            EditText inputField,
            TextView titleText,
            Toolbar toolbar,
            TextView tvCounterDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvCounterDescription = tvCounterDescription;
    }
}

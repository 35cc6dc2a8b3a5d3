/*
 * Holds final references to a dialog's close icon, root layout, list and title, which
 * ListDialogBindingImpl passes in from the array built by mapBindings. rootLayout is filled from
 * slot 0, the binding's root, while the other three come from the ids close, recycler_view and
 * title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected AbstractListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView closeButton, RelativeLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}

/*
 * Wraps a layout whose one named view is a RelativeLayout, kept as the single public final field
 * passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootRelativeBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected RootRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}

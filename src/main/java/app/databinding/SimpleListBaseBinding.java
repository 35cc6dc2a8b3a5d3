package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleListBaseBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    protected SimpleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout topLayout
        , RelativeLayout middleLayout
        , RelativeLayout bottomLayout
        , TextView titleText
        , TextView subtitleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}

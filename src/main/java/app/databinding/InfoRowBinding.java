package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ImageView iconImage;
    public final RelativeLayout containerLayout;
    public final ImageView iconBadge;
    public final RelativeLayout rowLayout;
    public final RelativeLayout badgeLayout;
    public final View divider;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView valueText2;

    protected InfoRowBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , ImageView iconImage
        , RelativeLayout containerLayout
        , ImageView iconBadge
        , RelativeLayout rowLayout
        , RelativeLayout badgeLayout
        , View divider
        , TextView labelText
        , TextView unitText
        , TextView valueText2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.iconBadge = iconBadge;
        this.rowLayout = rowLayout;
        this.badgeLayout = badgeLayout;
        this.divider = divider;
        this.labelText = labelText;
        this.unitText = unitText;
        this.valueText2 = valueText2;
    }
}

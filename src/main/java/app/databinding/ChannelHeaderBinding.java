/*
 * Holds 17 views of a header layout as public final fields for the code that shows the screen. A
 * concrete subclass finds the views and passes them to the protected constructor, together with
 * its binding component, root and observable-field count. The constructor forwards those first
 * three to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChannelHeaderBinding extends ViewDataBinding {

    /**
     * Final fields are set only in the constructor, so callers can change what each view shows but
     * never which view a field points to.
     */
    public final LinearLayout contentLayout;

    public final RecyclerView listRecycler;

    public final TextView titleText;

    public final ImageView iconImage;

    public final RelativeLayout headerLayout;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final RelativeLayout footerLayout;

    public final ImageView fourthIcon;

    public final ImageView fifthIcon;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final TextView captionText;

    public final CardView card;

    public final ImageView badgeIcon;

    public final ImageView actionIcon;

    public final RelativeLayout actionLayout;

    /**
     * Arguments are matched by position, and seven are ImageViews, three TextViews and three
     * RelativeLayouts. Swapping two of the same type still compiles but stores the wrong view in
     * each field.
     */
    protected ChannelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, RecyclerView listRecycler, TextView titleText, ImageView iconImage, RelativeLayout headerLayout, ImageView secondIcon, ImageView thirdIcon, RelativeLayout footerLayout, ImageView fourthIcon, ImageView fifthIcon, TextView subtitleText, Toolbar toolbar, TextView captionText, CardView card, ImageView badgeIcon, ImageView actionIcon, RelativeLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.footerLayout = footerLayout;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.captionText = captionText;
        this.card = card;
        this.badgeIcon = badgeIcon;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
    }

}

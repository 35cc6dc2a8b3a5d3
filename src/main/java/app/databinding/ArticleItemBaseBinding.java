/*
 * Holds typed references to the eight views of an article list item, so code using the item
 * reaches each view directly instead of looking it up by id. A subclass locates the views and
 * passes them to the protected constructor, which stores each one in a public final field that
 * cannot be reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleItemBaseBinding extends ViewDataBinding {
    public final TextView date;
    public final ImageView imageTitle;
    public final RelativeLayout imageTitleLayout;
    public final TextView readMore;
    public final RelativeLayout subTitleLayout;
    public final TextView subTitle;
    public final TextView title;
    public final TextView titleDescription;

    /**
     * Views are matched by position, not by name. Five of them are TextViews, so swapping two
     * arguments still compiles but connects the wrong view to the field.
     */
    protected ArticleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , ImageView imageTitle
        , RelativeLayout imageTitleLayout
        , TextView readMore
        , RelativeLayout subTitleLayout
        , TextView subTitle
        , TextView title
        , TextView titleDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imageTitle = imageTitle;
        this.imageTitleLayout = imageTitleLayout;
        this.readMore = readMore;
        this.subTitleLayout = subTitleLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }
}

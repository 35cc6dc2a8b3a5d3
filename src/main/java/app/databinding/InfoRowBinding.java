/*
 * Holds twelve public final references to the views of a row layout. The protected constructor
 * sets them once, after ViewDataBinding is initialized with the binding component, root and field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView articleLike;
    public final TextView date;
    public final TextView getRecipes;
    public final ImageView imageTitle;
    public final RelativeLayout imageTitleLl;
    public final ImageView ivArticleLike;
    public final RelativeLayout rlLike;
    public final RelativeLayout rlSubTitle;
    /**
     * Typed as plain View, so the layout may use any view class here, and callers get only View
     * methods unless they cast.
     */
    public final View separator;
    public final TextView subTitle;
    public final TextView title;
    public final TextView titleDescription;

    /**
     * Six parameters are TextView and two are ImageView, so a subclass must follow this order
     * exactly; two same-typed arguments in swapped places still compile.
     */
    protected InfoRowBinding(Object bindingComponent, View root, int localFieldCount
        , TextView articleLike
        , TextView date
        , TextView getRecipes
        , ImageView imageTitle
        , RelativeLayout imageTitleLl
        , ImageView ivArticleLike
        , RelativeLayout rlLike
        , RelativeLayout rlSubTitle
        , View separator
        , TextView subTitle
        , TextView title
        , TextView titleDescription
    ) {
        super(bindingComponent, root, localFieldCount);
        this.articleLike = articleLike;
        this.date = date;
        this.getRecipes = getRecipes;
        this.imageTitle = imageTitle;
        this.imageTitleLl = imageTitleLl;
        this.ivArticleLike = ivArticleLike;
        this.rlLike = rlLike;
        this.rlSubTitle = rlSubTitle;
        this.separator = separator;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }
}

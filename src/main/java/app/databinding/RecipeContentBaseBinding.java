package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecipeContentBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final CardView contentCard;
    public final RelativeLayout headerLayout;
    public final ImageView headerImage;
    public final ImageView shareIcon;
    public final ImageView favoriteIcon;
    public final ImageView videoIcon;
    public final ImageView listIcon;
    public final LinearLayout actionLayout;
    public final ImageView arrowIcon;
    public final RelativeLayout detailLayout1;
    public final RelativeLayout detailLayout2;
    public final RelativeLayout detailLayout3;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView authorText;
    public final TextView categoryText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView servingText;
    public final TextView ratingText;
    public final TextView reviewText;

    protected RecipeContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , CardView contentCard
        , RelativeLayout headerLayout
        , ImageView headerImage
        , ImageView shareIcon
        , ImageView favoriteIcon
        , ImageView videoIcon
        , ImageView listIcon
        , LinearLayout actionLayout
        , ImageView arrowIcon
        , RelativeLayout detailLayout1
        , RelativeLayout detailLayout2
        , RelativeLayout detailLayout3
        , TextView titleText
        , TextView dateText
        , TextView authorText
        , TextView categoryText
        , TextView countText
        , TextView timeText
        , TextView servingText
        , TextView ratingText
        , TextView reviewText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.contentCard = contentCard;
        this.headerLayout = headerLayout;
        this.headerImage = headerImage;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.videoIcon = videoIcon;
        this.listIcon = listIcon;
        this.actionLayout = actionLayout;
        this.arrowIcon = arrowIcon;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.detailLayout3 = detailLayout3;
        this.titleText = titleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.categoryText = categoryText;
        this.countText = countText;
        this.timeText = timeText;
        this.servingText = servingText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
    }
}

package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final AppBarLayout appBar;
    public final TextView followButtonText;
    public final TextView followButtonTopText;
    public final FragmentContainerView fragmentContainer;
    public final CardView promoCard;
    public final RelativeLayout headerLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final CardView cardDaily;
    public final CardView cardCalories;
    public final CardView followButton;
    public final CardView followButtonTop;
    public final CardView cardWater;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final LinearLayout llItemOne;
    public final LinearLayout llItemTwo;
    public final LinearLayout llItemThree;
    public final LinearLayout llItemFour;
    public final LinearLayout llItemFive;
    public final LinearLayout llItemSix;
    public final LinearLayout llItemSeven;
    public final NestedScrollView scrollView;
    public final ImageView iconBack;
    public final ProgressBar progressBar;
    public final RelativeLayout rlFirst;
    public final RelativeLayout rlSecond;
    public final RecyclerView recyclerList;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final TextView textOne;
    public final TextView followersCountText;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;

    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , AppBarLayout appBar
        , TextView followButtonText
        , TextView followButtonTopText
        , FragmentContainerView fragmentContainer
        , CardView promoCard
        , RelativeLayout headerLayout
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinator
        , CardView cardDaily
        , CardView cardCalories
        , CardView followButton
        , CardView followButtonTop
        , CardView cardWater
        , ImageView iconFirst
        , ImageView iconSecond
        , ImageView iconThird
        , ImageView iconFourth
        , LinearLayout llItemOne
        , LinearLayout llItemTwo
        , LinearLayout llItemThree
        , LinearLayout llItemFour
        , LinearLayout llItemFive
        , LinearLayout llItemSix
        , LinearLayout llItemSeven
        , NestedScrollView scrollView
        , ImageView iconBack
        , ProgressBar progressBar
        , RelativeLayout rlFirst
        , RelativeLayout rlSecond
        , RecyclerView recyclerList
        , TextView titleLabel
        , Toolbar toolbar
        , TextView textOne
        , TextView followersCountText
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
        , TextView textSeven
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.followButtonText = followButtonText;
        this.followButtonTopText = followButtonTopText;
        this.fragmentContainer = fragmentContainer;
        this.promoCard = promoCard;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.cardDaily = cardDaily;
        this.cardCalories = cardCalories;
        this.followButton = followButton;
        this.followButtonTop = followButtonTop;
        this.cardWater = cardWater;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.llItemOne = llItemOne;
        this.llItemTwo = llItemTwo;
        this.llItemThree = llItemThree;
        this.llItemFour = llItemFour;
        this.llItemFive = llItemFive;
        this.llItemSix = llItemSix;
        this.llItemSeven = llItemSeven;
        this.scrollView = scrollView;
        this.iconBack = iconBack;
        this.progressBar = progressBar;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.recyclerList = recyclerList;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.followersCountText = followersCountText;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }
}

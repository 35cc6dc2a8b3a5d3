package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class RecipeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final RecyclerView recyclerOne;

    @NonNull
    public final View dividerSix;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final RelativeLayout panelOne;

    @NonNull
    public final RecyclerView recyclerTwo;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final View dividerSeven;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final View dividerEight;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView textNineteen;

    @NonNull
    public final TextView textTwenty;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textTwentyOne;

    @NonNull
    public final TextView textTwentyTwo;

    @NonNull
    public final TextView textTwentyThree;

    @NonNull
    public final RelativeLayout panelTwo;

    @NonNull
    public final RelativeLayout panelThree;

    @NonNull
    public final RelativeLayout panelFour;

    @NonNull
    public final RelativeLayout panelFive;

    @NonNull
    public final RelativeLayout panelSix;

    @NonNull
    public final RelativeLayout panelSeven;

    @NonNull
    public final RelativeLayout panelEight;

    @NonNull
    public final RelativeLayout panelNine;

    @NonNull
    public final RelativeLayout panelTen;

    @NonNull
    public final RelativeLayout panelEleven;

    @NonNull
    public final RelativeLayout panelTwelve;

    @NonNull
    public final RelativeLayout panelThirteen;

    @NonNull
    public final RelativeLayout panelFourteen;

    @NonNull
    public final RelativeLayout panelFifteen;

    @NonNull
    public final RelativeLayout panelSixteen;

    @NonNull
    public final TextView textTwentyFour;

    @NonNull
    public final View dividerNine;

    @NonNull
    public final TextView textTwentyFive;

    @NonNull
    public final TextView textTwentySix;

    @NonNull
    public final View dividerTen;

    @NonNull
    public final TextView textTwentySeven;

    @NonNull
    public final TextView textTwentyEight;

    @NonNull
    public final View dividerEleven;

    @NonNull
    public final View dividerTwelve;

    @NonNull
    public final TextView textTwentyNine;

    @NonNull
    public final View dividerThirteen;

    @NonNull
    public final TextView textThirty;

    @NonNull
    public final TextView textThirtyOne;

    @NonNull
    public final TextView textThirtyTwo;

    @NonNull
    public final TextView textThirtyThree;

    @NonNull
    public final View dividerFourteen;

    @NonNull
    public final View dividerFifteen;

    @NonNull
    public final View dividerSixteen;

    @NonNull
    public final View dividerSeventeen;

    @NonNull
    public final TextView textThirtyFour;

    @NonNull
    public final RecyclerView recyclerThree;

    @NonNull
    public final TextView textThirtyFive;

    @NonNull
    public final View dividerEighteen;

    @NonNull
    public final TextView textThirtySix;

    @NonNull
    public final YouTubePlayerView videoPlayer;

    protected RecipeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout topLayout, TextView titleText, TextView subtitleText,
            View dividerOne, TextView textOne, View dividerTwo, TextView textTwo,
            TextView textThree, TextView textFour, View dividerThree, TextView textFive,
            TextView textSix, View dividerFour, TextView textSeven, TextView textEight,
            View dividerFive, TextView textNine, LinearLayout sectionOne,
            LinearLayout sectionTwo, ScrollView scrollView, TextView textTen,
            RecyclerView recyclerOne, View dividerSix, TextView textEleven,
            TextView textTwelve, TextView textThirteen, TextView textFourteen,
            RelativeLayout panelOne, RecyclerView recyclerTwo, TextView textFifteen,
            View dividerSeven, TextView textSixteen, TextView textSeventeen,
            View dividerEight, TextView textEighteen, TextView textNineteen,
            TextView textTwenty, ImageView imageView, TextView textTwentyOne,
            TextView textTwentyTwo, TextView textTwentyThree, RelativeLayout panelTwo,
            RelativeLayout panelThree, RelativeLayout panelFour, RelativeLayout panelFive,
            RelativeLayout panelSix, RelativeLayout panelSeven, RelativeLayout panelEight,
            RelativeLayout panelNine, RelativeLayout panelTen, RelativeLayout panelEleven,
            RelativeLayout panelTwelve, RelativeLayout panelThirteen,
            RelativeLayout panelFourteen, RelativeLayout panelFifteen,
            RelativeLayout panelSixteen, TextView textTwentyFour, View dividerNine,
            TextView textTwentyFive, TextView textTwentySix, View dividerTen,
            TextView textTwentySeven, TextView textTwentyEight, View dividerEleven,
            View dividerTwelve, TextView textTwentyNine, View dividerThirteen,
            TextView textThirty, TextView textThirtyOne, TextView textThirtyTwo,
            TextView textThirtyThree, View dividerFourteen, View dividerFifteen,
            View dividerSixteen, View dividerSeventeen, TextView textThirtyFour,
            RecyclerView recyclerThree, TextView textThirtyFive, View dividerEighteen,
            TextView textThirtySix, YouTubePlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.textOne = textOne;
        this.dividerTwo = dividerTwo;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.dividerThree = dividerThree;
        this.textFive = textFive;
        this.textSix = textSix;
        this.dividerFour = dividerFour;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.dividerFive = dividerFive;
        this.textNine = textNine;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.scrollView = scrollView;
        this.textTen = textTen;
        this.recyclerOne = recyclerOne;
        this.dividerSix = dividerSix;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.panelOne = panelOne;
        this.recyclerTwo = recyclerTwo;
        this.textFifteen = textFifteen;
        this.dividerSeven = dividerSeven;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.dividerEight = dividerEight;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.imageView = imageView;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.panelFive = panelFive;
        this.panelSix = panelSix;
        this.panelSeven = panelSeven;
        this.panelEight = panelEight;
        this.panelNine = panelNine;
        this.panelTen = panelTen;
        this.panelEleven = panelEleven;
        this.panelTwelve = panelTwelve;
        this.panelThirteen = panelThirteen;
        this.panelFourteen = panelFourteen;
        this.panelFifteen = panelFifteen;
        this.panelSixteen = panelSixteen;
        this.textTwentyFour = textTwentyFour;
        this.dividerNine = dividerNine;
        this.textTwentyFive = textTwentyFive;
        this.textTwentySix = textTwentySix;
        this.dividerTen = dividerTen;
        this.textTwentySeven = textTwentySeven;
        this.textTwentyEight = textTwentyEight;
        this.dividerEleven = dividerEleven;
        this.dividerTwelve = dividerTwelve;
        this.textTwentyNine = textTwentyNine;
        this.dividerThirteen = dividerThirteen;
        this.textThirty = textThirty;
        this.textThirtyOne = textThirtyOne;
        this.textThirtyTwo = textThirtyTwo;
        this.textThirtyThree = textThirtyThree;
        this.dividerFourteen = dividerFourteen;
        this.dividerFifteen = dividerFifteen;
        this.dividerSixteen = dividerSixteen;
        this.dividerSeventeen = dividerSeventeen;
        this.textThirtyFour = textThirtyFour;
        this.recyclerThree = recyclerThree;
        this.textThirtyFive = textThirtyFive;
        this.dividerEighteen = dividerEighteen;
        this.textThirtySix = textThirtySix;
        this.videoPlayer = videoPlayer;
    }

}

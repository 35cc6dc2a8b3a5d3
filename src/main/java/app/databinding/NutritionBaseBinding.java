package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class NutritionBaseBinding extends ViewDataBinding {
    public final CardView caloriesCard;
    public final CardView carbohydrateCard;
    public final CardView sugarCard;
    public final CardView starchCard;
    public final CardView proteinCard;
    public final CardView fatCard;
    public final RelativeLayout caloriesLayout;
    public final TextView caloriesText;
    public final TextView caloriesValue;
    public final RelativeLayout carbohydrateLayout;
    public final CircularProgressIndicator carbohydrateProgress;
    public final CircularProgressIndicator sugarProgress;
    public final TextView sugarText;
    public final HorizontalScrollView nutritionScroll;
    public final ImageView caloriesIcon;
    public final ImageView carbohydrateIcon;
    public final ImageView sugarIcon;
    public final ImageView starchIcon;
    public final ImageView proteinIcon;
    public final LinearLayout caloriesRow;
    public final LinearLayout carbohydrateRow;
    public final LinearLayout sugarRow;
    public final RelativeLayout starchRow;
    public final LinearLayout proteinRow;
    public final LinearLayout fatRow;
    public final LinearLayout saturatedRow;
    public final RelativeLayout monounsaturatedLayout;
    public final ImageView fatIcon;
    public final ImageView saturatedIcon;
    public final TextView caloriesLabel;
    public final TextView carbohydrateLabel;
    public final TextView sugarLabel;
    public final TextView starchLabel;
    public final TextView proteinLabel;
    public final TextView fatLabel;
    public final TextView saturatedLabel;
    public final TextView monounsaturatedLabel;
    public final TextView polyunsaturatedLabel;
    public final TextView cholesterolLabel;
    public final RelativeLayout waterLayout;
    public final ImageView waterIcon;
    public final ImageView mineralsIcon;
    public final TextView mineralsText;

    protected NutritionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView caloriesCard
        , CardView carbohydrateCard
        , CardView sugarCard
        , CardView starchCard
        , CardView proteinCard
        , CardView fatCard
        , RelativeLayout caloriesLayout
        , TextView caloriesText
        , TextView caloriesValue
        , RelativeLayout carbohydrateLayout
        , CircularProgressIndicator carbohydrateProgress
        , CircularProgressIndicator sugarProgress
        , TextView sugarText
        , HorizontalScrollView nutritionScroll
        , ImageView caloriesIcon
        , ImageView carbohydrateIcon
        , ImageView sugarIcon
        , ImageView starchIcon
        , ImageView proteinIcon
        , LinearLayout caloriesRow
        , LinearLayout carbohydrateRow
        , LinearLayout sugarRow
        , RelativeLayout starchRow
        , LinearLayout proteinRow
        , LinearLayout fatRow
        , LinearLayout saturatedRow
        , RelativeLayout monounsaturatedLayout
        , ImageView fatIcon
        , ImageView saturatedIcon
        , TextView caloriesLabel
        , TextView carbohydrateLabel
        , TextView sugarLabel
        , TextView starchLabel
        , TextView proteinLabel
        , TextView fatLabel
        , TextView saturatedLabel
        , TextView monounsaturatedLabel
        , TextView polyunsaturatedLabel
        , TextView cholesterolLabel
        , RelativeLayout waterLayout
        , ImageView waterIcon
        , ImageView mineralsIcon
        , TextView mineralsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caloriesCard = caloriesCard;
        this.carbohydrateCard = carbohydrateCard;
        this.sugarCard = sugarCard;
        this.starchCard = starchCard;
        this.proteinCard = proteinCard;
        this.fatCard = fatCard;
        this.caloriesLayout = caloriesLayout;
        this.caloriesText = caloriesText;
        this.caloriesValue = caloriesValue;
        this.carbohydrateLayout = carbohydrateLayout;
        this.carbohydrateProgress = carbohydrateProgress;
        this.sugarProgress = sugarProgress;
        this.sugarText = sugarText;
        this.nutritionScroll = nutritionScroll;
        this.caloriesIcon = caloriesIcon;
        this.carbohydrateIcon = carbohydrateIcon;
        this.sugarIcon = sugarIcon;
        this.starchIcon = starchIcon;
        this.proteinIcon = proteinIcon;
        this.caloriesRow = caloriesRow;
        this.carbohydrateRow = carbohydrateRow;
        this.sugarRow = sugarRow;
        this.starchRow = starchRow;
        this.proteinRow = proteinRow;
        this.fatRow = fatRow;
        this.saturatedRow = saturatedRow;
        this.monounsaturatedLayout = monounsaturatedLayout;
        this.fatIcon = fatIcon;
        this.saturatedIcon = saturatedIcon;
        this.caloriesLabel = caloriesLabel;
        this.carbohydrateLabel = carbohydrateLabel;
        this.sugarLabel = sugarLabel;
        this.starchLabel = starchLabel;
        this.proteinLabel = proteinLabel;
        this.fatLabel = fatLabel;
        this.saturatedLabel = saturatedLabel;
        this.monounsaturatedLabel = monounsaturatedLabel;
        this.polyunsaturatedLabel = polyunsaturatedLabel;
        this.cholesterolLabel = cholesterolLabel;
        this.waterLayout = waterLayout;
        this.waterIcon = waterIcon;
        this.mineralsIcon = mineralsIcon;
        this.mineralsText = mineralsText;
    }
}

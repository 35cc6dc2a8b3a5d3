/*
 * Holds typed references to one layout's views, including a Button, three NumberPicker, a
 * RadioGroup with two RadioButton, a ProgressBar and a CardView. This abstract class only receives
 * the views, in parameter order, through its protected constructor. It passes the root and binding
 * component to ViewDataBinding and keeps each view in a public final field. It sets no picker
 * range, radio selection or progress value.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    /**
     * valuePicker, pickerOne and pickerTwo are stored as they come; this class sets no minimum,
     * maximum or current value on any of them.
     */
    @NonNull
    public final NumberPicker valuePicker;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    /**
     * optionGroup and the two RadioButton fields are separate references; nothing here links them
     * or records which button is checked.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final TextView optionLabel;

    /**
     * There are eight RelativeLayout row fields, and rowEight is declared after textFour. Field
     * order therefore does not follow the numbering, so callers must go by the parameter list.
     */
    @NonNull
    public final RelativeLayout rowOne;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rowTwo;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RelativeLayout rowThree;

    @NonNull
    public final RelativeLayout rowFour;

    @NonNull
    public final RelativeLayout rowFive;

    @NonNull
    public final RelativeLayout rowSix;

    @NonNull
    public final RelativeLayout rowSeven;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final RelativeLayout rowEight;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final NumberPicker pickerOne;

    @NonNull
    public final NumberPicker pickerTwo;

    @NonNull
    public final TextView textTen;

    /**
     * Parameters are positional; with eleven TextView, eight RelativeLayout and four LinearLayout
     * among them, swapping two same-typed arguments compiles yet stores the wrong view. For
     * example, passing the view meant for textSix in textFive's slot leaves textFive pointing at
     * it.
     */
    protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, NumberPicker valuePicker, CardView cardView,
            ImageView imageOne, ImageView imageTwo, LinearLayout layoutOne,
            LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
            RadioGroup optionGroup, TextView optionLabel, RelativeLayout rowOne,
            ProgressBar progressBar, RelativeLayout rowTwo, RadioButton radioOne,
            RadioButton radioTwo, RelativeLayout rowThree, RelativeLayout rowFour,
            RelativeLayout rowFive, RelativeLayout rowSix, RelativeLayout rowSeven,
            TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
            RelativeLayout rowEight, TextView textFive, TextView textSix,
            TextView textSeven, TextView textEight, TextView textNine, NumberPicker pickerOne,
            NumberPicker pickerTwo, TextView textTen) {
        // First statement by Java rule; hands the component, root view and local field count to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // All fields are final, so each needs exactly one assignment here; the order of these
        // lines does not matter since none reads another.
        this.submitButton = submitButton;
        this.valuePicker = valuePicker;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.optionGroup = optionGroup;
        this.optionLabel = optionLabel;
        this.rowOne = rowOne;
        this.progressBar = progressBar;
        this.rowTwo = rowTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.rowEight = rowEight;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.pickerOne = pickerOne;
        this.pickerTwo = pickerTwo;
        this.textTen = textTen;
    }

}

/*
 * Holds typed references to the views of one layout, so callers read fields instead of looking
 * views up by id. The class is abstract: a subclass resolves the views and passes them, in
 * parameter order, to the protected constructor. That constructor hands the binding component and
 * root view to ViewDataBinding, then stores each view in a public final field. Nothing here reads
 * or changes the views, and once the constructor returns the set of references is fixed for the
 * life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no methods beyond its constructor, so the abstract ViewDataBinding methods that drive
 * rebinding must come from the concrete subclass.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final RelativeLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    @NonNull
    public final LinearLayout sectionFour;

    @NonNull
    public final LinearLayout sectionFive;

    @NonNull
    public final LinearLayout sectionSix;

    @NonNull
    public final LinearLayout sectionSeven;

    @NonNull
    public final LinearLayout sectionEight;

    @NonNull
    public final LinearLayout sectionNine;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout panelOne;

    @NonNull
    public final RelativeLayout panelTwo;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters are positional and many share a type (eleven LinearLayout and eleven TextView),
     * so swapping two of the same type still compiles but points each field at the other view;
     * callers must keep this exact order.
     */
    protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout topLayout, CardView cardContainer, LinearLayout contentLayout,
            ImageView logoImage, ImageView closeImage, Button actionButton,
            LinearLayout buttonLayout, TextView titleText, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, LinearLayout sectionOne,
            RelativeLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
            LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven,
            LinearLayout sectionEight, LinearLayout sectionNine, TextView subtitleText,
            RelativeLayout panelOne, RelativeLayout panelTwo, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
            TextView labelSix, EditText emailInput, EditText passwordInput,
            EditText nameInput, TextView hintText, TextView infoText,
            TextView footerText) {
        // Must be the first statement by Java rule; the local field count is passed to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field needs exactly one assignment before the constructor ends, so dropping
        // any of these lines stops compilation rather than leaving a field unset.
        this.topLayout = topLayout;
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.actionButton = actionButton;
        this.buttonLayout = buttonLayout;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.subtitleText = subtitleText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        // The three EditText references, like the rest, are stored as given; no text, hint or
        // listener is read or set here.
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.infoText = infoText;
        this.footerText = footerText;
    }

}

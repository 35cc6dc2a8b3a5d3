/*
 * Holds typed references to the 54 identified views of the recipe contribution screen, plus the
 * root that ViewDataBinding keeps, so callers reach each widget through a field instead of a
 * lookup by id. ContributeRecipeBindingImpl resolves the views once with
 * ViewDataBinding.mapBindings. It then hands them to the protected constructor in a fixed
 * positional order. Every field is final and is set only there. The type declares no variables or
 * binding expressions, so anything the screen shows or reacts to is driven by the code that holds
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView;
import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * Declares no view lookup of its own; the subclass supplies every view. A field is null when the
 * inflated layout has no view with the matching id, because mapBindings leaves that slot of its
 * array empty.
 */
public abstract class AbstractContributeRecipeBinding extends ViewDataBinding {

    /**
     * Filled from slot 37, the view with id action_time. Its ExtendedAutoCompleteTextView type is
     * enforced by a cast in ContributeRecipeBindingImpl, so a layout using a different widget
     * under that id fails with ClassCastException when the binding is built.
     */
    public final ExtendedAutoCompleteTextView actionTime;

    public final LinearLayout adViewContainer;

    public final Button addIngredientButton;

    public final RelativeLayout addIngredientButtonLayout;

    public final Button addOwnStepButton;

    public final RelativeLayout addOwnStepButtonLayout;

    public final Button addStepButton;

    public final RelativeLayout addStepButtonLayout;

    public final RelativeLayout bottomLayout;

    public final Button ingredientButton;

    public final Button preparationButton;

    public final CardView containerCard;

    public final RelativeLayout containerLayout;

    public final Button continueButton;

    public final Button contributeButton;

    public final ImageView contributeImage;

    public final ExtendedAutoCompleteTextView contributedIngredients;

    public final EditText cookingTimeText;

    public final RelativeLayout dividerView;

    public final EditText ownPreparationEdit;

    public final ImageView preparationEditIcon;

    public final ExtendedAutoCompleteTextView ingredientActions;

    /**
     * The three ingredient entry fields come from slots 20, 21 and 22 (ingredient_name,
     * ingredient_quantity, ingredient_unit), and the ingredient list below them comes from slot 25
     * (list_ingredients).
     */
    public final ExtendedAutoCompleteTextView ingredientNameEdit;

    public final ExtendedAutoCompleteTextView ingredientQuantityEdit;

    public final ExtendedAutoCompleteTextView ingredientUnitEdit;

    public final LinearLayout ingredientsLayout;

    public final ListView ingredientsList;

    /**
     * methodList (slot 40, list_method) and ownMethodList (slot 45, list_own_method) share the
     * DragNDropListView type. Swapping them in the constructor call would still compile and bind
     * each list to the other's view.
     */
    public final DragNDropListView methodList;

    public final DragNDropListView ownMethodList;

    public final LinearLayout firstInfoLayout;

    public final LinearLayout secondInfoLayout;

    public final LinearLayout ingredientSectionLayout;

    public final LinearLayout preparationSectionLayout;

    /**
     * Although its id is ll_select_video, slot 46 is cast to CardView, so the layout element
     * behind that id must be a CardView or a subclass of it.
     */
    public final CardView videoSelectCard;

    public final RelativeLayout methodLayout;

    public final LinearLayout ownPreparationLayout;

    public final TextView ownPreparationMsgText;

    public final CardView ownPreparationSelectorCard;

    public final TextView ownPreparationTxtText;

    /**
     * The smart set (slots 28, 29, 30 and 34) and the own set (slots 31, 32, 33 and 41) mirror
     * each other field for field: a selector card, a title text, a message text and an enclosing
     * layout.
     */
    public final LinearLayout smartPreparationLayout;

    public final TextView smartPreparationMsgText;

    public final CardView smartPreparationSelectorCard;

    public final TextView smartPreparationTxtText;

    public final ImageView preparationVideoPlayIcon;

    public final LinearLayout preparationViewTypeLayout;

    public final ProgressBar progressBar;

    public final EditText recipeNameEdit;

    public final RelativeLayout swipeLayout;

    public final ScrollView scrollView;

    public final ImageView selectVideoIcon;

    public final ExtendedAutoCompleteTextView servingsEdit;

    public final RelativeLayout topLayout;

    public final RelativeLayout ingredientUnderline;

    /**
     * preparationUnderline comes from slot 17 and ingredientUnderline from slot 13. Both are
     * RelativeLayout, like many other fields here, so only the argument position tells them apart.
     */
    public final RelativeLayout preparationUnderline;

    /**
     * The parameters after the first three are positional and must follow the field order exactly,
     * because the subclass passes its casted bindings[i] values in this sequence. Neighbours that
     * share a type, such as the Button and RelativeLayout runs, can be swapped without any compile
     * error.
     */
    protected AbstractContributeRecipeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ExtendedAutoCompleteTextView actionTime,
            LinearLayout adViewContainer,
            Button addIngredientButton,
            RelativeLayout addIngredientButtonLayout,
            Button addOwnStepButton,
            RelativeLayout addOwnStepButtonLayout,
            Button addStepButton,
            RelativeLayout addStepButtonLayout,
            RelativeLayout bottomLayout,
            Button ingredientButton,
            Button preparationButton,
            CardView containerCard,
            RelativeLayout containerLayout,
            Button continueButton,
            Button contributeButton,
            ImageView contributeImage,
            ExtendedAutoCompleteTextView contributedIngredients,
            EditText cookingTimeText,
            RelativeLayout dividerView,
            EditText ownPreparationEdit,
            ImageView preparationEditIcon,
            ExtendedAutoCompleteTextView ingredientActions,
            ExtendedAutoCompleteTextView ingredientNameEdit,
            ExtendedAutoCompleteTextView ingredientQuantityEdit,
            ExtendedAutoCompleteTextView ingredientUnitEdit,
            LinearLayout ingredientsLayout,
            ListView ingredientsList,
            DragNDropListView methodList,
            DragNDropListView ownMethodList,
            LinearLayout firstInfoLayout,
            LinearLayout secondInfoLayout,
            LinearLayout ingredientSectionLayout,
            LinearLayout preparationSectionLayout,
            CardView videoSelectCard,
            RelativeLayout methodLayout,
            LinearLayout ownPreparationLayout,
            TextView ownPreparationMsgText,
            CardView ownPreparationSelectorCard,
            TextView ownPreparationTxtText,
            LinearLayout smartPreparationLayout,
            TextView smartPreparationMsgText,
            CardView smartPreparationSelectorCard,
            TextView smartPreparationTxtText,
            ImageView preparationVideoPlayIcon,
            LinearLayout preparationViewTypeLayout,
            ProgressBar progressBar,
            EditText recipeNameEdit,
            RelativeLayout swipeLayout,
            ScrollView scrollView,
            ImageView selectVideoIcon,
            ExtendedAutoCompleteTextView servingsEdit,
            RelativeLayout topLayout,
            RelativeLayout ingredientUnderline,
            RelativeLayout preparationUnderline) {

        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0,
        // so no observable object is tracked for this screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTime = actionTime;
        this.adViewContainer = adViewContainer;
        this.addIngredientButton = addIngredientButton;
        this.addIngredientButtonLayout = addIngredientButtonLayout;
        this.addOwnStepButton = addOwnStepButton;
        this.addOwnStepButtonLayout = addOwnStepButtonLayout;
        this.addStepButton = addStepButton;
        this.addStepButtonLayout = addStepButtonLayout;
        this.bottomLayout = bottomLayout;
        this.ingredientButton = ingredientButton;
        this.preparationButton = preparationButton;
        this.containerCard = containerCard;
        this.containerLayout = containerLayout;
        this.continueButton = continueButton;
        this.contributeButton = contributeButton;
        this.contributeImage = contributeImage;
        this.contributedIngredients = contributedIngredients;
        this.cookingTimeText = cookingTimeText;
        this.dividerView = dividerView;
        this.ownPreparationEdit = ownPreparationEdit;
        this.preparationEditIcon = preparationEditIcon;
        this.ingredientActions = ingredientActions;
        this.ingredientNameEdit = ingredientNameEdit;
        this.ingredientQuantityEdit = ingredientQuantityEdit;
        this.ingredientUnitEdit = ingredientUnitEdit;
        this.ingredientsLayout = ingredientsLayout;
        this.ingredientsList = ingredientsList;
        this.methodList = methodList;
        this.ownMethodList = ownMethodList;
        this.firstInfoLayout = firstInfoLayout;
        this.secondInfoLayout = secondInfoLayout;
        this.ingredientSectionLayout = ingredientSectionLayout;
        this.preparationSectionLayout = preparationSectionLayout;
        this.videoSelectCard = videoSelectCard;
        this.methodLayout = methodLayout;
        this.ownPreparationLayout = ownPreparationLayout;
        this.ownPreparationMsgText = ownPreparationMsgText;
        this.ownPreparationSelectorCard = ownPreparationSelectorCard;
        this.ownPreparationTxtText = ownPreparationTxtText;
        this.smartPreparationLayout = smartPreparationLayout;
        this.smartPreparationMsgText = smartPreparationMsgText;
        this.smartPreparationSelectorCard = smartPreparationSelectorCard;
        this.smartPreparationTxtText = smartPreparationTxtText;
        this.preparationVideoPlayIcon = preparationVideoPlayIcon;
        this.preparationViewTypeLayout = preparationViewTypeLayout;
        this.progressBar = progressBar;
        this.recipeNameEdit = recipeNameEdit;
        this.swipeLayout = swipeLayout;
        this.scrollView = scrollView;
        this.selectVideoIcon = selectVideoIcon;
        this.servingsEdit = servingsEdit;
        this.topLayout = topLayout;
        this.ingredientUnderline = ingredientUnderline;
        this.preparationUnderline = preparationUnderline;
    }
}

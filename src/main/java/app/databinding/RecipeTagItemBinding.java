/*
 * Holds references to a CardView, an ImageView and two TextViews, and adds static inflate methods
 * that build the binding from the one_item_recipe_details_tag layout. The short overload supplies
 * the default binding component and defers to the long one. The long one asks ViewDataBinding to
 * inflate the layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.allnonveg.R;

public abstract class RecipeTagItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    protected RecipeTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView, TextView titleText,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static RecipeTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as default, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecipeTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: with a non-null root and true, the new view
        // is added to root. The cast throws ClassCastException if the layout's binding is of
        // another class.
        return (RecipeTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_details_tag, root, attachToRoot, bindingComponent);
    }

}

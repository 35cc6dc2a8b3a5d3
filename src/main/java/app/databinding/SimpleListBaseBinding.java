/*
 * Holds final references to the six views of a nutrient list row: three RelativeLayouts, a name
 * TextView and a value TextView, plus a separator of plain View type. All six are set once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleListBaseBinding extends ViewDataBinding {
    public final RelativeLayout quantity;
    public final RelativeLayout rlNutrition;
    public final RelativeLayout bottomLayout;
    public final TextView subNutritionName;
    public final TextView subNutritionValue;
    /**
     * Typed as plain View, so it works with whatever view the layout uses here, but callers get
     * only View methods.
     */
    public final View view;

    /**
     * The three RelativeLayouts come first and share a type, so their order can only be checked by
     * the caller.
     */
    protected SimpleListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout quantity
        , RelativeLayout rlNutrition
        , RelativeLayout bottomLayout
        , TextView subNutritionName
        , TextView subNutritionValue
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantity = quantity;
        this.rlNutrition = rlNutrition;
        this.bottomLayout = bottomLayout;
        this.subNutritionName = subNutritionName;
        this.subNutritionValue = subNutritionValue;
        this.view = view;
    }
}

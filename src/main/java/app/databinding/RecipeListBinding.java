/*
 * Holds typed references to five views of one layout: two LinearLayout, an ImageView, a TextView
 * and a RecyclerView. The protected constructor of this abstract class sets them once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecipeListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ImageView sortImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recipeList;

    /**
     * rootLayout and listLayout share the LinearLayout type, so passing them in swapped order
     * compiles but mixes up the two fields.
     */
    protected RecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, LinearLayout listLayout, ImageView sortImage,
            TextView titleText, RecyclerView recipeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.sortImage = sortImage;
        this.titleText = titleText;
        this.recipeList = recipeList;
    }

}

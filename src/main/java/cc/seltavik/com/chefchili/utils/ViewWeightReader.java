/*
 * Reads the LinearLayout weight of a view. The constructor throws IllegalArgumentException for any
 * view whose layout params are not LinearLayout.LayoutParams.
 */
package cc.seltavik.com.chefchili.utils;

import android.view.View;
import android.widget.LinearLayout;

public class ViewWeightReader {
    private final View view;

    public ViewWeightReader(View view) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            this.view = view;
            return;
        }
        throw new IllegalArgumentException("The view should have LinearLayout as parent");
    }

    /**
     * The params are read on each call, so later weight changes are seen.
     */
    public float getWeight() {
        return ((LinearLayout.LayoutParams) view.getLayoutParams()).weight;
    }
}

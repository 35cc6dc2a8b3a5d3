/*
 * Exposes six views of a list layout, among them a RecyclerView and two TextViews, as public final
 * fields. The protected constructor first hands the binding component, root and observed-field
 * count to ViewDataBinding, then fills each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBase extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final ImageView listNewIcon;
    public final RelativeLayout listRowLayout;
    public final TextView listTextView;
    public final RecyclerView listsRecylcer;
    public final TextView noDataTextview;

    /**
     * Each argument goes into the field of the same name. The two TextView parameters can be
     * swapped without a compile error, so a subclass must keep this order.
     */
    protected ListItemBase(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout listLayout
            , ImageView listNewIcon
            , RelativeLayout listRowLayout
            , TextView listTextView
            , RecyclerView listsRecylcer
            , TextView noDataTextview
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.listLayout = listLayout;
        this.listNewIcon = listNewIcon;
        this.listRowLayout = listRowLayout;
        this.listTextView = listTextView;
        this.listsRecylcer = listsRecylcer;
        this.noDataTextview = noDataTextview;
    }
}

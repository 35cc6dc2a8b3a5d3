/*
 * Gives code final references to a list screen topped by a toolbar: an appcompat Toolbar, header,
 * content and footer containers, a RecyclerView with empty and counter texts, a progress bar and
 * icons. The protected constructor passes the first three arguments to ViewDataBinding and copies
 * the remaining fifteen into fields in parameter order. A subclass must therefore supply the views
 * in exactly that sequence.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView icon;

    /**
     * header and footer are adjacent RelativeLayout parameters, so passing them in swapped order
     * compiles and binds each field to the other view.
     */
    public final RelativeLayout header;

    public final RelativeLayout footer;

    public final ImageView backButton;

    public final LinearLayout content;

    public final LinearLayout bottomBar;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final ImageView actionIcon;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final TextView counterText;

    /**
     * This is the appcompat Toolbar, so making it an activity's action bar goes through
     * AppCompatActivity.setSupportActionBar rather than the framework setActionBar.
     */
    public final Toolbar toolbar;

    //To initialize view bindings
    protected AbstractToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView icon, RelativeLayout header, RelativeLayout footer, ImageView backButton, LinearLayout content, LinearLayout bottomBar, ProgressBar progressBar, TextView titleText, ImageView actionIcon, TextView subtitleText, RecyclerView recyclerView, TextView emptyText, TextView counterText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.header = header;
        this.footer = footer;
        this.backButton = backButton;
        this.content = content;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.counterText = counterText;
        this.toolbar = toolbar;
    }
}

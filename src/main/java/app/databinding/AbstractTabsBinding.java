/*
 * Keeps final references to a tabbed screen's views: a TabLayout and ViewPager pair, a
 * FloatingActionButton, a progress bar and the surrounding text and layout views. A subclass hands
 * the resolved views to the protected constructor. That constructor forwards the first three
 * arguments to ViewDataBinding and stores the rest in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTabsBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final LinearLayout tabContainer;

    public final TextView headerText;

    /**
     * Typed as a plain View, so whatever element fills this position is accepted without a
     * narrower cast.
     */
    public final View dividerView;

    public final ImageView imageView;

    public final TextView pageTitleText;

    public final RelativeLayout bottomLayout;

    public final TextView countText;

    public final ProgressBar progressBar;

    public final FloatingActionButton addButton;

    public final TabLayout tabLayout;

    /**
     * tabLayout and viewPager are stored independently. Nothing here links them, so wiring tabs to
     * pages, for example with TabLayout.setupWithViewPager, falls to the code using the binding.
     */
    public final ViewPager viewPager;

    //To init view bindings
    protected AbstractTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayout tabContainer, TextView headerText, View dividerView, ImageView imageView, TextView pageTitleText, RelativeLayout bottomLayout, TextView countText, ProgressBar progressBar, FloatingActionButton addButton, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabContainer = tabContainer;
        this.headerText = headerText;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.pageTitleText = pageTitleText;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.progressBar = progressBar;
        this.addButton = addButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}

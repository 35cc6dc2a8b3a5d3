/*
 * Holds references to a screen's ViewPager and TabLayout, two login buttons, a second
 * RelativeLayout, a skip text, a LinearLayout ad container and the RelativeLayout root. A subclass
 * resolves the views and this constructor stores each one once in a public final field, so callers
 * use the widgets directly without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final LinearLayout adView;
    public final Button fbLoginButton;
    public final Button gpLoginButton;
    public final RelativeLayout rootLayout;
    public final RelativeLayout socialLayout;
    public final TabLayout tabLayout;
    public final TextView skipText;
    public final ViewPager viewPager;

    /**
     * Order matters: fbLoginButton and gpLoginButton are both Button, so passing them swapped
     * would compile and attach handlers to the wrong button.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView,
            Button fbLoginButton,
            Button gpLoginButton,
            RelativeLayout rootLayout,
            RelativeLayout socialLayout,
            TabLayout tabLayout,
            TextView skipText,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.fbLoginButton = fbLoginButton;
        this.gpLoginButton = gpLoginButton;
        this.rootLayout = rootLayout;
        this.socialLayout = socialLayout;
        this.tabLayout = tabLayout;
        this.skipText = skipText;
        this.viewPager = viewPager;
    }
}

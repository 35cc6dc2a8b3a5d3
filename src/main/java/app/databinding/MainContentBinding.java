/*
 * Exposes 76 views of a layout that includes a DrawerLayout and a NavigationView as public final
 * fields. A concrete subclass locates the views and then calls the protected constructor with its
 * binding component, root and observable-field count, followed by the 76 views in declaration
 * order. The first three go to ViewDataBinding, and each view is stored in the field of the same
 * name. The class keeps no other state and has no behaviour beyond holding these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * rootView is a separate field from the _root argument given to super, and the code does not
     * require the two to be the same view. It is typed as plain View, so only View methods are
     * available without a cast.
     */
    public final View rootView;

    public final LinearLayout contentLayout;

    /**
     * Fields typed as View, like this divider, allow visibility and layout changes but nothing
     * widget-specific.
     */
    public final View dividerView;

    public final TextView titleText;

    /**
     * This class sets no adapter or layout manager on any RecyclerView field, so items appear only
     * once other code supplies both.
     */
    public final RecyclerView mainRecycler;

    public final RelativeLayout headerLayout;

    public final TextView subtitleText;

    public final RelativeLayout footerLayout;

    public final RecyclerView secondaryRecycler;

    public final RecyclerView tertiaryRecycler;

    public final ProgressBar loadingProgress;

    public final View overlayView;

    /**
     * This class places no fragment in either FragmentContainerView and only keeps the container
     * reference.
     */
    public final FragmentContainerView fragmentContainer;

    public final CardView topCard;

    public final RelativeLayout topLayout;

    public final TextView topLabel;

    public final ImageView menuIcon;

    public final CardView bottomCard;

    public final View bottomDivider;

    public final TextView bottomLabel;

    /**
     * Only the DrawerLayout reference is held here, and opening or closing its drawer goes through
     * that object's own methods such as openDrawer and closeDrawer.
     */
    public final DrawerLayout drawerLayout;

    public final TextView drawerTitle;

    public final RecyclerView drawerRecycler;

    public final View drawerDivider;

    public final View drawerFooterDivider;

    public final TextView drawerFooterText;

    public final RelativeLayout drawerFooterLayout;

    public final RecyclerView listRecycler;

    public final TextView listTitle;

    public final TextView listSubtitle;

    public final View listDivider;

    public final TextView emptyStateText;

    public final FragmentContainerView secondFragmentContainer;

    public final RecyclerView gridRecycler;

    public final TextView gridLabel;

    public final RecyclerView historyRecycler;

    public final TextView historyLabel;

    public final LinearLayout historyLayout;

    public final RecyclerView savedRecycler;

    public final TextView savedLabel;

    public final LinearLayout savedLayout;

    public final LinearLayout searchLayout;

    /**
     * NavigationView is exposed as-is, with no item listener attached here.
     */
    public final NavigationView navigationView;

    public final LinearLayout bottomNavLayout;

    public final RecyclerView bottomRecycler;

    public final TextView bottomNavLabel;

    public final View bottomNavDivider;

    /**
     * loadingProgress and secondaryProgress are distinct ProgressBar views, and this class sets
     * neither to visible or hidden.
     */
    public final ProgressBar secondaryProgress;

    public final ImageView avatarImage;

    public final RecyclerView messagesRecycler;

    public final TextView messagesLabel;

    public final View messagesDivider;

    public final View sheetDivider;

    public final TextView sheetTitle;

    /**
     * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so it matches what
     * AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;

    public final RecyclerView sheetRecycler;

    public final TextView sheetLabel;

    public final LinearLayout sheetLayout;

    public final View sheetFooterDivider;

    public final TextView sheetFooterText;

    public final RelativeLayout sheetFooterLayout;

    public final TextView infoText;

    public final TextView infoSubtitle;

    /**
     * ImageView fields get no image source from this class, and their content comes from the
     * layout or from callers.
     */
    public final ImageView infoIcon;

    public final TextView infoCaption;

    public final ImageView infoBadge;

    public final RelativeLayout infoLayout;

    public final TextView actionText;

    public final ImageView actionIcon;

    public final RelativeLayout actionLayout;

    public final TextView actionLabel;

    public final RelativeLayout extraLayout;

    public final View extraDivider;

    public final TextView extraText;

    public final ImageView extraIcon;

    public final RelativeLayout extraContainer;

    /**
     * Views bind by position across 76 parameters, and many share a type (TextView, RecyclerView,
     * View, RelativeLayout). A swapped pair still compiles yet leaves each field pointing at the
     * other view. A null argument is stored as given, since no parameter is checked.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, LinearLayout contentLayout, View dividerView, TextView titleText, RecyclerView mainRecycler, RelativeLayout headerLayout, TextView subtitleText, RelativeLayout footerLayout, RecyclerView secondaryRecycler, RecyclerView tertiaryRecycler, ProgressBar loadingProgress, View overlayView, FragmentContainerView fragmentContainer, CardView topCard, RelativeLayout topLayout, TextView topLabel, ImageView menuIcon, CardView bottomCard, View bottomDivider, TextView bottomLabel, DrawerLayout drawerLayout, TextView drawerTitle, RecyclerView drawerRecycler, View drawerDivider, View drawerFooterDivider, TextView drawerFooterText, RelativeLayout drawerFooterLayout, RecyclerView listRecycler, TextView listTitle, TextView listSubtitle, View listDivider, TextView emptyStateText, FragmentContainerView secondFragmentContainer, RecyclerView gridRecycler, TextView gridLabel, RecyclerView historyRecycler, TextView historyLabel, LinearLayout historyLayout, RecyclerView savedRecycler, TextView savedLabel, LinearLayout savedLayout, LinearLayout searchLayout, NavigationView navigationView, LinearLayout bottomNavLayout, RecyclerView bottomRecycler, TextView bottomNavLabel, View bottomNavDivider, ProgressBar secondaryProgress, ImageView avatarImage, RecyclerView messagesRecycler, TextView messagesLabel, View messagesDivider, View sheetDivider, TextView sheetTitle, Toolbar toolbar, RecyclerView sheetRecycler, TextView sheetLabel, LinearLayout sheetLayout, View sheetFooterDivider, TextView sheetFooterText, RelativeLayout sheetFooterLayout, TextView infoText, TextView infoSubtitle, ImageView infoIcon, TextView infoCaption, ImageView infoBadge, RelativeLayout infoLayout, TextView actionText, ImageView actionIcon, RelativeLayout actionLayout, TextView actionLabel, RelativeLayout extraLayout, View extraDivider, TextView extraText, ImageView extraIcon, RelativeLayout extraContainer) {
        // super must come first, and only after it returns are the final fields assigned, each
        // exactly once, as Java requires for finals set in a constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.mainRecycler = mainRecycler;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.tertiaryRecycler = tertiaryRecycler;
        this.loadingProgress = loadingProgress;
        this.overlayView = overlayView;
        this.fragmentContainer = fragmentContainer;
        this.topCard = topCard;
        this.topLayout = topLayout;
        this.topLabel = topLabel;
        this.menuIcon = menuIcon;
        this.bottomCard = bottomCard;
        this.bottomDivider = bottomDivider;
        this.bottomLabel = bottomLabel;
        this.drawerLayout = drawerLayout;
        this.drawerTitle = drawerTitle;
        this.drawerRecycler = drawerRecycler;
        this.drawerDivider = drawerDivider;
        this.drawerFooterDivider = drawerFooterDivider;
        this.drawerFooterText = drawerFooterText;
        this.drawerFooterLayout = drawerFooterLayout;
        this.listRecycler = listRecycler;
        this.listTitle = listTitle;
        this.listSubtitle = listSubtitle;
        this.listDivider = listDivider;
        this.emptyStateText = emptyStateText;
        this.secondFragmentContainer = secondFragmentContainer;
        this.gridRecycler = gridRecycler;
        this.gridLabel = gridLabel;
        this.historyRecycler = historyRecycler;
        this.historyLabel = historyLabel;
        this.historyLayout = historyLayout;
        this.savedRecycler = savedRecycler;
        this.savedLabel = savedLabel;
        this.savedLayout = savedLayout;
        this.searchLayout = searchLayout;
        this.navigationView = navigationView;
        this.bottomNavLayout = bottomNavLayout;
        this.bottomRecycler = bottomRecycler;
        this.bottomNavLabel = bottomNavLabel;
        this.bottomNavDivider = bottomNavDivider;
        this.secondaryProgress = secondaryProgress;
        this.avatarImage = avatarImage;
        this.messagesRecycler = messagesRecycler;
        this.messagesLabel = messagesLabel;
        this.messagesDivider = messagesDivider;
        this.sheetDivider = sheetDivider;
        this.sheetTitle = sheetTitle;
        this.toolbar = toolbar;
        this.sheetRecycler = sheetRecycler;
        this.sheetLabel = sheetLabel;
        this.sheetLayout = sheetLayout;
        this.sheetFooterDivider = sheetFooterDivider;
        this.sheetFooterText = sheetFooterText;
        this.sheetFooterLayout = sheetFooterLayout;
        this.infoText = infoText;
        this.infoSubtitle = infoSubtitle;
        this.infoIcon = infoIcon;
        this.infoCaption = infoCaption;
        this.infoBadge = infoBadge;
        this.infoLayout = infoLayout;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
        this.actionLabel = actionLabel;
        this.extraLayout = extraLayout;
        this.extraDivider = extraDivider;
        this.extraText = extraText;
        this.extraIcon = extraIcon;
        // With this assignment every one of the 76 final fields is set, so the object is complete
        // when the subclass constructor continues.
        this.extraContainer = extraContainer;
    }

}

/*
 * Groups 24 views of a layout with two RadioGroups, five RadioButtons, a RecyclerView and a
 * floating action button into public final fields. A concrete subclass supplies them through the
 * protected constructor. That constructor hands the binding component, root and observable-field
 * count to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class RadioFilterBinding extends ViewDataBinding {

    public final View rootView;

    public final LinearLayout contentLayout;

    /**
     * The five RadioButton fields are held apart from the two RadioGroup fields, and nothing here
     * records which group contains which button. No check state or listener is set here.
     */
    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    public final RelativeLayout headerLayout;

    public final RadioButton fourthRadio;

    public final DrawerLayout drawerLayout;

    public final TextView titleText;

    public final NavigationView navigationView;

    public final RadioButton fifthRadio;

    public final ProgressBar loadingProgress;

    public final ProgressBar secondaryProgress;

    public final RecyclerView listRecycler;

    public final LinearLayout footerLayout;

    /**
     * fab is the Material FloatingActionButton and gets no click listener from this class.
     */
    public final FloatingActionButton fab;

    public final RadioGroup firstRadioGroup;

    public final CardView card;

    public final RadioGroup secondRadioGroup;

    public final RelativeLayout bodyLayout;

    public final TextView bodyText;

    public final Toolbar toolbar;

    /**
     * footerDivider is a plain View, so only View methods apply to it without a cast.
     */
    public final View footerDivider;

    public final TextView footerText;

    /**
     * Arguments are positional, with five RadioButtons and two RadioGroups among them, so swapping
     * two arguments of the same type still compiles while each field gets the other view.
     */
    protected RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, LinearLayout contentLayout, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RelativeLayout headerLayout, RadioButton fourthRadio, DrawerLayout drawerLayout, TextView titleText, NavigationView navigationView, RadioButton fifthRadio, ProgressBar loadingProgress, ProgressBar secondaryProgress, RecyclerView listRecycler, LinearLayout footerLayout, FloatingActionButton fab, RadioGroup firstRadioGroup, CardView card, RadioGroup secondRadioGroup, RelativeLayout bodyLayout, TextView bodyText, Toolbar toolbar, View footerDivider, TextView footerText) {
        // Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.headerLayout = headerLayout;
        this.fourthRadio = fourthRadio;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.navigationView = navigationView;
        this.fifthRadio = fifthRadio;
        this.loadingProgress = loadingProgress;
        this.secondaryProgress = secondaryProgress;
        this.listRecycler = listRecycler;
        this.footerLayout = footerLayout;
        this.fab = fab;
        this.firstRadioGroup = firstRadioGroup;
        this.card = card;
        this.secondRadioGroup = secondRadioGroup;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
    }

}

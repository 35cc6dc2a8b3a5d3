/*
 * Keeps fixed references to every view of a large drawer-based screen: a DrawerLayout with a
 * NavigationView, a coordinator with app bar, collapsing toolbar and Toolbar, a fragment
 * container, four RecyclerView fields, a nested scroll view, a native ad TemplateView, a floating
 * action button, a spinner, two rating bars and many generic layouts, images and labels. The class
 * is abstract, so a concrete subclass supplies the views to the protected constructor. That
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores each remaining argument in a public final field. Callers read views straight from these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Most field names are only a type name plus a counter, so a field's name does not show where its
 * view sits on screen; only the argument a caller passes in that constructor position decides it.
 */
public abstract class HomeDrawerBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final Button button;

  public final Button button2;

  public final Button button3;

  /**
   * Typed as plain View, so only base View methods such as setVisibility or setOnClickListener are
   * available without a cast. The same holds for view2.
   */
  public final View view;

  public final LinearLayout linearLayout2;

  public final ImageView imageView;

  /**
   * Per the Material library, an AppBarLayout reacts to scrolling only when its parent is a
   * CoordinatorLayout and the scrolling sibling carries a scrolling behavior. The
   * coordinatorLayout and nestedScrollView fields are the views of those types in this binding.
   */
  public final AppBarLayout appBarLayout;

  public final LinearLayout linearLayout3;

  /**
   * The first of four RecyclerView fields. Each needs its own LayoutManager and Adapter before it
   * shows any rows, and this class sets none of them.
   */
  public final RecyclerView recyclerView;

  public final View view2;

  public final TextView textView;

  public final TextView textView2;

  public final ImageView imageView2;

  /**
   * A FragmentContainerView hosts fragments through a FragmentManager. Fragments added to it are
   * managed by that manager, not by this binding.
   */
  public final FragmentContainerView fragmentContainerView;

  public final CardView cardView;

  public final RelativeLayout relativeLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final TextView textView3;

  public final ImageView imageView3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  /**
   * DrawerLayout opens and closes its drawer child through its own methods, such as openDrawer and
   * closeDrawer with a gravity. Holding the reference here does not change drawer state.
   */
  public final DrawerLayout drawerLayout;

  public final ImageView imageView4;

  public final TextView textView4;

  public final RelativeLayout relativeLayout2;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final RecyclerView recyclerView2;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final RelativeLayout relativeLayout3;

  public final LinearLayout linearLayout10;

  public final TextView textView5;

  public final TextView textView6;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final ImageView imageView9;

  /**
   * TemplateView comes from the Google native ads templates package. It stays empty until a native
   * ad object is given to it.
   */
  public final TemplateView templateView;

  /**
   * Being a NestedScrollView, it can forward nested scroll events to a CoordinatorLayout parent,
   * which is what lets app bar behaviors respond to its scrolling.
   */
  public final NestedScrollView nestedScrollView;

  public final ImageView imageView10;

  public final LinearLayout linearLayout11;

  /**
   * NavigationView shows a menu whose item selection is delivered through a listener set on this
   * view. The binding only holds the reference and installs no listener.
   */
  public final NavigationView navigationView;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final LinearLayout linearLayout12;

  public final LinearLayout linearLayout13;

  public final RelativeLayout relativeLayout6;

  public final TextView textView7;

  public final TextView textView8;

  public final ImageView imageView14;

  public final ImageView imageView15;

  public final LinearLayout linearLayout14;

  public final TextView textView9;

  public final ImageView imageView16;

  public final ImageView imageView17;

  public final TextView textView10;

  public final LinearLayout linearLayout15;

  public final RelativeLayout relativeLayout7;

  /**
   * First of two RatingBar fields. The two are separate views, so reading or setting the rating on
   * one does not affect ratingBar2.
   */
  public final RatingBar ratingBar;

  /**
   * Material FloatingActionButton, an ImageButton subclass. Its show and hide methods animate
   * visibility, unlike a bare setVisibility call.
   */
  public final FloatingActionButton floatingActionButton;

  public final LinearLayout linearLayout16;

  public final LinearLayout linearLayout17;

  public final ProgressBar progressBar;

  public final RelativeLayout relativeLayout8;

  public final RelativeLayout relativeLayout9;

  public final LinearLayout linearLayout18;

  /**
   * AppCompatSpinner is the AndroidX appcompat spinner. It needs an adapter before it shows any
   * choices, and it reports selection through an OnItemSelectedListener.
   */
  public final AppCompatSpinner appCompatSpinner;

  public final ImageView imageView18;

  public final LinearLayout linearLayout19;

  public final ImageView imageView19;

  public final LinearLayout linearLayout20;

  public final TextView textView11;

  public final TextView textView12;

  public final LinearLayout linearLayout21;

  /**
   * recyclerView3 and recyclerView4 are independent lists. Each keeps its own adapter, layout
   * manager and scroll position.
   */
  public final RecyclerView recyclerView3;

  public final TextView textView13;

  public final LinearLayout linearLayout22;

  public final RecyclerView recyclerView4;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final ImageView imageView20;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  /**
   * The AndroidX appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts, not
   * android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final LinearLayout linearLayout23;

  public final LinearLayout linearLayout24;

  public final LinearLayout linearLayout25;

  public final RatingBar ratingBar2;

  public final ImageView imageView21;

  public final LinearLayout linearLayout26;

  public final TextView textView33;

  public final LinearLayout linearLayout27;

  public final RelativeLayout relativeLayout10;

  public final LinearLayout linearLayout28;

  public final ImageView imageView22;

  /**
   * Arguments bind to fields purely by position, and long runs share a type: many TextView,
   * ImageView and LinearLayout parameters sit next to each other. Swapping two of the same type
   * still compiles but points both fields at the wrong views, so any change to this parameter list
   * must be matched in the caller.
   */
  protected HomeDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, Button button, Button button2, Button button3, View view,
      LinearLayout linearLayout2, ImageView imageView, AppBarLayout appBarLayout,
      LinearLayout linearLayout3, RecyclerView recyclerView, View view2, TextView textView,
      TextView textView2, ImageView imageView2, FragmentContainerView fragmentContainerView,
      CardView cardView, RelativeLayout relativeLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      TextView textView3, ImageView imageView3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, DrawerLayout drawerLayout, ImageView imageView4,
      TextView textView4, RelativeLayout relativeLayout2, LinearLayout linearLayout6,
      LinearLayout linearLayout7, RecyclerView recyclerView2, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout8,
      LinearLayout linearLayout9, RelativeLayout relativeLayout3, LinearLayout linearLayout10,
      TextView textView5, TextView textView6, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, ImageView imageView9, TemplateView templateView,
      NestedScrollView nestedScrollView, ImageView imageView10, LinearLayout linearLayout11,
      NavigationView navigationView, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, LinearLayout linearLayout12, LinearLayout linearLayout13,
      RelativeLayout relativeLayout6, TextView textView7, TextView textView8, ImageView imageView14,
      ImageView imageView15, LinearLayout linearLayout14, TextView textView9, ImageView imageView16,
      ImageView imageView17, TextView textView10, LinearLayout linearLayout15,
      RelativeLayout relativeLayout7, RatingBar ratingBar,
      FloatingActionButton floatingActionButton, LinearLayout linearLayout16,
      LinearLayout linearLayout17, ProgressBar progressBar, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, LinearLayout linearLayout18,
      AppCompatSpinner appCompatSpinner, ImageView imageView18, LinearLayout linearLayout19,
      ImageView imageView19, LinearLayout linearLayout20, TextView textView11, TextView textView12,
      LinearLayout linearLayout21, RecyclerView recyclerView3, TextView textView13,
      LinearLayout linearLayout22, RecyclerView recyclerView4, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, ImageView imageView20, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, TextView textView24, Toolbar toolbar,
      TextView textView25, TextView textView26, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      LinearLayout linearLayout23, LinearLayout linearLayout24, LinearLayout linearLayout25,
      RatingBar ratingBar2, ImageView imageView21, LinearLayout linearLayout26,
      TextView textView33, LinearLayout linearLayout27, RelativeLayout relativeLayout10,
      LinearLayout linearLayout28, ImageView imageView22) {
    // Java requires this call first. ViewDataBinding stores the root view and sizes its state from
    // the local field count before the fields below exist.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is null-checked. Whatever the caller passes, including null, becomes the
    // permanent value of the final field.
    this.linearLayout = linearLayout;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.view = view;
    this.linearLayout2 = linearLayout2;
    this.imageView = imageView;
    this.appBarLayout = appBarLayout;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.view2 = view2;
    this.textView = textView;
    this.textView2 = textView2;
    this.imageView2 = imageView2;
    this.fragmentContainerView = fragmentContainerView;
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.textView3 = textView3;
    this.imageView3 = imageView3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.drawerLayout = drawerLayout;
    this.imageView4 = imageView4;
    this.textView4 = textView4;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.recyclerView2 = recyclerView2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.relativeLayout3 = relativeLayout3;
    this.linearLayout10 = linearLayout10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.imageView9 = imageView9;
    this.templateView = templateView;
    this.nestedScrollView = nestedScrollView;
    this.imageView10 = imageView10;
    this.linearLayout11 = linearLayout11;
    this.navigationView = navigationView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.relativeLayout6 = relativeLayout6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.linearLayout14 = linearLayout14;
    this.textView9 = textView9;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.textView10 = textView10;
    this.linearLayout15 = linearLayout15;
    this.relativeLayout7 = relativeLayout7;
    this.ratingBar = ratingBar;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.progressBar = progressBar;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.linearLayout18 = linearLayout18;
    this.appCompatSpinner = appCompatSpinner;
    this.imageView18 = imageView18;
    this.linearLayout19 = linearLayout19;
    this.imageView19 = imageView19;
    this.linearLayout20 = linearLayout20;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.linearLayout21 = linearLayout21;
    this.recyclerView3 = recyclerView3;
    this.textView13 = textView13;
    this.linearLayout22 = linearLayout22;
    this.recyclerView4 = recyclerView4;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.imageView20 = imageView20;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.toolbar = toolbar;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.ratingBar2 = ratingBar2;
    this.imageView21 = imageView21;
    this.linearLayout26 = linearLayout26;
    this.textView33 = textView33;
    this.linearLayout27 = linearLayout27;
    this.relativeLayout10 = relativeLayout10;
    this.linearLayout28 = linearLayout28;
    this.imageView22 = imageView22;
  }
}

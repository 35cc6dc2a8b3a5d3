/*
 * Abstract holder for the views of a drawer screen: a toolbar with a title, a list, a progress
 * bar, an ad container, a background image and the extra noApplianceText view. The protected
 * constructor stores each one once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class NavDrawerBaseBinding extends ViewDataBinding {
  public final LinearLayout adView;
  public final ImageView backgroundImage;
  public final DrawerLayout drawerLayout;
  public final TextView noApplianceText;
  public final NavigationView navigationView;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView titleView;
  public final Toolbar toolbar;

  /**
   * Only the parameter order decides which view goes into which field. A subclass that swaps two
   * views of the same type, such as noApplianceText and titleView, still compiles but fills the
   * wrong fields.
   */
  protected NavDrawerBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout adView, ImageView backgroundImage, DrawerLayout drawerLayout,
      TextView noApplianceText, NavigationView navigationView, ProgressBar progressBar,
      RecyclerView recyclerView, TextView titleView, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.backgroundImage = backgroundImage;
    this.drawerLayout = drawerLayout;
    this.noApplianceText = noApplianceText;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }
}

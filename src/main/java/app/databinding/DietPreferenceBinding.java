/*
 * Holds fifteen views of a diet preference layout as public final fields: four sets of a
 * LinearLayout, an ImageView and a TextView, named all, vegan, veg and non veg, plus an ad
 * LinearLayout, a middle LinearLayout and the RelativeLayout root. A subclass fills them all once
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DietPreferenceBinding extends ViewDataBinding {
  public final LinearLayout adView;

  public final ImageView allPref;

  public final TextView allText;

  public final LinearLayout llAll;

  public final LinearLayout llNonVeg;

  public final LinearLayout llVeg;

  public final LinearLayout llVegan;

  /**
   * Holds the root view itself. The subclass passes slot 0 of its bindings array here, so this is
   * also the view the binding is attached to.
   */
  public final RelativeLayout rootLayout;

  public final LinearLayout midView;

  public final ImageView nonVegPref;

  public final TextView nonVegText;

  public final ImageView vegPref;

  public final TextView vegText;

  public final ImageView veganPref;

  public final TextView veganText;

  /**
   * Passes the component, root and observed-field count up, then stores each view as given. Each
   * parameter's position must match the subclass's call, or views land in the wrong fields.
   */
  protected DietPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, ImageView allPref, TextView allText, LinearLayout llAll,
      LinearLayout llNonVeg, LinearLayout llVeg, LinearLayout llVegan, RelativeLayout rootLayout,
      LinearLayout midView, ImageView nonVegPref, TextView nonVegText, ImageView vegPref,
      TextView vegText, ImageView veganPref, TextView veganText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.allPref = allPref;
    this.allText = allText;
    this.llAll = llAll;
    this.llNonVeg = llNonVeg;
    this.llVeg = llVeg;
    this.llVegan = llVegan;
    this.rootLayout = rootLayout;
    this.midView = midView;
    this.nonVegPref = nonVegPref;
    this.nonVegText = nonVegText;
    this.vegPref = vegPref;
    this.vegText = vegText;
    this.veganPref = veganPref;
    this.veganText = veganText;
  }
}

/*
 * Keeps typed references to every view of a cuisine and allergy filter screen: section titles and
 * dividers, a cuisine list, three allergy rows for dairy, nut and seafood, and skip and next
 * controls. Nothing here binds data; the views are only stored for callers to configure.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
  /**
   * Takes twenty-eight views in one fixed order that a subclass must match exactly; many share a
   * type, so swapping two RelativeLayout or ImageView arguments would still compile but wire the
   * wrong view.
   */
  protected DashboardBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout dividerAllergies, LinearLayout dividerCuisine, RelativeLayout filterAllergy,
      RelativeLayout filterCuisine, LinearLayout filterNext, ImageView ivAllergiesDairy, ImageView ivAllergiesDairyBg,
      RelativeLayout ivAllergiesDairyRl, ImageView ivAllergiesNut, ImageView ivAllergiesNutBg, RelativeLayout ivAllergiesNutRl,
      ImageView ivAllergiesSeafood, ImageView ivAllergiesSeafoodBg, RelativeLayout ivAllergiesSeafoodRl, RelativeLayout nextLl,
      RecyclerView recyclerCuisines, RelativeLayout rlAllergiesDairy, RelativeLayout rlAllergiesNut,
      RelativeLayout rlAllergiesSeafood, TextView skip, RelativeLayout skipLl,
      RelativeLayout skipParentLl, TextView txtAllergies, TextView txtAllergiesDairy, TextView txtAllergiesNut,
      TextView txtAllergiesSeafood, TextView txtCuisine, TextView txtNext) {
    super(bindingComponent, root_, localFieldCount);
    this.dividerAllergies = dividerAllergies;
    this.dividerCuisine = dividerCuisine;
    this.filterAllergy = filterAllergy;
    this.filterCuisine = filterCuisine;
    this.filterNext = filterNext;
    this.ivAllergiesDairy = ivAllergiesDairy;
    this.ivAllergiesDairyBg = ivAllergiesDairyBg;
    this.ivAllergiesDairyRl = ivAllergiesDairyRl;
    this.ivAllergiesNut = ivAllergiesNut;
    this.ivAllergiesNutBg = ivAllergiesNutBg;
    this.ivAllergiesNutRl = ivAllergiesNutRl;
    this.ivAllergiesSeafood = ivAllergiesSeafood;
    this.ivAllergiesSeafoodBg = ivAllergiesSeafoodBg;
    this.ivAllergiesSeafoodRl = ivAllergiesSeafoodRl;
    this.nextLl = nextLl;
    this.recyclerCuisines = recyclerCuisines;
    this.rlAllergiesDairy = rlAllergiesDairy;
    this.rlAllergiesNut = rlAllergiesNut;
    this.rlAllergiesSeafood = rlAllergiesSeafood;
    this.skip = skip;
    this.skipLl = skipLl;
    this.skipParentLl = skipParentLl;
    this.txtAllergies = txtAllergies;
    this.txtAllergiesDairy = txtAllergiesDairy;
    this.txtAllergiesNut = txtAllergiesNut;
    this.txtAllergiesSeafood = txtAllergiesSeafood;
    this.txtCuisine = txtCuisine;
    this.txtNext = txtNext;
  }

  public final LinearLayout dividerAllergies;

  public final LinearLayout dividerCuisine;

  public final RelativeLayout filterAllergy;

  public final RelativeLayout filterCuisine;

  /**
   * filterNext is a LinearLayout while the nearby nextLl is a RelativeLayout, so the two are not
   * interchangeable.
   */
  public final LinearLayout filterNext;

  /**
   * Each allergy type uses three of these fields: the icon, its Bg background image and the Rl
   * layout wrapping them; the nut and seafood sets follow the same pattern.
   */
  public final ImageView ivAllergiesDairy;

  public final ImageView ivAllergiesDairyBg;

  public final RelativeLayout ivAllergiesDairyRl;

  public final ImageView ivAllergiesNut;

  public final ImageView ivAllergiesNutBg;

  public final RelativeLayout ivAllergiesNutRl;

  public final ImageView ivAllergiesSeafood;

  public final ImageView ivAllergiesSeafoodBg;

  public final RelativeLayout ivAllergiesSeafoodRl;

  public final RelativeLayout nextLl;

  /**
   * This binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until both are supplied.
   */
  public final RecyclerView recyclerCuisines;

  /**
   * Distinct from ivAllergiesDairyRl: each allergy type has both an rl-prefixed layout and an
   * Rl-suffixed one, and callers must pick the right one.
   */
  public final RelativeLayout rlAllergiesDairy;

  public final RelativeLayout rlAllergiesNut;

  public final RelativeLayout rlAllergiesSeafood;

  /**
   * skip is the text itself; skipLl and skipParentLl are separate layouts stored alongside it.
   */
  public final TextView skip;

  public final RelativeLayout skipLl;

  public final RelativeLayout skipParentLl;

  public final TextView txtAllergies;

  public final TextView txtAllergiesDairy;

  public final TextView txtAllergiesNut;

  public final TextView txtAllergiesSeafood;

  public final TextView txtCuisine;

  public final TextView txtNext;
}

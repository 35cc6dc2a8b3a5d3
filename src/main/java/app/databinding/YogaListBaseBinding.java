/*
 * Abstract holder for a list screen with a toolbar and title, and two headed lists, type1 and
 * type2, each made of a TextView and a RecyclerView. It also holds a top background, a data
 * container and an ad container. The protected constructor stores each passed view in a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YogaListBaseBinding extends ViewDataBinding {
  public final LinearLayout adView;
  public final RelativeLayout dataLayout;
  public final TextView titleView;
  public final Toolbar toolbar;
  public final RecyclerView type1List;
  public final TextView type1Text;
  public final RecyclerView type2List;
  public final TextView type2Text;
  public final LinearLayout yogaTopBg;

  /**
   * The type1 and type2 views have matching types, so a subclass that swaps their arguments still
   * compiles but mixes up the two lists.
   */
  protected YogaListBaseBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout adView, RelativeLayout dataLayout, TextView titleView, Toolbar toolbar,
      RecyclerView type1List, TextView type1Text, RecyclerView type2List, TextView type2Text,
      LinearLayout yogaTopBg) {
    super(bindingComponent, root, localFieldCount);
    this.adView = adView;
    this.dataLayout = dataLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.type1List = type1List;
    this.type1Text = type1Text;
    this.type2List = type2List;
    this.type2Text = type2Text;
    this.yogaTopBg = yogaTopBg;
  }
}

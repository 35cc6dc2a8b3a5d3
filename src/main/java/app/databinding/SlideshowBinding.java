/*
 * Keeps fixed references to a screen's views: a KenBurnsView, three ImageView fields, eight
 * TextView fields and several RelativeLayout and LinearLayout containers. The class is abstract,
 * so a concrete subclass supplies the views to the protected constructor. That constructor passes
 * the binding component, root and local field count to ViewDataBinding and stores each remaining
 * view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

public abstract class SlideshowBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  /**
   * KenBurnsView, from the com.flaviofaria.kenburnsview library, is an ImageView subclass that
   * keeps panning and zooming its drawable while it is shown.
   */
  public final KenBurnsView kenBurnsView;

  public final LinearLayout linearLayout;

  public final ImageView imageView3;

  public final RelativeLayout relativeLayout2;

  public final TextView textView;

  public final RelativeLayout relativeLayout3;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final LinearLayout linearLayout2;

  public final TextView textView8;

  /**
   * Seven TextView parameters run almost back to back, textView2 through textView7. Since they are
   * matched by position, any reordering silently changes which view each field holds.
   */
  protected SlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2,
      KenBurnsView kenBurnsView, LinearLayout linearLayout, ImageView imageView3,
      RelativeLayout relativeLayout2, TextView textView, RelativeLayout relativeLayout3,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, LinearLayout linearLayout2, TextView textView8) {
    // Must be the first statement under Java rules. ViewDataBinding keeps the root view before the
    // final fields below are assigned, and none of them can be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.kenBurnsView = kenBurnsView;
    this.linearLayout = linearLayout;
    this.imageView3 = imageView3;
    this.relativeLayout2 = relativeLayout2;
    this.textView = textView;
    this.relativeLayout3 = relativeLayout3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.linearLayout2 = linearLayout2;
    this.textView8 = textView8;
  }
}

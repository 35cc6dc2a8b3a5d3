/*
 * Holds six views, each public final and assigned once in the constructor in the order given: a
 * LinearLayout named adView, relativeLayout1, a noReview text, a progress bar, its
 * syncProgressLayout, and a userRecycler list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
  public final LinearLayout adView;

  public final RelativeLayout relativeLayout1;

  public final TextView noReview;

  public final ProgressBar progressBar;

  public final RelativeLayout syncProgressLayout;

  public final RecyclerView userRecycler;

  protected ListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, RelativeLayout relativeLayout1, TextView noReview,
      ProgressBar progressBar, RelativeLayout syncProgressLayout, RecyclerView userRecycler) {
    // _localFieldCount reaches ViewDataBinding unchanged, so the subclass decides how many
    // observed fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.relativeLayout1 = relativeLayout1;
    this.noReview = noReview;
    this.progressBar = progressBar;
    this.syncProgressLayout = syncProgressLayout;
    this.userRecycler = userRecycler;
  }
}

/*
 * Holds six views of one list item layout (an icon ImageView, a LinearLayout and four TextViews)
 * and offers static inflate methods that build the binding for R.layout.item_daily_activity. The
 * two-argument-plus-flag overload forwards to the one that takes a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public abstract class DailyActivityItemBinding extends ViewDataBinding {
  public final ImageView activityIcon;

  public final LinearLayout itemMain;

  public final TextView activityName;

  public final TextView caloriesBurned;

  public final TextView date;

  public final TextView duration;

  /**
   * Stores each view exactly as the subclass passes it, after ViewDataBinding has taken the
   * component, root and observed-field count.
   */
  protected DailyActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, LinearLayout itemMain, TextView activityName, TextView caloriesBurned,
      TextView date, TextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.itemMain = itemMain;
    this.activityName = activityName;
    this.caloriesBurned = caloriesBurned;
    this.date = date;
    this.duration = duration;
  }

  /**
   * Fetches DataBindingUtil's default component and forwards it with the other arguments to the
   * four-argument inflate.
   */
  public static DailyActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed item layout through ViewDataBinding.inflateInternal, adding it under root
   * only when attachToRoot is true, and returns the binding cast to this type.
   */
  public static DailyActivityItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DailyActivityItemBinding>inflateInternal(inflater, R.layout.item_daily_activity, root, attachToRoot, component);
  }
}

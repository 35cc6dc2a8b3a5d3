/*
 * Binds one benefit row, holding its counter text, value text and image, and inflates that row
 * from its layout. The short inflate overload adds the default binding component and delegates to
 * the long one, which inflates and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public abstract class BenefitItemBinding extends ViewDataBinding {
  public static BenefitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BenefitItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies its layout
    // parameters.
    return (BenefitItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_benefit_layout, root,
        attachToRoot, component);
  }

  protected BenefitItemBinding(Object bindingComponent, View root_, int localFieldCount,
      TextView counter, ImageView image, TextView value) {
    super(bindingComponent, root_, localFieldCount);
    this.counter = counter;
    this.image = image;
    this.value = value;
  }

  public final TextView counter;

  public final ImageView image;

  public final TextView value;
}

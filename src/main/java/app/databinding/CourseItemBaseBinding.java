/*
 * Holds typed references to the four views of the one_item_courses layout and offers two inflate
 * entry points. The three-argument inflate supplies the library's default DataBindingComponent and
 * forwards to the four-argument one. That one inflates the layout through inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public abstract class CourseItemBaseBinding extends ViewDataBinding {
  public final TextView courseName;
  public final RelativeLayout localRootLayout;
  public final ImageView largeRecipeImage;
  public final RelativeLayout relativeLayoutId;

  protected CourseItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView courseName, RelativeLayout localRootLayout, ImageView largeRecipeImage,
      RelativeLayout relativeLayoutId) {
    super(bindingComponent, root, localFieldCount);
    this.courseName = courseName;
    this.localRootLayout = localRootLayout;
    this.largeRecipeImage = largeRecipeImage;
    this.relativeLayoutId = relativeLayoutId;
  }

  public static CourseItemBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CourseItemBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for one_item_courses is this type or a
    // subtype; otherwise a ClassCastException is thrown.
    return (CourseItemBaseBinding) inflateInternal(inflater, R.layout.one_item_courses, root, attachToRoot, component);
  }
}

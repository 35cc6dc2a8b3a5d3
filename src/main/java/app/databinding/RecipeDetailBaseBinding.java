/*
 * Abstract holder for a screen with a course section and a dietary section, each with a header
 * TextView, a divider and a RecyclerView. It also holds skip controls, next controls and a
 * progress area with its own text. The protected constructor copies all nineteen passed views into
 * public final fields. It passes the component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecipeDetailBaseBinding extends ViewDataBinding {
  public final RelativeLayout courseLl;
  public final RelativeLayout dietaryLl;
  public final LinearLayout dividerCourse;
  /**
   * Typed as a plain View, unlike the LinearLayout dividers, so only View methods can be used on
   * it without a cast.
   */
  public final View dividerCourseEnd;
  public final LinearLayout dividerDietary;
  public final LinearLayout filterNext;
  public final RelativeLayout nextLl;
  public final ProgressBar loadingProgress;
  public final RecyclerView recyclerCourse;
  public final LinearLayout recyclerCourseLl;
  public final RecyclerView recyclerDietary;
  public final RelativeLayout rlProgress;
  public final TextView skip;
  public final RelativeLayout skipLl;
  public final RelativeLayout skipParentLl;
  public final TextView txtCourse;
  public final TextView txtDietary;
  public final TextView txtNext;
  public final TextView txtProgress;

  /**
   * Six parameters are RelativeLayouts and five are TextViews. A subclass that passes same-typed
   * views in the wrong order still compiles but puts each view in the wrong field.
   */
  protected RecipeDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout courseLl, RelativeLayout dietaryLl,
      LinearLayout dividerCourse, View dividerCourseEnd, LinearLayout dividerDietary,
      LinearLayout filterNext, RelativeLayout nextLl, ProgressBar loadingProgress,
      RecyclerView recyclerCourse, LinearLayout recyclerCourseLl, RecyclerView recyclerDietary,
      RelativeLayout rlProgress, TextView skip, RelativeLayout skipLl,
      RelativeLayout skipParentLl, TextView txtCourse, TextView txtDietary, TextView txtNext,
      TextView txtProgress) {
    super(bindingComponent, root, localFieldCount);
    this.courseLl = courseLl;
    this.dietaryLl = dietaryLl;
    this.dividerCourse = dividerCourse;
    this.dividerCourseEnd = dividerCourseEnd;
    this.dividerDietary = dividerDietary;
    this.filterNext = filterNext;
    this.nextLl = nextLl;
    this.loadingProgress = loadingProgress;
    this.recyclerCourse = recyclerCourse;
    this.recyclerCourseLl = recyclerCourseLl;
    this.recyclerDietary = recyclerDietary;
    this.rlProgress = rlProgress;
    this.skip = skip;
    this.skipLl = skipLl;
    this.skipParentLl = skipParentLl;
    this.txtCourse = txtCourse;
    this.txtDietary = txtDietary;
    this.txtNext = txtNext;
    this.txtProgress = txtProgress;
  }
}

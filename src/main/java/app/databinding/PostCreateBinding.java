/*
 * Keeps typed references to the views of a post creation screen: a toolbar with title and post
 * button, a scroll container holding the profile photo card, user image, channel and user names
 * and caption field, a photo pager with its slider dots, a bottom bar with a select-photos image
 * and an ad container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PostCreateBinding extends ViewDataBinding {
  /**
   * Takes fifteen views in a fixed order; the first argument, sliderDots, lands in the capitalised
   * field SliderDots.
   */
  protected PostCreateBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout sliderDots, LinearLayout adContainer, LinearLayout bottomRl, Button btnPost,
      NestedScrollView container, CardView cvProfilePhoto, EditText etPostCaption,
      ImageView ivSelectPhotos, ImageView ivUserImage, ConstraintLayout root, TextView title,
      Toolbar toolbar, TextView tvChannelName, TextView tvUserName, ViewPager viewPager) {
    super(bindingComponent, root_, localFieldCount);
    this.SliderDots = sliderDots;
    this.adContainer = adContainer;
    this.bottomRl = bottomRl;
    this.btnPost = btnPost;
    this.container = container;
    this.cvProfilePhoto = cvProfilePhoto;
    this.etPostCaption = etPostCaption;
    this.ivSelectPhotos = ivSelectPhotos;
    this.ivUserImage = ivUserImage;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Capitalised unlike the other fields, matching the SliderDots view id the implementation maps.
   */
  public final LinearLayout SliderDots;

  public final LinearLayout adContainer;

  public final LinearLayout bottomRl;

  public final Button btnPost;

  public final NestedScrollView container;

  public final CardView cvProfilePhoto;

  public final EditText etPostCaption;

  public final ImageView ivSelectPhotos;

  public final ImageView ivUserImage;

  public final ConstraintLayout root;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvChannelName;

  public final TextView tvUserName;

  /**
   * This binding sets no adapter on the pager, so it stays empty until callers set one.
   */
  public final ViewPager viewPager;
}

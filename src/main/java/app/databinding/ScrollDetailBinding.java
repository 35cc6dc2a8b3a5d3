/*
 * Holds thirty views of a scrolling purchase layout as public final fields, set once by the
 * protected constructor. They cover a Toolbar and title, a ScrollView, a background image, and two
 * cards of the same shape: ad, with one bullet and one description, and premium, with four of
 * each. Each card has a title, price, note, purchase ImageView and purchase LinearLayout. A
 * restore group has an icon, a RelativeLayout and a text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {
  public final ImageView adBullet1;

  public final CardView adCardLayout;

  public final TextView adDescription;

  public final TextView adNote;

  public final TextView adPrice;

  public final ImageView adPurchase;

  /**
   * Separate from the adPurchase ImageView. Both belong to the ad card's purchase area and are
   * stored independently.
   */
  public final LinearLayout adPurchaseLl;

  public final TextView adTitle;

  public final ImageView bg;

  public final RelativeLayout mainLayout;

  /**
   * Premium bullets 1 to 4 are meant to line up with premiumDescription through
   * premiumDescription4, while the ad card has only adBullet1 and adDescription.
   */
  public final ImageView premiumBullet1;

  public final ImageView premiumBullet2;

  public final ImageView premiumBullet3;

  public final ImageView premiumBullet4;

  public final CardView premiumCardLayout;

  public final TextView premiumDescription;

  public final TextView premiumDescription2;

  public final TextView premiumDescription3;

  public final TextView premiumDescription4;

  public final TextView premiumNote;

  public final TextView premiumPrice;

  public final ImageView premiumPurchase;

  public final LinearLayout premiumPurchaseLl;

  public final TextView premiumTitle;

  public final ImageView restoreIcon;

  public final RelativeLayout restoreLayout;

  public final TextView restoreText;

  public final ScrollView scrollView;

  public final TextView title;

  public final Toolbar toolbar;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores all thirty
   * views in parameter order. A subclass call must list them in exactly this order, or views land
   * in the wrong fields.
   */
  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adBullet1, CardView adCardLayout, TextView adDescription, TextView adNote,
      TextView adPrice, ImageView adPurchase, LinearLayout adPurchaseLl, TextView adTitle,
      ImageView bg, RelativeLayout mainLayout, ImageView premiumBullet1,
      ImageView premiumBullet2, ImageView premiumBullet3, ImageView premiumBullet4, CardView premiumCardLayout,
      TextView premiumDescription, TextView premiumDescription2, TextView premiumDescription3, TextView premiumDescription4,
      TextView premiumNote, TextView premiumPrice, ImageView premiumPurchase, LinearLayout premiumPurchaseLl,
      TextView premiumTitle, ImageView restoreIcon, RelativeLayout restoreLayout, TextView restoreText,
      ScrollView scrollView, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBullet1 = adBullet1;
    this.adCardLayout = adCardLayout;
    this.adDescription = adDescription;
    this.adNote = adNote;
    this.adPrice = adPrice;
    this.adPurchase = adPurchase;
    this.adPurchaseLl = adPurchaseLl;
    this.adTitle = adTitle;
    this.bg = bg;
    this.mainLayout = mainLayout;
    this.premiumBullet1 = premiumBullet1;
    this.premiumBullet2 = premiumBullet2;
    this.premiumBullet3 = premiumBullet3;
    this.premiumBullet4 = premiumBullet4;
    this.premiumCardLayout = premiumCardLayout;
    this.premiumDescription = premiumDescription;
    this.premiumDescription2 = premiumDescription2;
    this.premiumDescription3 = premiumDescription3;
    this.premiumDescription4 = premiumDescription4;
    this.premiumNote = premiumNote;
    this.premiumPrice = premiumPrice;
    this.premiumPurchase = premiumPurchase;
    this.premiumPurchaseLl = premiumPurchaseLl;
    this.premiumTitle = premiumTitle;
    this.restoreIcon = restoreIcon;
    this.restoreLayout = restoreLayout;
    this.restoreText = restoreText;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }
}

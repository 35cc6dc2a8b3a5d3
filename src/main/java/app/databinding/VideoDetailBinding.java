/*
 * Holds the views of a video detail screen rooted in a DrawerLayout: a toolbar and title, a player
 * area holding a YouTubePlayerView, and an image area with a comingSoon text and two type texts.
 * It also holds a promo group (CardView, RelativeLayout, FragmentContainerView) with a promoClose
 * image, plus an ad container. Each of the seventeen views is public final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoDetailBinding extends ViewDataBinding {
  public final LinearLayout adContainer;

  public final TextView comingSoon;

  public final RelativeLayout dataLayout;

  public final DrawerLayout drawerLayout;

  public final ImageView image;

  public final RelativeLayout imageLayout;

  public final ImageView promoClose;

  public final RelativeLayout chefchiliPromoLl2;

  public final FragmentContainerView chefchiliPromo;

  public final CardView chefchiliPromoLl;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView type2Text;

  public final TextView typeText;

  public final YouTubePlayerView youtubePlayerView;

  public final RelativeLayout playerLayout;

  public final RelativeLayout playerLl;

  /**
   * Parameter order differs from the field declarations. drawerLayout comes first here though it
   * is declared fourth, and the three promo views come before comingSoon, so subclasses must
   * follow this order.
   */
  protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LinearLayout adContainer, FragmentContainerView chefchiliPromo,
      CardView chefchiliPromoLl, RelativeLayout chefchiliPromoLl2, TextView comingSoon,
      RelativeLayout dataLayout, ImageView image, RelativeLayout imageLayout,
      RelativeLayout playerLayout, RelativeLayout playerLl, ImageView promoClose, TextView title,
      Toolbar toolbar, TextView type2Text, TextView typeText, YouTubePlayerView youtubePlayerView) {
    // _localFieldCount is handed to ViewDataBinding unchanged, and the base class sizes its
    // storage for observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.adContainer = adContainer;
    this.chefchiliPromo = chefchiliPromo;
    this.chefchiliPromoLl = chefchiliPromoLl;
    this.chefchiliPromoLl2 = chefchiliPromoLl2;
    this.comingSoon = comingSoon;
    this.dataLayout = dataLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.playerLayout = playerLayout;
    this.playerLl = playerLl;
    this.promoClose = promoClose;
    this.title = title;
    this.toolbar = toolbar;
    this.type2Text = type2Text;
    this.typeText = typeText;
    this.youtubePlayerView = youtubePlayerView;
  }
}

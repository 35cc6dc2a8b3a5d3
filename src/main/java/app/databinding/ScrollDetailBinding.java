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
  public final ImageView backIcon;

  public final CardView headerCard;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final ImageView shareIcon;

  public final LinearLayout actionsLayout;

  public final TextView viewsText;

  public final ImageView thumbnailIcon;

  public final RelativeLayout contentLayout;

  public final ImageView likeIcon;

  public final ImageView commentIcon;

  public final ImageView saveIcon;

  public final ImageView moreIcon;

  public final CardView bottomCard;

  public final TextView likesText;

  public final TextView commentsText;

  public final TextView savesText;

  public final TextView sharesText;

  public final TextView authorText;

  public final TextView categoryText;

  public final ImageView badgeIcon;

  public final LinearLayout subscribeButton;

  public final TextView tagText;

  public final ImageView avatarIcon;

  public final RelativeLayout restoreButton;

  public final TextView footerView;

  public final ScrollView scrollView;

  public final TextView summaryText;

  public final Toolbar toolbar;

  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CardView headerCard, TextView titleText, TextView subtitleText,
      TextView dateText, ImageView shareIcon, LinearLayout actionsLayout, TextView viewsText,
      ImageView thumbnailIcon, RelativeLayout contentLayout, ImageView likeIcon,
      ImageView commentIcon, ImageView saveIcon, ImageView moreIcon, CardView bottomCard,
      TextView likesText, TextView commentsText, TextView savesText, TextView sharesText,
      TextView authorText, TextView categoryText, ImageView badgeIcon, LinearLayout subscribeButton,
      TextView tagText, ImageView avatarIcon, RelativeLayout restoreButton, TextView footerView,
      ScrollView scrollView, TextView summaryText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerCard = headerCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.shareIcon = shareIcon;
    this.actionsLayout = actionsLayout;
    this.viewsText = viewsText;
    this.thumbnailIcon = thumbnailIcon;
    this.contentLayout = contentLayout;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.saveIcon = saveIcon;
    this.moreIcon = moreIcon;
    this.bottomCard = bottomCard;
    this.likesText = likesText;
    this.commentsText = commentsText;
    this.savesText = savesText;
    this.sharesText = sharesText;
    this.authorText = authorText;
    this.categoryText = categoryText;
    this.badgeIcon = badgeIcon;
    this.subscribeButton = subscribeButton;
    this.tagText = tagText;
    this.avatarIcon = avatarIcon;
    this.restoreButton = restoreButton;
    this.footerView = footerView;
    this.scrollView = scrollView;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
  }
}

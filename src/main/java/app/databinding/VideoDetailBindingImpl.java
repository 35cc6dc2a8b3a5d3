/*
 * Fills VideoDetailBinding from an inflated layout whose root is a DrawerLayout. Sixteen ids map
 * to slots 1 to 16, and mapBindings builds a seventeen-slot array with the drawer at slot 0. The
 * constructor passes the slots in the base constructor's order, casting slot 6 to
 * YouTubePlayerView and slot 14 to FragmentContainerView among the standard widgets. There are no
 * variables or observed fields, so dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class VideoDetailBindingImpl extends VideoDetailBinding {
  /**
   * For example, R.id.promo_close is slot 15, cast to ImageView and passed twelfth as promoClose.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.data_layout, 3);
    sViewsWithIds.put(R.id.player_layout, 4);
    sViewsWithIds.put(R.id.player_ll, 5);
    sViewsWithIds.put(R.id.youtube_player_view, 6);
    sViewsWithIds.put(R.id.image_layout, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.coming_soon, 9);
    sViewsWithIds.put(R.id.type_text, 10);
    sViewsWithIds.put(R.id.type2_text, 11);
    sViewsWithIds.put(R.id.chefchili_promo_ll, 12);
    sViewsWithIds.put(R.id.chefchili_promo_ll2, 13);
    sViewsWithIds.put(R.id.chefchili_promo, 14);
    sViewsWithIds.put(R.id.promo_close, 15);
    sViewsWithIds.put(R.id.adView, 16);
  }
  private long dirtyFlags = -1L;

  public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 17 is one above the highest slot, 16, which holds adView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.fragment.app.FragmentContainerView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[6]
        );
    // drawerLayout holds slot 0 after the super call. Its plain tag is cleared, and setRootTag
    // then keeps this binding on root under a keyed tag.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id, stores nothing, and reports the variable as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}

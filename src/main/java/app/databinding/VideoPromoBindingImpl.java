/*
 * Builds a binding for a layout with a frame holding a CustomVideoView and a promotional card
 * area. The static map gives 13 ids their slots, mapBindings fills a 14-slot array from the
 * inflated tree, and the private constructor casts each slot into VideoPromoBinding's parameters.
 * No data is bound: invalidateAll sets a dirty flag at the end of construction and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.allnonveg.R;

public class VideoPromoBindingImpl extends VideoPromoBinding {

    /**
     * Slots 1 to 13 come from ids; slot 0 is the root. Slot 2 is later cast to CustomVideoView, so
     * the view with id R.id.video_view must be that class, or construction throws
     * ClassCastException.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.video_view_fm, 1);
        viewIndexMap.put(R.id.video_view, 2);
        viewIndexMap.put(R.id.ll_layout, 3);
        viewIndexMap.put(R.id.promo_ad, 4);
        viewIndexMap.put(R.id.rl_title1, 5);
        viewIndexMap.put(R.id.banner_image, 6);
        viewIndexMap.put(R.id.title1, 7);
        viewIndexMap.put(R.id.title2, 8);
        viewIndexMap.put(R.id.app_detail, 9);
        viewIndexMap.put(R.id.app_icon, 10);
        viewIndexMap.put(R.id.title5, 11);
        viewIndexMap.put(R.id.title6, 12);
        viewIndexMap.put(R.id.cv_join, 13);
    }

    /**
     * -1 has all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public VideoPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change notification can reach here to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock the other flag accessors use.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only 0 means idle; -1 and 1 both report pending bindings.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asks ViewDataBinding to schedule executeBindings, which brings the flag back to 0.
        requestRebind();
    }

    private VideoPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 0 to 13 is used exactly once, in VideoPromoBinding's parameter order:
        // bindings[0] is the sixth argument, a RelativeLayout, and bindings[1], the FrameLayout,
        // comes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (CardView) bindings[13]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (CustomVideoView) bindings[2]
            , (FrameLayout) bindings[1]
        );
        // The tag is cleared on overlayLayout, a field declared in VideoPromoBinding, before
        // setRootTag attaches this binding to the root.
        this.overlayLayout.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests runs on a fully constructed binding.
        invalidateAll();
    }

}

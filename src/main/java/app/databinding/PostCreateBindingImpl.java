/*
 * Fills the post creation binding from an inflated view tree and tracks one pending-rebind flag.
 * The public constructor maps fourteen ids plus the root into a fifteen-slot array, the private
 * one casts each slot into the parent's fields, and invalidateAll sets the flag that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class PostCreateBindingImpl extends PostCreateBinding {
    /**
     * Ids take slots 1 to 14 while slot 0 is the root ConstraintLayout; the casts below rely on
     * these exact numbers.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.btn_post, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.cv_profile_photo, 5);
        VIEW_IDS.put(R.id.iv_user_image, 6);
        VIEW_IDS.put(R.id.tv_channel_name, 7);
        VIEW_IDS.put(R.id.tv_user_name, 8);
        VIEW_IDS.put(R.id.et_post_caption, 9);
        VIEW_IDS.put(R.id.viewPager, 10);
        VIEW_IDS.put(R.id.SliderDots, 11);
        VIEW_IDS.put(R.id.bottom_rl, 12);
        VIEW_IDS.put(R.id.iv_select_photos, 13);
        VIEW_IDS.put(R.id.adView, 14);
    }
    /**
     * Every bit is set at first; invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PostCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }
    private PostCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: SliderDots in slot 11 goes
        // first, adView in slot 14 second as adContainer, and bindings[0] becomes root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The root is reached through the parent's root field, which holds the slot 0 layout cast
        // above.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable but stores none, so setting one never schedules a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind; only clears the pending flag
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the scheduled executeBindings finds work pending.
        requestRebind();
    }
}

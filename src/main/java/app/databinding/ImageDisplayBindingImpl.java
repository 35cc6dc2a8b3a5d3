/*
 * Fills the image display binding from an inflated view and keeps one pending-rebind flag; the
 * public constructor maps two slots, and the private one casts them into the parent's fields and
 * requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

import com.seltavik.cc.allnonveg.R;

public class ImageDisplayBindingImpl extends ImageDisplayBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the image needs an id entry; it takes slot 1 because slot 0 is the root.
        VIEW_IDS.put(R.id.imgDisplay, 1);
    }
    /**
     * Set to every bit at first, narrowed to 1 by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ImageDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }
    private ImageDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TouchImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Last step, so the rebind is requested only after both fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never marks the binding dirty.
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
        requestRebind();
    }
}

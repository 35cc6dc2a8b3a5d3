/*
 * Builds the binding for a description editing screen. It has ViewDataBinding.mapBindings fill a
 * 13-slot array, using the static sViewsWithIds table to place ids such as toolbar, et_description
 * and adView. It then passes the cast views to the AbstractDescriptionEditBinding constructor. The
 * dirty-flag cycle matches ContributeRecipeBindingImpl: construction ends with invalidateAll, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

/**
 * The type Description edit binding.
 */
public class DescriptionEditBindingImpl extends AbstractDescriptionEditBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DescriptionEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots: 0 for the root and 1 to 12 for the ids below. An id given slot
        // 13 would not fit without raising this number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rr_desc_edit_save, 3);
        sViewsWithIds.put(R.id.iv_edit_description, 4);
        sViewsWithIds.put(R.id.cv_save_changes, 5);
        sViewsWithIds.put(R.id.tv_save_edit_changes, 6);
        sViewsWithIds.put(R.id.ll_description, 7);
        sViewsWithIds.put(R.id.tv_description_heading, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.et_description, 10);
        sViewsWithIds.put(R.id.tv_counter_description, 11);
        // Worked example: adView gets slot 12, and bindings[12] is the first view handed to the
        // base constructor, cast to LinearLayout. The argument order follows the base class, not
        // the slot numbers.
        sViewsWithIds.put(R.id.adView, 12);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The casts fix each slot's widget type: slot 10 (et_description) must be an EditText and slot
     * 1 (toolbar) an appcompat Toolbar, or construction throws ClassCastException.
     */
    private DescriptionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 /* localFieldCount */
                , (LinearLayout) bindings[12]
                , (CardView) bindings[5]
                , (EditText) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        // The root from slot 0 is kept in this class's own field. Its mapping tag is cleared
        // before setRootTag attaches the binding to the view.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

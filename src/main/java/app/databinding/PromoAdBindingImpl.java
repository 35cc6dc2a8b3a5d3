/*
 * Builds the promotion binding: mapBindings places the root and nine id-tagged views into a
 * ten-slot array by VIEW_ID_MAP, and the private constructor casts each slot into the parent field
 * of matching type. With no variables or observed fields, the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class PromoAdBindingImpl extends PromoAdBinding {
    /**
     * All bits set at start, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        // Slot 0 is the root; the ids fill slots 1 to 9. For example, R.id.kView goes to slot 2
        // and becomes kenBurnsView, and R.id.cv_join goes to slot 9 and becomes joinCard.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.promo_ad, 1);
        VIEW_ID_MAP.put(R.id.kView, 2);
        VIEW_ID_MAP.put(R.id.ll_layout, 3);
        VIEW_ID_MAP.put(R.id.title1, 4);
        VIEW_ID_MAP.put(R.id.app_icon, 5);
        VIEW_ID_MAP.put(R.id.app_detail, 6);
        VIEW_ID_MAP.put(R.id.title5, 7);
        VIEW_ID_MAP.put(R.id.title6, 8);
        VIEW_ID_MAP.put(R.id.cv_join, 9);
    };

    public PromoAdBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }
    private PromoAdBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root is the rootLayout field from slot 0. Its tag is cleared so setRootTag can store
        // this binding on it, then invalidateAll schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing to bind, so any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one bit dirty; requestRebind then leads to executeBindings, which clears
                // it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

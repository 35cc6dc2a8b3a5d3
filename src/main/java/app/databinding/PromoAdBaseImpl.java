/*
 * Builds the promo binding from an inflated view tree. mapBindings fills a 17-slot array, with the
 * root in slot 0 and the 16 ids of VIEW_IDS in slots 1 to 16. The private constructor casts each
 * slot into the fields of PromoAdBase. No variables or observables are bound: a single dirty flag
 * records whether a rebind is pending, set by invalidateAll and cleared by executeBindings under
 * the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class PromoAdBaseImpl extends PromoAdBase {

    // Maps layout view ids to their slot in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.promo_ad, 1);
        VIEW_IDS.put(R.id.kView, 2);
        VIEW_IDS.put(R.id.title2, 3);
        VIEW_IDS.put(R.id.arrow2, 4);
        VIEW_IDS.put(R.id.title33, 5);
        VIEW_IDS.put(R.id.arrow33, 6);
        VIEW_IDS.put(R.id.title44, 7);
        VIEW_IDS.put(R.id.arrow44, 8);
        VIEW_IDS.put(R.id.ll_layout, 9);
        VIEW_IDS.put(R.id.title1, 10);
        VIEW_IDS.put(R.id.title4, 11);
        VIEW_IDS.put(R.id.rl_app_detail, 12);
        VIEW_IDS.put(R.id.app_icon, 13);
        VIEW_IDS.put(R.id.app_detail, 14);
        VIEW_IDS.put(R.id.title5, 15);
        VIEW_IDS.put(R.id.title6, 16);
    }

    /**
     * -1 keeps hasPendingBindings true from construction until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PromoAdBaseImpl(DataBindingComponent bindingComponent, View root) {

        // 17 is the root slot plus the 16 mapped ids; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));

    }

    private PromoAdBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the rootLayout parameter, so the root ends up in the inherited public
        // field and this class needs no private copy of it.
        super(bindingComponent, root
                , 0
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        // Refers to the inherited field that super has just set from slot 0. It can only be used
        // after super returns, because it is unset before then.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, which then only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no observed field change needs a rebind; none are registered with a local
        // field count of 0.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view property is set here; the only effect is that hasPendingBindings turns
            // false.
            this.dirtyFlags = 0;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock is held only while the flag is written.
        requestRebind();
    }
}

/*
 * Builds the onboarding binding in three steps: the static map gives seven ids their slots,
 * mapBindings fills an 8-slot array from the inflated tree, and the private constructor casts the
 * slots into the superclass fields. No data is bound. A single dirty flag is set by invalidateAll
 * at the end of construction and cleared by executeBindings, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.cc.allnonveg.R;
import com.google.android.material.tabs.TabLayout;

public class OnboardingBindingImpl extends OnboardingBinding {

    /**
     * Slots 1 to 7 are used by ids; slot 0 is kept for the root view.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.view_pager, 1);
        viewIndexMap.put(R.id.tab_layout, 2);
        viewIndexMap.put(R.id.rl_social, 3);
        viewIndexMap.put(R.id.textview_skip, 4);
        viewIndexMap.put(R.id.gp_login, 5);
        viewIndexMap.put(R.id.fb_login, 6);
        viewIndexMap.put(R.id.adView, 7);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until executeBindings first
     * runs.
     */
    private long dirtyFlags = -1;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work, since no expressions are bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot: bindings[6] came from R.id.fb_login and becomes fbLoginButton, and
        // bindings[0], the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (TabLayout) bindings[2]
            , (TextView) bindings[4]
            , (ViewPager) bindings[1]
        );
        // The layout tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, which brings the flag back to 0.
        invalidateAll();
    }

}

/*
 * Builds a concrete binding by resolving views through a static id-to-index map and passing 34 of
 * them, in a fixed order, to the DetailScreenBinding constructor. The LinearLayout in slot 0 stays
 * in a private field of this class. It has no variables, so its only state is a dirty-flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class WelcomeBinding extends DetailScreenBinding  {

    // view ids mapped to their index in the bindings array
    @NonNull
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids map to slots 1 to 34, and slot 0 has no entry here but is read below as the root
        // LinearLayout. The 35 passed to mapBindings has to cover every index used in this map.
        viewIdMap.put(R.id.login_skip_ll, 1);
        viewIdMap.put(R.id.login_skip, 2);
        viewIdMap.put(R.id.main_parent_layout, 3);
        viewIdMap.put(R.id.food_icon, 4);
        viewIdMap.put(R.id.welcome_title1_ll, 5);
        viewIdMap.put(R.id.welcome_title, 6);
        viewIdMap.put(R.id.trademark, 7);
        viewIdMap.put(R.id.welcome_title1, 8);
        viewIdMap.put(R.id.welcome_msg, 9);
        viewIdMap.put(R.id.scroll_view, 10);
        viewIdMap.put(R.id.login_layout, 11);
        viewIdMap.put(R.id.login_email_ll, 12);
        viewIdMap.put(R.id.login_email, 13);
        viewIdMap.put(R.id.create_account_ll, 14);
        viewIdMap.put(R.id.crate_account, 15);
        viewIdMap.put(R.id.or_ll, 16);
        viewIdMap.put(R.id.or, 17);
        viewIdMap.put(R.id.login_guest_ll, 18);
        viewIdMap.put(R.id.login_guest, 19);
        viewIdMap.put(R.id.progress_layout, 20);
        viewIdMap.put(R.id.review_layout, 21);
        viewIdMap.put(R.id.review_txt, 22);
        viewIdMap.put(R.id.review_progress, 23);
        viewIdMap.put(R.id.review_yes, 24);
        viewIdMap.put(R.id.edubank_layout, 25);
        viewIdMap.put(R.id.edubank_txt, 26);
        viewIdMap.put(R.id.edubank_progress, 27);
        viewIdMap.put(R.id.edubank_yes, 28);
        viewIdMap.put(R.id.diet_layout, 29);
        viewIdMap.put(R.id.diet_txt, 30);
        viewIdMap.put(R.id.diet_progress, 31);
        viewIdMap.put(R.id.diet_yes, 32);
        viewIdMap.put(R.id.guest_progress, 33);
        viewIdMap.put(R.id.separator, 34);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIdMap));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list, not the slot numbers. For example,
        // R.id.login_skip maps to 2, so bindings[2] is cast to TextView and passed as the
        // eighteenth view argument. An id absent from the inflated layout leaves its slot null,
        // and the cast passes that null through.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[29]
            , (ProgressBar) bindings[31]
            , (TextView) bindings[30]
            , (ImageView) bindings[32]
            , (RelativeLayout) bindings[25]
            , (ProgressBar) bindings[27]
            , (TextView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[33]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[21]
            , (ProgressBar) bindings[23]
            , (TextView) bindings[22]
            , (ImageView) bindings[24]
            , (ScrollView) bindings[10]
            , (View) bindings[34]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[5]
            );
        // Slot 0 is kept in this class's own field rather than passed to the superclass;
        // setTag(null) then clears whatever tag that view carried when mapBindings ran.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags already holds all ones from its initializer, which runs right after the super
        // call. invalidateAll lowers it to 0x1 and requests a rebind, so a binding stays pending
        // until executeBindings sets it to 0.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so no call here marks the binding
        // dirty.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, and this returns false for any
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the recipe contribution screen's binding from a view tree. The public constructor has
 * ViewDataBinding.mapBindings walk the tree into a 55-slot array, placing each view whose id
 * appears in the static sViewsWithIds table at that table's index. The private constructor then
 * casts each slot and passes it to AbstractContributeRecipeBinding in that class's parameter
 * order, keeping slot 0 as the root layout. No variables or observed fields exist, so the binding
 * cycle only toggles a dirty flag: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView;
import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * The type Contribute recipe binding.
 */
public class ContributeRecipeBindingImpl extends AbstractContributeRecipeBinding {
    /**
     * Maps a resource id to a slot in the bindings array. The static block fills it once, before
     * any instance exists, and mapBindings reads it on every construction. Its values run from 1
     * to 54, leaving 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ContributeRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 55 must exceed the largest slot in sViewsWithIds (54), because the array only
        // holds indices 0 to 54; an id given slot 55 would need this number raised. The null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }

    static {
        // Worked example: top_layout maps to 1, so mapBindings stores that view in bindings[1].
        // The private constructor casts it to RelativeLayout and passes it as topLayout.
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.top_layout, 1);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.container, 2);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ll1, 3);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.contribute_image, 4);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.scroll_view, 5);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.container2, 6);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.recipe_name, 7);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.servings, 8);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.cooking_time, 9);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ll2, 10);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ll_ingredient, 11);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.button_ingredient, 12);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.underline_ingredient, 13);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ll_preparation, 14);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.button_preparation, 15);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.edit_preparation_view, 16);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.underline_preparation, 17);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.rl_swipe, 18);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ingredients_layout, 19);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ingredient_name, 20);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ingredient_quantity, 21);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ingredient_unit, 22);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_ingredient_button_ll, 23);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_ingredient_button, 24);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.list_ingredients, 25);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.method_layout, 26);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_view_type, 27);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_smart_edit_selector, 28);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_smart_edit_txt, 29);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_smart_edit_msg, 30);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_own_edit_selector, 31);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_own_edit_txt, 32);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_own_edit_msg, 33);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_smart_edit_layout, 34);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.contributed_ingredients, 35);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ingredient_actions, 36);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.action_time, 37);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_preparation_step_button_ll, 38);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_preparation_step_button, 39);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.list_method, 40);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_own_edit_layout, 41);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.edit_own_preparation, 42);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_own_preparation_step_button_ll, 43);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.add_own_preparation_step_button, 44);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.list_own_method, 45);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.ll_select_video, 46);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.select_preparation_video, 47);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.preparation_video_play, 48);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.bottom_rl, 49);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.divider, 50);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.contribute_button, 51);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.continue_button, 52);
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.progress, 53);
        // adView takes the last slot, 54, which is cast to LinearLayout and becomes
        // adViewContainer. Slot order need not follow field order, since the constructor picks
        // each slot by index.
        sViewsWithIds.put(com.seltavik.cc.allnonveg.R.id.adView, 54);
    }

    /**
     * The view in slot 0, which no id in the table claims, cast to RelativeLayout and kept in this
     * class.
     */
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a freshly built binding reports pending work until the first
     * executeBindings. Only zero versus nonzero is ever tested.
     */
    private long mDirtyFlags = -1;

    /**
     * Ignores both arguments and stores nothing, so no value set here ever reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Reports no change for any field. With localFieldCount 0, no observable is registered to call
     * it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind executes. With no expressions to evaluate, it only clears,
     * under the object's lock, the flag that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Locks the same monitor as executeBindings and invalidateAll, so the flag is read
     * consistently from any thread. It returns true from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag before requestRebind, so hasPendingBindings reports pending work until the
     * scheduled executeBindings clears it. The constructor calls this once, as its last step.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    /**
     * Each cast picks a slot by index, so the cast type must match the layout element at that id.
     * For example, slot 40 (list_method) is cast to DragNDropListView and becomes methodList; a
     * plain ListView there would throw ClassCastException here.
     */
    private ContributeRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked, which is consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0 /* localFieldCount */
                , (ExtendedAutoCompleteTextView) bindings[37]
                , (LinearLayout) bindings[54]
                , (Button) bindings[24]
                , (RelativeLayout) bindings[23]
                , (Button) bindings[44]
                , (RelativeLayout) bindings[43]
                , (Button) bindings[39]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[49]
                , (Button) bindings[12]
                , (Button) bindings[15]
                , (CardView) bindings[2]
                , (RelativeLayout) bindings[6]
                , (Button) bindings[52]
                , (Button) bindings[51]
                , (ImageView) bindings[4]
                , (ExtendedAutoCompleteTextView) bindings[35]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[50]
                , (EditText) bindings[42]
                , (ImageView) bindings[16]
                , (ExtendedAutoCompleteTextView) bindings[36]
                , (ExtendedAutoCompleteTextView) bindings[20]
                , (ExtendedAutoCompleteTextView) bindings[21]
                , (ExtendedAutoCompleteTextView) bindings[22]
                , (LinearLayout) bindings[19]
                , (ListView) bindings[25]
                , (DragNDropListView) bindings[40]
                , (DragNDropListView) bindings[45]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (CardView) bindings[46]
                , (RelativeLayout) bindings[26]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[33]
                , (CardView) bindings[31]
                , (TextView) bindings[32]
                , (LinearLayout) bindings[34]
                , (TextView) bindings[30]
                , (CardView) bindings[28]
                , (TextView) bindings[29]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[27]
                , (ProgressBar) bindings[53]
                , (EditText) bindings[7]
                , (RelativeLayout) bindings[18]
                , (ScrollView) bindings[5]
                , (ImageView) bindings[47]
                , (ExtendedAutoCompleteTextView) bindings[8]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[17]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to identify this view, so the root carries no
        // mapping marker afterwards.
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Comes last, after every field is set, because it requests a rebind that will run
        // executeBindings on the finished object.
        invalidateAll();
    }
}

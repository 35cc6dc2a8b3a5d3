/*
 * Concrete binding for the recipe detail layout. A static table gives eighty-one view ids the
 * slots 1 to 81, ViewDataBinding.mapBindings fills an eighty-two-slot array with the root in slot
 * 0, and the private constructor casts every slot to a view type and passes them all, in one fixed
 * order, to the RecipeDetailsBinding constructor. The base stores the views; this class only
 * builds the array, tags the root, and runs a one-flag pending cycle in which construction sets
 * the flag and executeBindings clears it. No variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecipeDetailBinding extends RecipeDetailsBinding  {

    /**
     * Maps view resource id to slot index. A slot number is only meaningful together with the
     * casts in the private constructor, so renumbering one entry means updating its bindings[n]
     * there as well.
     */
    private static final SparseIntArray viewIdIndex =
            new SparseIntArray();

    static {
        // The slot value is what the constructor uses. This ScrollView id takes slot 1, the lowest
        // index available because 0 is the root.
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.main_layout, 1);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_name, 2);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_sub_title, 3);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_date, 4);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sub_title, 5);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_image_name, 6);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_description, 7);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.ll_youtube, 8);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.txt_youtube, 9);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.youtube_player_view, 10);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.txt_ingredient, 11);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_ingredient, 12);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.ll_Method, 13);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.txt_method, 14);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.recipe_method, 15);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.nutrition_ll, 16);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.nutrition_Information, 17);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.nutrition_fact, 18);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.view_one, 19);
        // Most nutrient rows from here on use four consecutive slots in the same order: separator,
        // row layout, label, value. For example, calorie_separator, rl_calories, calories and
        // calories_value take slots 21, 22, 23 and 24, and the constructor casts slot 21 to a
        // plain View and slots 23 and 24 to TextViews.
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.amount_per_serving, 20);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.calorie_separator, 21);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_calories, 22);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.calories, 23);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.calories_value, 24);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.carbohydrate_separator, 25);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_carbohydrate, 26);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.carbohydrate, 27);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.carbohydrate_value, 28);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sugar_separator, 29);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_sugar, 30);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sugar, 31);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sugar_value, 32);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.starch_separator, 33);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_starch, 34);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.starch, 35);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.starch_value, 36);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.protein_separator, 37);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_protein, 38);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.protein, 39);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.protein_value, 40);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.fat_separator, 41);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_fat, 42);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.fat, 43);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.fat_value, 44);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.saturated_separator, 45);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_saturated, 46);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.saturated, 47);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.saturated_value, 48);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.monosaturated_separator, 49);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_monounsaturated, 50);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.monounsaturated, 51);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.monounsaturated_value, 52);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.polyunsaturated_separator, 53);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_polyunsaturated, 54);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.polyunsaturated, 55);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.polyunsaturated_value, 56);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.cholesterol_separator, 57);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_cholesterol, 58);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.cholesterol, 59);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.cholesterol_value, 60);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.ash_separator, 61);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_ash, 62);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.ash, 63);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.ash_value, 64);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.water_separator, 65);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_water, 66);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.water, 67);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.water_value, 68);
        // The last group mixes plain separator views with three lists. Slots 73, 78 and 80 are
        // cast to RecyclerView in the constructor.
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.view_nine, 69);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_minerals, 70);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.minerals, 71);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sub_view_six, 72);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.minerals_list, 73);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.view_ten, 74);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_vitamins, 75);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.vitamins, 76);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sub_view_seven, 77);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.vitamins_list, 78);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.view_eleven, 79);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.other_list, 80);
        // 81 is the highest slot, which is why the size passed to mapBindings is 82.
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.adView, 81);
    }
    
    /**
     * Starts with every bit set, so a fresh binding always reports pending work.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    
    private final RelativeLayout rootLayout;
    public RecipeDetailBinding(DataBindingComponent dataBindingComponent, View root_) {
        // The array needs 82 slots: 81 mapped ids plus slot 0 for the root. A slot number above 81
        // in the table would have no room.
        this(dataBindingComponent, root_, ViewDataBinding.mapBindings(dataBindingComponent, root_, 82, null, viewIdIndex));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base is constructed with 0 local fields, so there is nothing
        // to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the pending
        // flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and 0x1 is enough.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    
    private RecipeDetailBinding(DataBindingComponent dataBindingComponent, View root_, Object[] bindings) {
        // Each of slots 1 to 81 is passed exactly once, in the order of the base constructor's
        // parameters, and each slot is cast to the view type that parameter expects. Tracing one:
        // R.id.adView goes to slot 81 and bindings[81] is the first argument, cast to
        // LinearLayout. Slot 1 is cast to ScrollView, and slot 10, the last argument, to the
        // YouTubePlayerView class. If the inflated view in a slot has a different type, the cast
        // throws ClassCastException during construction. Separator slots are cast to View, so they
        // accept any view type.
        super(dataBindingComponent, root_, 0
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[74]
            , (android.widget.TextView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[10]);
        // Slot 0 holds the layout root, which is cast to RelativeLayout here rather than handed to
        // the base.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag, so the tag that call sets is not
        // overwritten when slot 0 is the root view itself.
        this.rootLayout.setTag(null);
        
        setRootTag(root_);
        // Sets the flag to 0x1 and requests a rebind, so executeBindings runs once and
        // hasPendingBindings then returns false.
        this.invalidateAll();
    }
}

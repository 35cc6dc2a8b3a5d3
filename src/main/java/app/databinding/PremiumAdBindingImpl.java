/*
 * Builds a binding for a screen with a toolbar, a title, a restore row, a scroll view holding two
 * cards with texts, ImageViews and purchase rows, and a background ImageView. viewIndexMap gives
 * 30 ids the slots 1 to 30, mapBindings fills a 31-slot array from the inflated tree, and the
 * private constructor casts the slots into ScrollDetailBinding in that class's parameter order.
 * The root in slot 0 is not passed up but kept in this class's private rootLayout. No data is
 * bound; a dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class PremiumAdBindingImpl extends ScrollDetailBinding {

    /**
     * Each slot from 1 to 30 is used once. Slots 8 to 21 hold the ids from premium_card_layout
     * through premium_purchase, and slots 22 to 29 hold ad_card_layout through ad_purchase.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.restore_layout, 3);
        viewIndexMap.put(R.id.restore_text, 4);
        viewIndexMap.put(R.id.restore_icon, 5);
        viewIndexMap.put(R.id.main_layout, 6);
        viewIndexMap.put(R.id.scroll_view, 7);
        viewIndexMap.put(R.id.premium_card_layout, 8);
        viewIndexMap.put(R.id.premium_title, 9);
        viewIndexMap.put(R.id.premium_bullet1, 10);
        viewIndexMap.put(R.id.premium_description, 11);
        viewIndexMap.put(R.id.premium_bullet2, 12);
        viewIndexMap.put(R.id.premium_description2, 13);
        viewIndexMap.put(R.id.premium_bullet3, 14);
        viewIndexMap.put(R.id.premium_description3, 15);
        viewIndexMap.put(R.id.premium_bullet4, 16);
        viewIndexMap.put(R.id.premium_description4, 17);
        viewIndexMap.put(R.id.premium_note, 18);
        viewIndexMap.put(R.id.premium_price, 19);
        viewIndexMap.put(R.id.premium_purchase_ll, 20);
        viewIndexMap.put(R.id.premium_purchase, 21);
        viewIndexMap.put(R.id.ad_card_layout, 22);
        viewIndexMap.put(R.id.ad_title, 23);
        viewIndexMap.put(R.id.ad_bullet1, 24);
        viewIndexMap.put(R.id.ad_description, 25);
        viewIndexMap.put(R.id.ad_note, 26);
        viewIndexMap.put(R.id.ad_price, 27);
        viewIndexMap.put(R.id.ad_purchase_ll, 28);
        viewIndexMap.put(R.id.ad_purchase, 29);
        viewIndexMap.put(R.id.bg, 30);
    }

    /**
     * bindings[0] is not among the views passed to super, so this field is the only reference to
     * the root held here; it is used to clear the root's tag.
     */
    private final RelativeLayout rootLayout;

    /**
     * -1 makes hasPendingBindings true before the first executeBindings.
     */
    private long dirtyFlags = -1;

    public PremiumAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 31 is the root slot plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIndexMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 is passed to super), so this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all executeBindings does, since no view expressions exist.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only an exact 0 means nothing is pending; the initial -1 and the 1 set by
            // invalidateAll both count as pending.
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

    private PremiumAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. The call opens with slots
        // from the second card (24, 22, 25) and ends with the title and toolbar (2, 1). Neighbours
        // often share a type, such as the ImageViews in slots 10, 12, 14 and 16, so a misplaced
        // index would compile and run without error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[24]
            , (CardView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[23]
            , (ImageView) bindings[30]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (CardView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (ScrollView) bindings[7]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
        );
        // The final field is assigned exactly once, before its setTag call dereferences it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

}

/*
 * Concrete binding for the article item layout. A static table maps each view id to an array slot,
 * ViewDataBinding.mapBindings fills a nine-slot array from the inflated view tree, and the private
 * constructor casts those slots into the base class fields. No variables or observable fields are
 * bound, so the binding cycle only tracks one pending flag: construction sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleItemBinding extends ArticleItemBaseBinding  {

    /**
     * Keys are view resource ids and values are slots in the array that mapBindings returns. Slot
     * 0 is kept for the root, so the eight ids use slots 1 to 8, which is why the array size
     * passed below is 9.
     */
    private static final SparseIntArray viewIdIndex =
            new SparseIntArray();

    static {
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.title, 1);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.rl_sub_title, 2);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.date, 3);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.sub_title, 4);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.image_title_ll, 5);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.image_title, 6);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.title_description, 7);
        viewIdIndex.put(com.seltavik.cc.allnonveg.R.id.read_more, 8);
    }
    
    /**
     * Starts with every bit set, so hasPendingBindings returns true before the first
     * executeBindings. After that, only 0x1 and 0 are ever written.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    
    private final RelativeLayout rootLayout;
    public ArticleItemBinding(DataBindingComponent dataBindingComponent, View root_) {
        this(dataBindingComponent, root_, ViewDataBinding.mapBindings(dataBindingComponent, root_, 9, null, viewIdIndex));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without storing anything, since the class has no variable
        // fields to store into.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this clear from interleaving with invalidateAll setting the flag on
        // another thread.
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
            this.dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the flag is already set when a rebind
        // is scheduled.
        this.requestRebind();
    }
    
    private ArticleItemBinding(DataBindingComponent dataBindingComponent, View root_, Object[] bindings) {
        // Slot order must follow the base constructor's parameter order. For example,
        // R.id.read_more was put in slot 8, and bindings[8] is the fourth view argument, so it
        // ends up in readMore.
        super(dataBindingComponent, root_, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag runs, so if slot 0 is the root view itself, the
        // binding's own tag is not wiped afterwards.
        this.rootLayout.setTag(null);
        
        setRootTag(root_);
        // Sets the flag and requests a pass, so executeBindings runs once and hasPendingBindings
        // then returns false.
        this.invalidateAll();
    }
}

/*
 * Binds a list layout with a RelativeLayout root to the references held by
 * ListFragmentBaseBinding. It follows a map, cast, forward, invalidate sequence: mapBindings fills
 * a 7-slot array, and the private constructor casts the slots and forwards them. The dirty flag is
 * the only state a rebind touches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ArticleRecipesListBindingImpl extends ListFragmentBaseBinding {

    /**
     * Six ids fill slots 1 to 6; adding slot 0 for the root gives the array size of 7.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.article_list, 1);
        sViewIds.put(R.id.chefchili_promo_ll, 2);
        sViewIds.put(R.id.chefchili_promo_ll2, 3);
        sViewIds.put(R.id.chefchili_promo, 4);
        sViewIds.put(R.id.promo_close, 5);
        sViewIds.put(R.id.adView, 6);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1L;

    public ArticleRecipesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 7, null, sViewIds));
    }
    private ArticleRecipesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first and the RecyclerView from slot 1 second, matching the superclass
        // parameters rather than slot order. A view whose type in the layout differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and reports them as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }
    /**
     * Marks all flags dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

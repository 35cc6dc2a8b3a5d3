/*
 * Fills ArticleListBinding from a RelativeLayout root. mapBindings puts article_list in slot 1 and
 * adView in slot 2, and the constructor passes them to the base class in its own order, ad
 * container first. There are no data variables or observed fields, so the only binding state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class ArticleListBindingImpl extends ArticleListBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.article_list, 1);
    sViewsWithIds.put(R.id.adView, 2);
  }
  private long dirtyFlags = -1L;
  // views
  private final RelativeLayout rootLayout;

  public ArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 3 covers the root at slot 0 plus the two id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are swapped here: bindings[2] becomes adContainer and bindings[1] becomes
    // articleList, to match the base constructor's parameters.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      return false;
    }
  }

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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}

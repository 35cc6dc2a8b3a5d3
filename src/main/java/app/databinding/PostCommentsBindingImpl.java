/*
 * Creates PostCommentsBinding from the inflated comments layout. mapBindings fills a 17-slot
 * array, using sViewsWithIds to place each view with an id in slots 1 to 16. The private
 * constructor casts those slots, in parameter order, for the base class. The root RelativeLayout
 * in slot 0 has no base-class field, so it is held privately here. Nothing is data-bound, so a
 * rebind only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class PostCommentsBindingImpl extends PostCommentsBinding  {

    /**
     * Slot numbers here match the cast positions below. For example, comment_input is slot 1 and
     * becomes commentInput, while toolbar is slot 16 and is the last argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_input, 1);
        sViewsWithIds.put(R.id.comment_count_text, 2);
        sViewsWithIds.put(R.id.comment_recycler, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.edit_input, 5);
        sViewsWithIds.put(R.id.edit_layout, 6);
        sViewsWithIds.put(R.id.empty_state_view, 7);
        sViewsWithIds.put(R.id.like_button, 8);
        sViewsWithIds.put(R.id.like_count_text, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.reply_input, 11);
        sViewsWithIds.put(R.id.reply_layout, 12);
        sViewsWithIds.put(R.id.save_edit_button, 13);
        sViewsWithIds.put(R.id.send_button, 14);
        sViewsWithIds.put(R.id.send_reply_button, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    /**
     * A value of -1 sets every bit, so the binding reports pending bindings from construction
     * until executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    // views
    private final RelativeLayout mboundView0;

    public PostCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private PostCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it, and
        // invalidateAll then queues the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any id and value are accepted and then discarded, since this binding stores no variables.
     */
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
            mDirtyFlags = 0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

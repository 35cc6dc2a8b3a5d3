/*
 * Binds a layout to the references in YoutubePlayerBaseBinding: a RelativeLayout root, a
 * RelativeLayout holding the player, and a YouTubePlayerView. It uses a map, cast, tag and
 * invalidate sequence, and no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.allnonveg.R;

public class YoutubePlayerBindingImpl extends YoutubePlayerBaseBinding {

    /**
     * Two ids in slots 1 and 2, plus the root in slot 0, make the array size of 3.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.player_ll, 1);
        sViewIds.put(R.id.youtube_player_view, 2);
    }

    private long mDirtyFlags = -1L;

    public YoutubePlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 3, null, sViewIds));
    }
    private YoutubePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the first argument here, and the slots are passed in ascending
        // order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[2]
        );
        this.topLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty last, after the root tag is set.
        invalidateAll();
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

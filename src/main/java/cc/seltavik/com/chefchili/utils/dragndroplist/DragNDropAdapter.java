package cc.seltavik.com.chefchili.utils.dragndroplist;

import android.widget.ListAdapter;

/**
 * Your {@link ListAdapter} should implement this interface in order to move items within the
 * {@link DragNDropListView}.
 */
public interface DragNDropAdapter extends ListAdapter, DragNDropListView.DragNDropCallback {
    /**
     * Id that adapters return so the list can locate each row's drag handle.
     */
    int getDragHandleId();
}

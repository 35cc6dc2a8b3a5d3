package cc.seltavik.com.chefchili.utils.dragndroplist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A {@link ListView} whose items can be moved by drag and drop; its adapter is a {@link DragNDropAdapter}.
 */
public class DragNDropListView extends ListView {

    public interface DragNDropCallback {
        void onItemDrag(DragNDropListView parent, View view, int position, long id);

        void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
    }

    public DragNDropListView(Context context) {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

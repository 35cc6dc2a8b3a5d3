/*
 * A ListView whose rows can be dragged up or down and dropped at another position, with the
 * adapter told of each step. On ACTION_DOWN, startDrag finds the touched row and checks that the
 * touch lies on the row's handle. It then records the row, its position and the touch y, and
 * reports the drag to the adapter. While dragView is set, each move shifts the row by the finger's
 * vertical offset. Up or cancel puts the row back and reports the drop position. Touches outside a
 * drag go to ListView's own handling. Drags start only when the adapter set through setAdapter is
 * a DragNDropAdapter.
 */
package cc.seltavik.com.chefchili.utils.dragndroplist;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A {@link ListView} whose items can be moved: touch an item on its drag handle (the view with the id
 * {@link DragNDropAdapter#getDragHandleId()}, or anywhere on an item without one), move, and release
 * over another item. The {@link DragNDropAdapter} is told of the drag and of the drop, and moves the item.
 */
public class DragNDropListView extends ListView {

    /**
     * Positions are adapter positions. In onItemDrop, endPosition equals startPosition when the
     * finger was released outside any row.
     */
    public interface DragNDropCallback {
        void onItemDrag(DragNDropListView parent, View view, int position, long id);

        void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id);
    }

    /**
     * Null when the current adapter is not a DragNDropAdapter; no drag can start then.
     */
    private DragNDropAdapter dragAdapter;
    /**
     * The row being dragged. It is non-null only between a successful startDrag and the next up or
     * cancel, and it decides whether this view consumes touch events.
     */
    private View dragView;
    private int startPosition = INVALID_POSITION;
    /**
     * Touch y at the start of the drag; a finger going from y 200 down to 260 shifts the row by 60
     * pixels.
     */
    private int downY;

    public DragNDropListView(Context context) {
        super(context);
    }

    public DragNDropListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        dragAdapter = adapter instanceof DragNDropAdapter ? (DragNDropAdapter) adapter : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Every down event with a drag adapter tries to start a drag; a failed try leaves dragView
        // null.
        if (event.getAction() == MotionEvent.ACTION_DOWN && dragAdapter != null) {
            startDrag(x, y);
        }
        // With no drag running, ListView scrolls and clicks as usual.
        if (dragView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                dragView.setTranslationY(y - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row is kept in a local so dragView can be cleared before the adapter is
                // called; the callback then sees no drag in progress.
                View view = dragView;
                view.setTranslationY(0);
                dragView = null;
                // Release between rows, or below the last one, gives INVALID_POSITION, which is
                // treated as a drop back at the start.
                int endPosition = pointToPosition(x, y);
                if (endPosition == INVALID_POSITION) {
                    endPosition = startPosition;
                }
                System.out.println("DragNDropListView drop:" + startPosition + " -> " + endPosition);
                // The id passed is that of the start position, the row that was moved.
                dragAdapter.onItemDrop(this, view, startPosition, endPosition, getItemIdAtPosition(startPosition));
                break;
        }
        // Every event during a drag is consumed, so the list does not scroll under the moving row.
        return true;
    }

    private void startDrag(int x, int y) {
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            return;
        }
        // Child indexes count from the first visible row: position 12 with row 10 first on screen
        // is child 2.
        View item = getChildAt(position - getFirstVisiblePosition());
        View handle = item.findViewById(dragAdapter.getDragHandleId());
        // A row without a handle view can be dragged from anywhere on it.
        if (handle != null) {
            Rect bounds = new Rect();
            // getDrawingRect gives the handle's bounds in its own coordinates; the offset moves
            // them into this list's coordinates to compare with the touch point.
            handle.getDrawingRect(bounds);
            offsetDescendantRectToMyCoords(handle, bounds);
            if (!bounds.contains(x, y)) {
                return;
            }
        }
        startPosition = position;
        dragView = item;
        downY = y;
        dragAdapter.onItemDrag(this, item, position, getItemIdAtPosition(position));
    }
}

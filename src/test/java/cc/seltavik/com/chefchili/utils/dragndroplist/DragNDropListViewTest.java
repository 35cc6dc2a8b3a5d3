/*
 * Checks DragNDropListView against a list of five cooking steps, each row 50 px high with a 50 px
 * drag handle on its left. A touch that starts outside the handle drags nothing, while one that
 * starts on the handle drags that row and drops it where the touch ends. StepAdapter records the
 * positions the list passes to onItemDrag and onItemDrop and moves the item in its backing list,
 * so the test can check both the reported positions and the new order.
 */
package cc.seltavik.com.chefchili.utils.dragndroplist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DragNDropListViewTest {

    /** Rows 50 px high, each with a 50 px drag handle on its left. */
    private static class StepAdapter extends ArrayAdapter<String> implements DragNDropAdapter {
        /**
         * generateViewId gives an id that is unique in the process, and getDragHandleId hands it
         * to the list so it can find the handle in each row.
         */
        final int handleId = View.generateViewId();
        /**
         * -1 means that no drag or drop has been reported yet.
         */
        int dragged = -1;
        int droppedFrom = -1;
        int droppedTo = -1;

        StepAdapter(Context context, ArrayList<String> steps) {
            super(context, 0, steps);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(300, 50));
            View handle = new View(getContext());
            handle.setId(handleId);
            row.addView(handle, 50, 50);
            TextView text = new TextView(getContext());
            text.setText(getItem(position));
            row.addView(text, 250, 50);
            return row;
        }

        public int getDragHandleId() {
            return handleId;
        }

        public void onItemDrag(DragNDropListView parent, View view, int position, long id) {
            dragged = position;
        }

        /**
         * Removes the step, then inserts it at endPosition. Moving chop from 0 to 3 gives fry,
         * simmer, season, chop, serve.
         */
        public void onItemDrop(DragNDropListView parent, View view, int startPosition, int endPosition, long id) {
            droppedFrom = startPosition;
            droppedTo = endPosition;
            String step = getItem(startPosition);
            remove(step);
            insert(step, endPosition);
        }
    }

    /**
     * Sends one event whose down time and event time are both now, then idles the main looper so
     * anything the list posts runs before the next event.
     */
    private void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draggingAnItemByItsHandleMovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> steps = new ArrayList<>(Arrays.asList("chop", "fry", "simmer", "season", "serve"));
        StepAdapter adapter = new StepAdapter(activity, steps);
        DragNDropListView list = new DragNDropListView(activity);
        list.setAdapter(adapter);
        // A 300x500 list has room for all five 50 px rows.
        activity.setContentView(list, new ViewGroup.LayoutParams(300, 500));
        shadowOf(Looper.getMainLooper()).idle();

        // x 200 lies on the text, not the handle, so a down on row 0 and an up at y 175, on row 3,
        // report nothing.
        touch(list, MotionEvent.ACTION_DOWN, 200, 25);
        touch(list, MotionEvent.ACTION_UP, 200, 175);
        assertEquals(-1, adapter.dragged);
        assertEquals(-1, adapter.droppedFrom);

        // x 25 lies on row 0's handle, and the up at y 175 (175 / 50 = row 3) ends the drag there,
        // giving a drop from 0 to 3.
        touch(list, MotionEvent.ACTION_DOWN, 25, 25);
        touch(list, MotionEvent.ACTION_MOVE, 25, 100);
        touch(list, MotionEvent.ACTION_UP, 25, 175);

        assertEquals(0, adapter.dragged);
        assertEquals(0, adapter.droppedFrom);
        assertEquals(3, adapter.droppedTo);
        assertEquals(Arrays.asList("fry", "simmer", "season", "chop", "serve"), steps);
    }
}

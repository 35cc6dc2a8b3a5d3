/*
 * Robolectric tests that place a FastScroller beside a RecyclerView of 100 rows, each 50 px high,
 * on a screen 500 px tall. They check that touching the scroller scrolls the list, that the bubble
 * follows the list to its end, that the view builds from an attribute set, and that its own scroll
 * offset stays at zero while it hides. The helper fills the activity, list and layoutManager
 * fields that the tests read later, so it must run first in each test that uses them.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FastScrollerTest {

    private Activity activity;
    private RecyclerView list;
    private LinearLayoutManager layoutManager;

    /**
     * Lays out a 300 px list and a 100 px scroller side by side, both 500 px high, so ten 50 px
     * rows show at a time. Idling the main looper runs the first layout pass before the scroller
     * is returned.
     */
    private FastScroller scrollerBesideAListOf100() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(row) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Recipe " + position);
            }

            public int getItemCount() {
                return 100;
            }
        });
        // The scroller is built in code with null attributes and style 0, and setRecyclerView
        // links it to the list before the layout pass runs.
        FastScroller scroller = new FastScroller(activity, null, 0);
        scroller.setRecyclerView(list);
        LinearLayout screen = new LinearLayout(activity);
        screen.addView(list, new LinearLayout.LayoutParams(300, 500));
        screen.addView(scroller, new LinearLayout.LayoutParams(100, 500));
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return scroller;
    }

    @Test
    public void draggingTheHandleScrollsItsRecyclerView() {
        FastScroller scroller = scrollerBesideAListOf100();

        long now = SystemClock.uptimeMillis();
        // A down event at x 90, inside the 100 px scroller, and y 500, its bottom edge. After the
        // looper idles, the list must show its last row, 99, and the handle must be visible.
        scroller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 90, 500, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(99, layoutManager.findLastVisibleItemPosition());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fastscroller_handle).getVisibility());
    }

    @Test
    public void theBubbleFollowsTheListToItsEnd() {
        scrollerBesideAListOf100();
        View bubble = activity.findViewById(R.id.fastscroller_bubble);
        // The lowest top position the bubble can take: the 500 px screen height minus the bubble's
        // own height.
        float bottom = 500 - bubble.getHeight();

        list.scrollToPosition(98);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(98, layoutManager.findLastVisibleItemPosition());
        // With row 98 last visible, the list is one row short of its end, so the bubble must still
        // sit below 95 percent of its bottom position.
        assertTrue("one row before the end, not yet at the bottom", bubble.getY() < 0.95f * bottom);

        list.scrollToPosition(99);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(99, layoutManager.findLastVisibleItemPosition());
        // Once row 99 is visible, the bubble must reach at least 98 percent of its bottom
        // position.
        assertTrue("at the end, at the bottom: " + bubble.getY(), bubble.getY() >= 0.98f * bottom);
    }

    @Test
    public void aLayoutFileInflatesTheScroller() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        // createView builds the scroller from its class name with an empty attribute set, the way
        // a layout file does. Finding the handle shows that the constructor inflates its own child
        // views.
        View scroller = activity.getLayoutInflater().createView(FastScroller.class.getName(), null, Robolectric.buildAttributeSet().build());

        assertNotNull(scroller.findViewById(R.id.fastscroller_handle));
    }

    @Test
    public void theHandleAndBubbleStayInPlaceEachTimeTheyHide() {
        FastScroller scroller = scrollerBesideAListOf100();

        // Scrolls to rows 20, 50 and 80 and idles one simulated second after each, so the handle
        // and bubble can show and hide. The scroller's own scrollY must stay 0 afterwards.
        for (int position = 20; position <= 80; position += 30) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertEquals(0, scroller.getScrollY());
    }
}

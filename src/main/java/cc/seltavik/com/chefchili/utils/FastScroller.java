/*
 * Draws a fast-scroll handle, bubble and track beside a RecyclerView, and lets a drag on it jump
 * the list to a proportional item. setRecyclerView attaches a scroll listener. On each scroll the
 * listener reveals the views, moves them to the matching height, sets the handle text from section
 * titles and schedules the auto-hide. Touches inside the strip, or while the scroller is shown,
 * move the views with setPosition and scroll the list with setRecyclerViewPosition. A shared
 * HideHandleRunnable, posted 500 ms after the last scroll or touch, animates the handle away.
 */
package cc.seltavik.com.chefchili.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

public class FastScroller extends LinearLayout {
    private final HideHandleRunnable hideRunnable;
    private final RecyclerScrollListener scrollListener;
    /**
     * Height in pixels from the latest onSizeChanged; every position calculation divides by it or
     * scales with it.
     */
    private int viewHeight;
    private View handleView;
    private View bubbleView;
    private View trackView;

    private RecyclerView recyclerView;
    /**
     * The running hide animation, or null when none runs; onTouchEvent cancels it to keep the
     * views on screen.
     */
    private AnimatorSet animatorSet = null;
    private boolean showIndexLetter = true;
    /**
     * Raw list whose entries are cast to String; the handle shows the first character of one
     * entry.
     */
    private ArrayList sectionTitles;
    /**
     * True while the scroller is revealed, which lets touches anywhere on the view drag it until
     * the hide runnable clears the flag.
     */
    private boolean isShown = false;

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hideRunnable = new HideHandleRunnable();
        this.scrollListener = new RecyclerScrollListener();
        initViews(context);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    private int clamp(int min, int max, int value) {
        // Limits value to the range min to max; clamp(0, 900, 950) gives 900.
        return Math.min(Math.max(min, value), max);
    }

    private void hideHandle() {
        this.animatorSet = new AnimatorSet();
        // The pivot sits at the handle's bottom-right corner, so the handle shrinks toward that
        // corner over 100 ms while fading.
        this.handleView.setPivotX((float) this.handleView.getWidth());
        this.handleView.setPivotY((float) this.handleView.getHeight());
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this.handleView, "scaleX", new float[]{1, 0}).setDuration(100);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this.handleView, "scaleY", new float[]{1, 0}).setDuration(100);
        ObjectAnimator autoHideAnim = ObjectAnimator.ofFloat(this.handleView, "alpha", new float[]{1, 0}).setDuration(100);
        this.animatorSet.playTogether(new Animator[]{scaleXAnim, scaleYAnim, autoHideAnim});
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            // Cancel and end both leave all three views invisible and clear animatorSet. A cancel
            // from onTouchEvent therefore hides the views, and the visibility check right after it
            // brings them back with showHandle.
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                FastScroller.this.handleView.setVisibility(INVISIBLE);
                FastScroller.this.bubbleView.setVisibility(INVISIBLE);
                FastScroller.this.trackView.setVisibility(INVISIBLE);
                FastScroller.this.animatorSet = null;
            }

            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                FastScroller.this.handleView.setVisibility(INVISIBLE);
                FastScroller.this.bubbleView.setVisibility(INVISIBLE);
                FastScroller.this.trackView.setVisibility(INVISIBLE);
                FastScroller.this.animatorSet = null;
            }
        });
        this.animatorSet.start();
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        LayoutInflater.from(context).inflate(R.layout.fastscroller, this);
        this.bubbleView = findViewById(R.id.fastscroller_bubble);
        this.handleView = findViewById(R.id.fastscroller_handle);
        this.trackView = findViewById(R.id.fastscroller_line);
    }

    private void revealBubble() {
        AnimatorSet animatorSetRevealBubble = new AnimatorSet();
        this.handleView.setPivotX((float) this.handleView.getWidth());
        this.handleView.setPivotY((float) this.handleView.getHeight());
        // Unlike showHandle, this keeps the handle invisible and shows only the bubble and track,
        // though the handle's scale and alpha still animate in.
        this.handleView.setVisibility(INVISIBLE);
        this.bubbleView.setVisibility(VISIBLE);
        this.trackView.setVisibility(VISIBLE);
        animatorSetRevealBubble.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.handleView, "scaleX", new float[]{0, 1}).setDuration(100), ObjectAnimator.ofFloat(this.handleView, "scaleY", new float[]{0, 1}).setDuration(100), ObjectAnimator.ofFloat(this.handleView, "alpha", new float[]{0, 1}).setDuration(100)});
        animatorSetRevealBubble.start();
        this.isShown = true;
    }

    private void showHandle() {
        AnimatorSet animatorSetShowHandle = new AnimatorSet();
        this.handleView.setPivotX((float) this.handleView.getWidth());
        this.handleView.setPivotY((float) this.handleView.getHeight());
        this.handleView.setVisibility(VISIBLE);
        this.bubbleView.setVisibility(VISIBLE);
        this.trackView.setVisibility(VISIBLE);
        animatorSetShowHandle.playTogether(new Animator[]{ObjectAnimator.ofFloat(this.handleView, "scaleX", new float[]{0, 1}).setDuration(100), ObjectAnimator.ofFloat(this.handleView, "scaleY", new float[]{0, 1}).setDuration(100), ObjectAnimator.ofFloat(this.handleView, "alpha", new float[]{0, 1}).setDuration(100)});
        animatorSetShowHandle.start();
        this.isShown = true;
    }

    private void setPosition(float y) {
        // The fraction y/viewHeight places each view's top within the room left below it. With
        // viewHeight 1000, a bubble height of 100 and y 500, the bubble's top goes to 450.
        float position = y / ((float) this.viewHeight);
        int bubbleHeight = this.bubbleView.getHeight();
        this.bubbleView.setY((float) clamp(0, this.viewHeight - bubbleHeight, (int) (((float) (this.viewHeight - bubbleHeight)) * position)));
        int handleHeight = this.handleView.getHeight();
        this.handleView.setY((float) clamp(0, this.viewHeight - handleHeight, (int) (((float) (this.viewHeight - handleHeight)) * position)));
    }

    private void setRecyclerViewPosition(float y) {
        if (this.recyclerView != null) {
            float proportion;
            int itemCount = this.recyclerView.getAdapter().getItemCount();
            // A bubble at the top maps to the first item, and one within 5 px of the bottom maps
            // to the last, so both ends are reachable; otherwise y/viewHeight is used.
            if (((double) this.bubbleView.getY()) == 0.0d) {
                proportion = 0.0f;
            } else if (((double) (this.bubbleView.getY() + ((float) this.bubbleView.getHeight()))) >= ((double) (this.viewHeight - 5))) {
                proportion = 1.0f;
            } else {
                proportion = y / ((float) this.viewHeight);
            }
            // With 200 items, a proportion of 0.5 scrolls to item 100, and 1.0 gives 200, which is
            // clamped to the last index, 199.
            this.recyclerView.scrollToPosition(clamp(0, itemCount - 1, (int) (((float) itemCount) * proportion)));
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewHeight = h;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // DOWN and MOVE are handled while the scroller is shown; otherwise only when x lies
        // strictly between 75 and 100 px, the strip that starts a drag.
        if (((event.getAction() == MotionEvent.ACTION_DOWN) || (event.getAction() == MotionEvent.ACTION_MOVE)) && (this.isShown || ((event.getX() > 75.0f) && (event.getX() < 100.0f)))) {
            setPosition(event.getY());
            System.out.println("FastScroll onTouchEvent:" + event.getX());
            if (this.animatorSet != null) {
                this.animatorSet.cancel();
            }
            // Drops any pending auto-hide so the scroller stays up during the drag.
            getHandler().removeCallbacks(this.hideRunnable);
            if (this.handleView.getVisibility() == INVISIBLE) {
                showHandle();
            }
            setRecyclerViewPosition(event.getY());
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A lift or any other event restarts the 500 ms auto-hide; only unhandled events go on
            // to LinearLayout.
            getHandler().postDelayed(this.hideRunnable, 500);
            return true;
        } else {
            getHandler().postDelayed(this.hideRunnable, 500);
            return super.onTouchEvent(event);
        }
    }

    private class HideHandleRunnable implements Runnable {
        private HideHandleRunnable() {

        }

        public void run() {
            FastScroller.this.scrollTo(FastScroller.this.getScrollX(), FastScroller.this.getScrollY());
            // Cleared before the animation so that later touches outside the 75 to 100 px strip
            // are ignored.
            FastScroller.this.isShown = false;
            FastScroller.this.hideHandle();
        }
    }

    private class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        private RecyclerScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            int position = 0;
            // Any exception in this update is printed, and the rest of the update is skipped.
            try {
                FastScroller.this.getHandler().removeCallbacks(FastScroller.this.hideRunnable);
                if (FastScroller.this.handleView.getVisibility() == INVISIBLE) {
                    FastScroller.this.revealBubble();
                }
                FastScroller.this.getHandler().postDelayed(FastScroller.this.hideRunnable, 500);
                View firstVisibleView = FastScroller.this.recyclerView.getChildAt(0);
                int firstPosition = FastScroller.this.recyclerView.getChildAdapterPosition(firstVisibleView);
                int visibleRange = FastScroller.this.recyclerView.getChildCount();
                // Counts on from the first child's adapter position by the number of attached
                // children.
                int lastPosition = firstPosition + visibleRange - 1;
                int itemCount = FastScroller.this.recyclerView.getAdapter().getItemCount();
                // Letters come from the last visible item only when more than four children are
                // attached.
                boolean enoughVisible = firstPosition <= lastPosition && visibleRange > 4;
                FastScroller.this.showIndexLetter = enoughVisible;
                // Snaps to the ends: a top item gives 0, a visible final item gives itemCount - 1,
                // and otherwise the first visible position is used.
                if (firstPosition == 0) {
                    position = 0;
                } else if (lastPosition != itemCount - 1) {
                    position = firstPosition;
                } else {
                    position = itemCount - 1;
                }
                if (FastScroller.this.sectionTitles != null && FastScroller.this.sectionTitles.size() > 0) {
                    if (FastScroller.this.showIndexLetter) {
                        int end = lastPosition;
                        // Steps end down to the last title index when there are fewer titles than
                        // visible positions.
                        while (end >= FastScroller.this.sectionTitles.size()) {
                            end--;
                        }
                        try {
                            ((TextView) FastScroller.this.handleView).setText("" + ((String) FastScroller.this.sectionTitles.get(end)).charAt(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            ((TextView) FastScroller.this.handleView).setText("" + ((String) FastScroller.this.sectionTitles.get(firstPosition)).charAt(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Moves the views to the height matching position within the list; position 50 of
                // 200 items with viewHeight 1000 gives y 250.
                FastScroller.this.setPosition(((float) FastScroller.this.viewHeight) * (((float) position) / ((float) itemCount)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

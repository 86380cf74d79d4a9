package com.selberia.dqh.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Home tab's list of student orders that scrolls by itself: once started it moves a few pixels
 * every frame, and with the infinite loop on it starts again from the top at the end.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    /**
     * One tick is 16 ms, roughly one frame at 60 fps; it is also the time base of the step below.
     */
    private static final int TICK = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean infiniteLoop;
    private boolean running;
    private int delay;
    /**
     * Time in ms the list takes to move by the height of one row.
     */
    private int autoScrollSpeed = 1000;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // With no layout manager the list counts as vertical.
            boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
            boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
            // Without the loop, reaching the end clears running, so a later refresh does not start
            // the scroll again.
            if (!canScroll) {
                if (!infiniteLoop) {
                    running = false;
                    return;
                }
                // With the loop on, the list jumps back to the first row and the ticks go on.
                scrollToPosition(0);
            } else {
                // An empty list has no child, so the row size is 0 and the step falls back to 1
                // px.
                View row = getChildAt(0);
                int rowSize = row == null ? 0 : (horizontal ? row.getWidth() : row.getHeight());
                // At least one pixel a tick, e.g. a 60 px row at speed 1000 moves 1 px each 16 ms.
                int step = Math.max(1, rowSize * TICK / Math.max(1, autoScrollSpeed));
                scrollBy(horizontal ? step : 0, horizontal ? 0 : step);
            }
            // The task posts itself again; only removeCallbacks or a cleared running flag ends the
            // chain.
            handler.postDelayed(this, TICK);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    /**
     * Starts scrolling after the given delay in ms.
     */
    public void startAutoScroll(int delay) {
        this.delay = delay;
        running = true;
        // Removing the pending task first keeps a single chain; a second chain would double the
        // speed.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delay);
    }

    public void setAutoScrollSpeed(int autoScrollSpeed) {
        this.autoScrollSpeed = autoScrollSpeed;
    }

    /**
     * Shows the adapter's new data from the top; a started scroll begins again after its delay.
     */
    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        scrollToPosition(0);
        if (running) {
            startAutoScroll(delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching drops the pending tick but keeps running, so attaching again resumes after the
        // delay.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}

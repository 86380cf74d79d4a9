/*
 * Checks two custom widgets outside any screen: CustomFrameLayout's ratio sizing and how
 * NoScrollWebView reacts to vertical drags inside nested parents. The frame is measured directly
 * with explicit specs. For the web view, an outer container records the last
 * requestDisallowInterceptTouchEvent value, and touch events are fed straight to the web view's
 * onTouchEvent.
 */
package com.selberia.dqh.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sizing frame and the nested web view, which no screen lays out yet. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void aFrameSizedFromItsHeightTakesTheWidthOfItsRatio() {
        CustomFrameLayout frame = new CustomFrameLayout(RuntimeEnvironment.getApplication());
        frame.setScaleType(CustomFrameLayout.LayoutScaleType.HEIGHT);
        frame.setScaleRadio(1.5f);
        // Height 600 exactly with scale type HEIGHT and ratio 1.5 gives width 600 × 1.5 = 900,
        // inside the 2000 at-most bound.
        frame.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        assertEquals(900, frame.getMeasuredWidth());
        assertEquals(600, frame.getMeasuredHeight());
    }

    /** Whether the outer container was last told to keep off the gesture. */
    static class Outer extends FrameLayout {
        /**
         * Holds only the latest request; each call overwrites it.
         */
        boolean disallowed;

        Outer(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            // Records the value without calling super, so the request stops here; it arrives
            // through inner, which as a ViewGroup passes it on to its parent.
            disallowed = disallow;
        }
    }

    @Test
    public void anUpwardSwipeAtTheTopScrollsThePageNotItsContainer() {
        Context context = RuntimeEnvironment.getApplication();
        Outer outer = new Outer(context);
        FrameLayout inner = new FrameLayout(context);
        NoScrollWebView web = new NoScrollWebView(context);
        outer.addView(inner);
        inner.addView(web);
        long now = SystemClock.uptimeMillis();
        // Down at y=300 then a move to y=200 is a 100 px upward finger motion while the page's
        // scroll position is still 0.
        web.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        web.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertTrue(outer.disallowed);
        // Pulled down at the top, the container may take the gesture.
        web.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        assertFalse(outer.disallowed);
    }
}

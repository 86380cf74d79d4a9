package com.selberia.dqh.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Headline marquee: shows its views one after another, flipping every few seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Views flip every 3000 ms.
        setFlipInterval(3000);
    }

    /**
     * Replaces the shown views; flipping starts when there is more than one.
     */
    public void setViews(List<View> views) {
        // Flipping stops first, so one view or none stays still even after a list that flipped.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }
}

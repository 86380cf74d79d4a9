/*
 * Builds a horizontal row of five TextView stars in the constructor. Each star's click handler
 * first lights the stars up to its own rating through setStarStep and then reports that rating to
 * the listener, if one is set. setStarStep recolours by child index, so it relies on the stars
 * being the only children and on their being added in order.
 */
package com.selberia.dqh.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars; a tap on a star rates up to it. setStarStep shows a given rating.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // A per-star copy of the 1-based rating, so that each click handler keeps its own
            // value; the loop variable i changes and can't be captured by the inner class.
            final int rating = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStarStep(rating);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(rating);
                    }
                }
            });
            addView(star);
        }
        // Starts fully lit: with rating 5, every index from 0 to 4 passes i < rating.
        setStarStep(STAR_COUNT);
    }

    /**
     * Colours the stars up to the rating; a half star counts as lit.
     */
    public void setStarStep(float rating) {
        // Index i is lit when i < rating, so 2.5 lights indexes 0, 1 and 2, which is three stars,
        // and 0 lights none. The cast assumes every child is a TextView.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? 0xffff8e06 : 0xffcccccc);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float score);
    }
}

package com.selberia.dqh.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button of the home head and the class detail cover.
 */
public class CustomImageView extends AppCompatImageView {

    /**
     * Adds nothing to AppCompatImageView; both constructors only pass through.
     */
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Clips every draw of the image to a rounded rectangle the size of the view, and only then lets
 * the normal ImageView drawing run.
 */
package com.selberia.dqh.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selberia.dqh.utils.DensityUtils;

/**
 * ImageView drawn inside rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted from 6 dp on each draw. The rectangle takes the current width
        // and height, so the path is rebuilt every time.
        float radius = DensityUtils.dp2px(6);
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip has to be set before super.onDraw, so that the image is drawn already masked to
        // the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}

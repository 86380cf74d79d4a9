package com.selberia.dqh.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the service grids. The no-argument form is for the two-column grid under a header
 * view (position 0 gets no spacing); the other names the column count of a grid without header.
 */
public class ServiceZoneDeraction extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int headCount;

    public ServiceZoneDeraction() {
        this.spanCount = 2;
        this.headCount = 1;
    }

    public ServiceZoneDeraction(int spanCount) {
        this.spanCount = spanCount;
        this.headCount = 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Shifting by headCount makes the first item after a header column 0.
        int position = parent.getChildAdapterPosition(view) - headCount;
        // This skips the header, and also views being removed, which report NO_POSITION (-1) and
        // shift to -1 or -2.
        if (position < 0) {
            return;
        }
        // spanCount must be at least 1, since 0 throws ArithmeticException. With 2 columns,
        // position 3 is column 1 and gets 5 dp left, 15 dp right. With 1 column, both sides get 15
        // dp.
        int column = position % spanCount;
        outRect.top = DensityUtils.dp2px(10);
        outRect.left = column == 0 ? DensityUtils.dp2px(15) : DensityUtils.dp2px(5);
        outRect.right = column == spanCount - 1 ? DensityUtils.dp2px(15) : DensityUtils.dp2px(5);
    }
}

/*
 * Adds horizontal padding in a pattern that repeats every three adapter positions, so that the
 * outer edges and the gaps between neighbours are each 20dp.
 */
package com.selberia.dqh.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClassDeraction extends RecyclerView.ItemDecoration {
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Every item gets 30dp in total, which keeps the widths equal; e.g. position 4 gives pos
        // 1, so 10dp on each side.
        int position = parent.getChildAdapterPosition(view);
        int pos = position % 3;

        if (pos == 1) {
            outRect.left = DensityUtils.dp2px(10);
            outRect.right = DensityUtils.dp2px(10);

        } else if (pos == 2) {
            outRect.left = DensityUtils.dp2px(10);
            outRect.right = DensityUtils.dp2px(20);

        } else {
            outRect.left = DensityUtils.dp2px(20);
            outRect.right = DensityUtils.dp2px(10);
        }
    }
}

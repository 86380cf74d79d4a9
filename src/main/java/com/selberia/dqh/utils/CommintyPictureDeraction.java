/*
 * Spaces items in runs of three adapter positions, with no outer margin and 3dp between
 * neighbours.
 */
package com.selberia.dqh.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CommintyPictureDeraction extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item's left plus right is 2dp, so all three keep the same width; e.g. position 5
        // gives pos 2, so 2dp left and 0 right.
        int position = parent.getChildAdapterPosition(view);
        int pos = position % 3;

        if (pos == 0) {
            outRect.left = DensityUtils.dp2px(0);
            outRect.right = DensityUtils.dp2px(2);

        } else if (pos == 1) {
            outRect.left = DensityUtils.dp2px(1);
            outRect.right = DensityUtils.dp2px(1);

        } else {
            outRect.left = DensityUtils.dp2px(2);
            outRect.right = DensityUtils.dp2px(0);
        }
    }
}

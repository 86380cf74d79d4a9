package com.selberia.dqh.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the horizontal stage tabs: a wider margin before the first tab.
 */
public class NavVipDeraction extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first tab gets 15 dp on its left, and every tab gets 5 dp on its right, so
        // neighbours sit 10 dp apart. A view being removed reports NO_POSITION and gets 5 dp.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? DensityUtils.dp2px(15) : DensityUtils.dp2px(5);
        outRect.right = DensityUtils.dp2px(5);
    }
}

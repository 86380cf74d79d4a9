package com.selberia.dqh.mbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

//设置竖直方向上的缩放
public class ScaleYTransformer implements ViewPager.PageTransformer {
    /**
     * Lower bound of the vertical scale; pages never shrink below 90% of their height.
     */
    private static final float MIN_SCALE = 0.9f;

    /**
     * position is the page's offset from the centre in page widths: 0 is centred, -1 is one page
     * to the left, 1 is one page to the right.
     */
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1) // This page is way off-screen to the left.
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // 1 - |position| drops below MIN_SCALE once |position| passes 0.1. For example, 0.05
            // gives 0.95, while 0.5 gives 0.5 and is raised to 0.9. The scale only changes in the
            // narrow band around the centre.
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else { // (1,+Infinity] // This page is way off-screen to the right.
            page.setScaleY(MIN_SCALE);
        }
    }
}

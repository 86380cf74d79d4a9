/*
 * dp2px uses the application's density, while getScreenWidth reads the display of the context
 * passed in.
 */
package com.selberia.dqh.utils;

import android.content.Context;

import com.selberia.dqh.DqhApplication;

public class DensityUtils {

    /**
     * dp to pixels at the device's density, rounded.
     */
    public static int dp2px(int dp) {
        // Adding 0.5 before the cast rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which casts to 28.
        return (int) (dp * DqhApplication.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

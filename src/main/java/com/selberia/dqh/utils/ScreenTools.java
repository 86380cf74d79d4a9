/*
 * Converts dp to rounded pixels and reads the screen width through the application context;
 * instance builds a new wrapper on every call.
 */
package com.selberia.dqh.utils;

import android.content.Context;

/**
 * Screen measures of one context's display.
 */
public class ScreenTools {
    private final Context context;

    private ScreenTools(Context context) {
        // Keeping the application context means the wrapper never holds on to an activity passed
        // in.
        this.context = context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

package com.selberia.dqh.utils;

import android.content.Context;

/**
 * Chat helper, initialised after each successful chat login once the groups and conversations are
 * loaded.
 */
public class HxUtil {
    private static final HxUtil INSTANCE = new HxUtil();
    private Context appContext;

    public static HxUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

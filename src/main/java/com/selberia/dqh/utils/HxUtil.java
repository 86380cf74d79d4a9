package com.selberia.dqh.utils;

import android.content.Context;

/**
 * Chat helper, initialised after each successful chat login once the groups and conversations are
 * loaded. The chat stand-in keeps all it needs itself, so there is nothing to set up.
 */
public class HxUtil {
    private static final HxUtil INSTANCE = new HxUtil();

    public static HxUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Holds no state, so calling it after every chat login has no effect.
     */
    public void init(Context context) {
    }
}

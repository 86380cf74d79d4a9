package com.selberia.dqh.utils;

import android.content.Context;

/**
 * Clears what the settings screen counts as cache (DataCleaner.getTotalCacheSize).
 */
public class DataCleanManager {

    public static void cleanApplicationData(Context context) {
        DataCleaner.clearAllCache(context);
    }
}

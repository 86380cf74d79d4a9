/*
 * Stand-in for the app's EaseUI chat UI module (com.hyphenate.easeui), which is not served: it
 * holds the chat options and the image base URL and the ids of the chat's two sides.
 */
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();
    private static String baseImgUrl = "";
    public static String mUserId = "";
    public static String mUserHead = "";
    private Context appContext;
    private EMOptions options;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.appContext = context.getApplicationContext();
        this.options = options;
    }

    public static void setBaseImgUrl(String url) {
        baseImgUrl = url;
    }

}

/*
 * Stand-in for the Hyphenate chat SDK's client (com.hyphenate.chat), whose chat server can't be
 * had here: it keeps the logged-in chat user in memory.
 */
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }
}

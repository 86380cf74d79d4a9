/*
 * Stand-in for the Hyphenate chat SDK's client (com.hyphenate.chat), whose chat server can't be
 * had here: it keeps the logged-in chat user in memory and answers on the calling thread. The
 * conversations last until the next logout.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** The SDK's error code for a login while a user is logged in. */
    private static final int USER_ALREADY_LOGIN = 200;
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Logs the user in; while a user is logged in, every login fails with the SDK's message
     * "User is already login".
     */
    public void login(String userName, String password, EMCallBack callBack) {
        if (currentUser != null) {
            callBack.onError(USER_ALREADY_LOGIN, "User is already login");
            return;
        }
        // The password is never checked here; the SDK's login verifies it with the chat server and
        // fails on a wrong one.
        currentUser = userName;
        callBack.onSuccess();
    }

    /** Logs out; the user's conversations are put away with the session, as the SDK does. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        chatManager.getAllConversations().clear();
        return 0;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** Connected while a user is logged in: there is no server connection to lose. */
    public boolean isConnected() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}

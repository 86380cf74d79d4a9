/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), whose chat server can't be had here:
 * the app's chats are one-to-one, so there are no groups to load.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}

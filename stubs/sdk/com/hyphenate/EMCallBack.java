/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate), whose chat server can't be had here: the
 * result of a call to the in-memory chat client.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}

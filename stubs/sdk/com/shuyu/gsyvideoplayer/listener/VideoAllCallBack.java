/*
 * Stand-in for GSYVideoPlayer (a video player, not served): the player events the app follows.
 * Each gets the url, then the title and the player.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}

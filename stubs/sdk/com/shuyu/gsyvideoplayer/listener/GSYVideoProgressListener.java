/*
 * Stand-in for GSYVideoPlayer (a video player, not served): progress in percent, buffered
 * percent, and the position and length in milliseconds.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}

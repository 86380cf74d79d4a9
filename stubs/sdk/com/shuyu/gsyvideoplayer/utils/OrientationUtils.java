/*
 * Stand-in for GSYVideoPlayer's orientation helper (a video player, not served): it turns the
 * activity between portrait and landscape on request; there is no rotation sensor to follow.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mIsLand;

    /**
     * Ignores the player, which GSYVideoPlayer's helper keeps and acts on.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
    }

    /** Whether the player may follow the device's rotation. */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Turns to landscape, or back to portrait when landscape. */
    public void resolveByClick() {
        mIsLand = !mIsLand;
        mActivity.setRequestedOrientation(mIsLand ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void backToProtVideo() {
        if (mIsLand) {
            resolveByClick();
        }
    }

    /** No rotation listener is held. */
    public void releaseListener() {
    }
}

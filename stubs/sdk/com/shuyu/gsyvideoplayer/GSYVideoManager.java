/*
 * Stand-in for GSYVideoPlayer's manager (a video player, not served): it keeps the options the app
 * sets, the one player that plays at a time and the one in fullscreen; nothing is decoded.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private GSYVideoView currentPlayer;
    private GSYBaseVideoPlayer fullPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /**
     * The options are only kept; GSYVideoPlayer applies them to its player core.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /** The list position of the playing player, or -1 when none plays. */
    public int getPlayPosition() {
        return currentPlayer == null ? -1 : currentPlayer.getPlayPosition();
    }

    public String getPlayTag() {
        return currentPlayer == null ? "" : currentPlayer.getPlayTag();
    }

    /** Makes the player the one that plays, stopping the one that played before. */
    public void setCurrentPlayer(GSYVideoView player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
    }

    /** Forgets the player if it is the one that plays. */
    public void clearCurrentPlayer(GSYVideoView player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }

    public void setFullPlayer(GSYBaseVideoPlayer player) {
        fullPlayer = player;
    }

    /** Leaves the activity's fullscreen player, if it has one; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = INSTANCE.fullPlayer;
        if (player == null || player.getContext() != context) {
            return false;
        }
        INSTANCE.fullPlayer = null;
        player.quitFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.fullPlayer != null && INSTANCE.fullPlayer.getContext() == activity;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.release();
        }
    }

    public static void onPause() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.currentPlayer != null) {
            INSTANCE.currentPlayer.onVideoResume(false);
        }
    }
}

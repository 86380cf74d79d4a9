/*
 * Stand-in for GSYVideoPlayer's player core (a video player, not served). Nothing is decoded: a
 * started video "plays" a nominal minute, its position advancing each second on the main looper,
 * and the player goes through its states (normal, playing, paused, complete) calling the app's
 * callbacks and progress listener as the real one does.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    /**
     * Length in milliseconds of every video, as none is decoded; the backend stand-in's seeded
     * courses last as long.
     */
    private static final int DURATION = 60 * 1000;
    private static final int TICK = 1000;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mProgressListener;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private int mCurrentPosition;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            mCurrentPosition = Math.min(mCurrentPosition + TICK, DURATION);
            if (mProgressListener != null) {
                // The buffered percent is always 100 here; GSYVideoPlayer reports the real
                // buffering.
                mProgressListener.onProgress(mCurrentPosition * 100 / DURATION, 100, mCurrentPosition, DURATION);
            }
            if (mCurrentPosition < DURATION) {
                mHandler.postDelayed(this, TICK);
                return;
            }
            GSYVideoManager.instance().clearCurrentPlayer(GSYVideoView.this);
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, GSYVideoView.this);
            }
        }
    };

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cacheWithPlay is ignored; GSYVideoPlayer caches the video while playing when it is true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        return true;
    }

    /** Starts the video from its beginning. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrentPlayer(this);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
        mHandler.postDelayed(mProgressTick, TICK);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mProgressTick);
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored; GSYVideoPlayer seeks back to the saved position when it is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().setCurrentPlayer(this);
            setStateAndUi(CURRENT_STATE_PLAYING);
            mHandler.postDelayed(mProgressTick, TICK);
        }
    }

    /** Goes on playing a paused video. */
    public void startAfterPrepared() {
        onVideoResume(false);
    }

    /** Stops the video and goes back to its normal state. */
    public void release() {
        mHandler.removeCallbacks(mProgressTick);
        GSYVideoManager.instance().clearCurrentPlayer(this);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Sets the state; subclasses show it. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }
}

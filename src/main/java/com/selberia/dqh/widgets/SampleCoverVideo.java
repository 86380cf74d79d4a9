package com.selberia.dqh.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.net.NetConfig;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器: the cover image lies under the player's buttons and shows until the video
 * plays, and again once it is released or complete.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;

    /**
     * This is the only constructor, so the player needs an AttributeSet.
     */
    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the cover beneath the player's own child views, so its buttons stay on top
        // and can be tapped.
        addView(mCoverImage, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the cover; a path that is not a full URL is relative to NetConfig.IMG_BASEURL.
     */
    public void loadCoverImage(String url, int defaultRes) {
        // A null url passes through unchanged. Any url starting with "http", https included, is
        // kept as it is.
        if (url != null && !url.startsWith("http")) {
            url = NetConfig.IMG_BASEURL + url;
        }
        Glide.with(getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes))
                .into(mCoverImage);
    }

    public void playVideo(String url) {
        // Plays without caching and with an empty title, then starts at once.
        setUp(url, false, "");
        startPlayLogic();
    }

    public void setShowBackView(boolean show) {
        getBackButton().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The back button leaves fullscreen first, and otherwise closes the activity.
     */
    public void onBack(final Activity activity) {
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // backFromWindowFull returns true when it left fullscreen; only otherwise does the
                // activity close.
                if (!GSYVideoManager.backFromWindowFull(activity)) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * A tap on the cover reports the row position to the list's listener.
     */
    public void setCoverClicked(final RecyclerViewItemClickedListener listener, final int position) {
        // The position is the one given at bind time; binding the row again replaces the listener
        // with the current position.
        mCoverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(position);
            }
        });
    }

    @Override
    protected void setStateAndUi(int state) {
        // super runs first so the player's own UI is set, then the cover is hidden only while
        // playing or paused and shown in every other state.
        super.setStateAndUi(state);
        mCoverImage.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? View.GONE : View.VISIBLE);
    }
}

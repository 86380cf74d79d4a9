/*
 * Shows one community post, chosen by the "communityId" intent extra, as a header above its
 * comment list. The header holds a video player, a three-column picture grid, or neither,
 * depending on the post's type. onCreate builds the header before initView attaches it to the
 * list. The detail request then fills communityInfo, and setUpView refills both adapters' backing
 * lists in place. The like button changes the local count and state first and then sends the
 * matching request, while the keyboard's send action posts a comment that is appended locally on
 * success; isPlay and isPause link the video's rotation and full-screen handling to the activity
 * lifecycle.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityCommunityDetailBinding;
import com.selberia.dqh.databinding.HeadCommunityDetailBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.CommunityDetailModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.CommintyPictureDeraction;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the editor listener so that the send key on tvContent, registered in initView, posts
 * a comment.
 */
public class CommunityDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private ActivityCommunityDetailBinding binding;
    private HeadCommunityDetailBinding headBinding;
    private List<CommunityDetailModel.CommentInfoBean> data;
    private BaseAdapter adapter;
    private CommunityDetailModel communityInfo;
    /**
     * Empty when no user is logged in, and read again in onResume, so a login done in
     * LoginActivity is picked up on return.
     */
    private String token;

    private BaseAdapter pictureAdapter;
    /**
     * The same list object is shared by pictureAdapter and the preview intent, so it is refilled
     * rather than replaced.
     */
    private List<String> pictureData;
    private CommintyPictureDeraction pictureDeraction;
    private OrientationUtils orientationUtils;
    /**
     * isPlay turns true once the video is prepared and is never reset; isPause follows onPause and
     * onResume. Together they decide whether rotation triggers full screen and whether the player
     * is released.
     */
    private boolean isPlay, isPause;
    private GSYVideoOptionBuilder gsyVideoOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_detail);
        binding.setTitle("详情");
        // Must run before initView, which passes headBinding.getRoot() to the list; in the reverse
        // order headBinding would still be null there.
        initHeadView();
        initView();

    }

    private void initView() {
        data = new ArrayList<>();
        // Each comment row binds its item through the BR.commentInfo variable of
        // item_comment_community.
        adapter = new BaseAdapter(data, R.layout.item_comment_community, BR.commentInfo);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setLoadHead(true, headBinding.getRoot());
        binding.list.setAdapter(adapter);
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }
        binding.tvContent.setOnEditorActionListener(this);
        // Both callbacks of the detail request dismiss this dialog, whether the request succeeds
        // or fails.
        loadingDialog.show(getSupportFragmentManager());
        getCommunityDetailInfo();
    }

    private void getCommunityDetailInfo() {
        // getExtras() assumes the launching intent carried extras. The request runs on the io
        // scheduler and its callbacks arrive on the main thread, so they may touch views.
        NetConfig.create(API.class).communityDetail(getIntent().getExtras().getInt("communityId"), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<CommunityDetailModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<CommunityDetailModel> model) {
                        loadingDialog.dismiss();
                        // On a failed response communityInfo stays null, and the like button
                        // then does nothing.
                        if (model.isSuccess()) {
                            communityInfo = model.getData();
                            headBinding.setCommunityInfo(communityInfo);
                            setUpView();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void setUpView() {
        // Type 2 sets up the video and hides the grid, type 1 fills the grid and hides the player,
        // and any other value hides both.
        if (communityInfo.getType() == 2) {
            headBinding.player.setVisibility(View.VISIBLE);
            headBinding.pictureList.setVisibility(View.GONE);
            headBinding.player.setUp(communityInfo.getVideo(), false, "");
            headBinding.player.loadCoverImage(communityInfo.getCover(), R.drawable.bg_defaule_drawble);
        } else if (communityInfo.getType() == 1) {
            headBinding.pictureList.setVisibility(View.VISIBLE);
            headBinding.player.setVisibility(View.GONE);
            // Cleared and refilled rather than reassigned, because pictureAdapter holds this very
            // list; a new list would leave the grid showing the old one.
            pictureData.clear();
            pictureData.addAll(communityInfo.getPic_list());
            pictureAdapter.notifyDataSetChanged();
        } else {
            headBinding.pictureList.setVisibility(View.GONE);
            headBinding.player.setVisibility(View.GONE);
        }
        // Comments are refilled the same way, because adapter holds the data list.
        data.clear();
        data.addAll(communityInfo.getComment_info());
        binding.list.notifyDataChanged();

    }

    private void initHeadView() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_community_detail, null, false);
        // Inflated without a parent, the header would take the list's default wrap_content width.
        headBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        setVideoPlayer();
        pictureData = new ArrayList<>();
        pictureAdapter = new BaseAdapter(pictureData, R.layout.item_community_picture, BR.imgInfo);
        pictureAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(CommunityDetailActivity.this, PhotoPreviewActivity.class);
                intent.putExtra(PhotoPreviewActivity.IMAGE_NUM, position);
                // The cast works because pictureData is an ArrayList. The preview opens on the
                // tapped picture, with the full list passed along.
                intent.putExtra(PhotoPreviewActivity.IMAGES_DATA_LIST, (Serializable) pictureData);
                startActivity(intent);

            }
        });
        // Vertical scrolling is disabled so that drags inside the grid go to the outer comment
        // list that holds this header.
        headBinding.pictureList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pictureDeraction = new CommintyPictureDeraction();
        headBinding.pictureList.removeItemDecoration(pictureDeraction);
        headBinding.pictureList.addItemDecoration(pictureDeraction);
        headBinding.pictureList.setAdapter(pictureAdapter);

        headBinding.btnCommunityZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a loaded post there is nothing to like; the tap's check is undone.
                if (communityInfo == null) {
                    headBinding.btnCommunityZan.setChecked(false);
                    return;
                }
                // Unliking lowers the count, and the label falls back to "赞" at zero or below. For
                // example, 1 like becomes 0 and shows "赞", while 5 becomes 4 and shows "4".
                if (communityInfo.getIs_like() == 1) {
                    communityInfo.setLike_number(communityInfo.getLike_number() - 1);
                    if (communityInfo.getLike_number() <= 0) {
                        headBinding.btnCommunityZan.setText("赞");
                    } else {
                        headBinding.btnCommunityZan.setText(communityInfo.getLike_number() + "");
                    }
                    headBinding.btnCommunityZan.setChecked(false);
                    communityInfo.setIs_like(0);
                    cancelCommunityZan();
                } else {
                    // A logged-out user is sent to login, and the post's count and like state are
                    // left unchanged.
                    if (DqhApplication.getUserInfo() == null) {
                        showToast("请先登录");
                        toNextPage(LoginActivity.class);
                        return;
                    }
                    // Liking raises the count and shows it; for example, 0 becomes 1. The view and
                    // model change before the request, and neither request callback touches them.
                    communityInfo.setLike_number(communityInfo.getLike_number() + 1);
                    headBinding.btnCommunityZan.setText(communityInfo.getLike_number() + "");
                    headBinding.btnCommunityZan.setChecked(true);
                    communityInfo.setIs_like(1);
                    communityZan();
                }
            }
        });
    }

    //取消点赞
    private void cancelCommunityZan() {
        // Both callbacks ignore the outcome, so the local state set by the click handler stays
        // whatever the server answers.
        NetConfig.create(API.class).cancelCommunityZan(getIntent().getExtras().getInt("communityId"), DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    //点赞
    private void communityZan() {

        // As with unliking, the result is ignored and the local like stays in place.
        NetConfig.create(API.class).communityZan(getIntent().getExtras().getInt("communityId"), DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    private void setVideoPlayer() {
        // Orientation starts disabled and is enabled only in onPrepared, so the screen does not
        // rotate before playback begins.
        orientationUtils = new OrientationUtils(this, headBinding.player);
        orientationUtils.setEnable(false);
        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // From here on, onConfigurationChanged may go full screen and onDestroy
                        // releases the player.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the full-screen view disables orientation changes, so rotating the
                // device does not leave the locked view.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(headBinding.player);

        // The player's own back button is hidden; onBackPressed handles leaving full screen
        // instead.
        headBinding.player.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        headBinding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                headBinding.player.startWindowFullscreen(CommunityDetailActivity.this, true, true);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player was in window full screen, backFromWindowFull
        // leaves it and the back press is consumed; otherwise the activity closes as usual.
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses playback when the activity leaves the foreground. The isPause flag set below
        // stops rotation from going full screen meanwhile.
        headBinding.player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        // Besides resuming the video, the token is reread so that a login made on another screen
        // takes effect.
        headBinding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was ever prepared; the orientation listener is
        // released in every case.
        if (isPlay) {
            headBinding.player.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes the new configuration to the player only while a video is playing and not
            // paused.
            headBinding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the send action is handled. The checks run in order: login, empty text, then emoji.
        // Each failed check shows a toast and stops. The method returns false every time, so the
        // editor event is never reported as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (DqhApplication.getUserInfo() == null) {
                showToast("请先登录");
                toNextPage(LoginActivity.class);
                return false;
            }
            if (StringUtil.isEmpty(binding.tvContent.getText().toString())) {
                showToast("请输入评论内容");
                return false;
            }
            if (StringUtil.containsEmoji(binding.tvContent.getText().toString())) {
                showToast("评论内容中不能包含表情等特殊字符");
                return false;
            }
            commentCoummunity();
        }
        return false;
    }

    private void commentCoummunity() {
        loadingDialog.show(getSupportFragmentManager());
        // The comment text is read from tvContent when the request starts. It is read again on
        // success for the local entry, so it still holds the same text unless it was edited during
        // the request.
        NetConfig.create(API.class).commentCommunity(getIntent().getExtras().getInt("communityId"), DqhApplication.getUserInfo().getToken(), binding.tvContent.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("评论成功");
                            // The new comment is added to the list as the detail lists it; the
                            // detail is not reloaded, which would set its video up again.
                            CommunityDetailModel.CommentInfoBean comment = new CommunityDetailModel.CommentInfoBean();
                            comment.setNick_name(DqhApplication.getUserInfo().getNick_name());
                            comment.setHead_pic(DqhApplication.getUserInfo().getHead_pic());
                            comment.setContent(binding.tvContent.getText().toString());
                            // Uses the device clock, formatted as year-month-day and 24-hour time
                            // with seconds.
                            comment.setCreate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                            // Appended at the end, after the comments loaded with the detail.
                            data.add(comment);
                            binding.list.notifyDataChanged();
                            // The input is cleared only after the local comment has copied its
                            // text.
                            binding.tvContent.setText("");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }


}

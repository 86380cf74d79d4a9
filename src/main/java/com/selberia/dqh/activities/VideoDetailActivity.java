/*
 * Shows one course: its detail, an intro web page, a video player, a paged comment list, and a
 * route to a live chat with a staff member. onCreate sets up the web view, comment list and
 * player, then initView starts the detail request; the response fills classInfo, which the start
 * button, intro link, VIP dialog callback and onResume all read. For courses whose detail type is
 * not 1, a logged-in user gets a second request for the playable URL, and an empty URL makes the
 * start button show the VIP dialog instead of playing. While a type 1 video plays, onProgress
 * reports the position to the server every hartTime seconds. The consult button fetches a staff
 * account if none is set, logs into the chat SDK, then opens ChatActivity through the handler.
 */
package com.selberia.dqh.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.CourseCommentAdapter;
import com.selberia.dqh.databinding.ActivityVideoDetailBinding;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.FreeVideoTipsDialog;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.models.ClassDetailModel;
import com.selberia.dqh.models.CommentModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.VipVideoModle;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for player progress, comment paging, view clicks, like taps on
 * comments and the VIP dialog's next button, so each of those flows ends in a method of this
 * class.
 */
public class VideoDetailActivity extends BaseActivity implements GSYVideoProgressListener,
        ListDataListener, View.OnClickListener, CourseCommentAdapter.OnDzClickedListener, DialogVip.OnNextClickedListener {
    private ActivityVideoDetailBinding binding;
    /**
     * Holds an empty string for a guest, and is sent as-is with the course detail and comment list
     * requests; calls that need a logged-in user read the token from DqhApplication instead.
     */
    private String token;
    private WebSettings webSettings;
    private ClassDetailModel classInfo;
    /**
     * studyTime is the last position in seconds sent to the server, hartTime the gap in seconds
     * between reports, isRecored a 0/1 flag so the study count on screen is raised once, and
     * duration the first nonzero total length in milliseconds seen by onProgress.
     */
    private int classId, videoType, studyTime = 0, isRecored = 0, hartTime = 12, duration = 0;
    /**
     * isPlay turns true once a video is prepared and isPause follows onPause and onResume;
     * together they decide whether rotation is passed to the player.
     */
    private boolean isPlay, isPause;
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOption;


    private CourseCommentAdapter commentAdapter;
    private List<CommentModel> commentData;
    /**
     * The page last asked for; getCommentInfo sets it and loadMore advances it.
     */
    private int pageNum;
    /**
     * The server's last page number from the newest comment response; it stays 0 until one
     * arrives, so loadMore before that reports no more pages.
     */
    private int pageTotal;
    /**
     * Shown when the user is logged in but has no playable URL; its next button leads to onNexted.
     */
    private DialogVip tipsDialog;
    private FreeVideoTipsDialog videoTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);
        // The intent must carry extras; missing keys read as 0, and uploadStudyTime later reads
        // "stage" from the same bundle.
        classId = getIntent().getExtras().getInt("classId");
        videoType = getIntent().getExtras().getInt("type");
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }

        // The order matters: the web view settings and client must be in place before the detail
        // response loads the intro URL, and the comment adapter before onResume asks for page 1.
        // The player options are built before initView starts the request whose response calls
        // setUp on the player.
        setWebview();
        initCommentData();
        setVideoPlayer();
        initView();
    }

    private void initView() {
        tipsDialog = new DialogVip();
        tipsDialog.setType(4);
        tipsDialog.setOnNextClickedListener(this);
        videoTipsDialog = new FreeVideoTipsDialog();
        binding.studentComment.setOnClickListener(this);
        binding.lyClass.setOnClickListener(this);
        binding.lyBtmComment.setOnClickListener(this);
        binding.tvIntro.setOnClickListener(this);
        binding.btnChat.setOnClickListener(this);
        binding.btnZx.setOnClickListener(this);
        // Each branch of the detail request, and of the video request it may start, dismisses this
        // dialog, so it stays up until the playable state is known.
        loadingDialog.show(getSupportFragmentManager());
        getVideoInfo();
    }

    private void getVideoInfo() {
        NetConfig.create(API.class).courseDetail(classId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ClassDetailModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<ClassDetailModel> model) {
                        if (model.isSuccess()) {
                            classInfo = model.getData();
                            // Binding the model fills the title, counts and other fields of the
                            // layout that use classInfo.
                            binding.setClassInfo(classInfo);
                            binding.btmWebView.loadUrl(classInfo.getUrl());
                            binding.player.loadCoverImage(classInfo.getCover(), R.drawable.bg_defaule_drawble);
                            // A type 1 course plays the URL that comes with the detail. Any other
                            // type needs the separate video request, which is made only for a
                            // logged-in user; a guest sees just the cover, and the start button
                            // then shows the free video tips dialog.
                            if (classInfo.getType() == 1) {
                                loadingDialog.dismiss();
                                binding.player.setUp(classInfo.getVideo(),
                                        false, "");
                            } else {
                                if (DqhApplication.getUserInfo() == null) {
                                    loadingDialog.dismiss();
                                } else {
                                    // The loading dialog is left open here; getCourseVideo
                                    // dismisses it when its response or error comes in.
                                    getCourseVideo();
                                }
                            }
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void getCourseVideo() {

        // Both callers check that the user info is present before calling, since the user's token
        // is read straight from it.
        NetConfig.create(API.class).getCourseVideo(classId, DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VipVideoModle>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VipVideoModle> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            // A successful response replaces the detail's video field with the URL
                            // this user may play.
                            classInfo.setVideo(model.getData().getVideo());
                        } else {
                            // When the user may not play the video, the URL is set to an empty
                            // string and the VIP notice is shown; the start button and onResume
                            // both test for that empty URL.
                            binding.lyVipIntro.setVisibility(View.VISIBLE);
                            classInfo.setVideo("");
                            // A nonzero class_id puts that class's name into the notice; a zero
                            // class_id gives the notice that names VIP instead.
                            if (classInfo.getClass_id() != 0) {
                                binding.tvIntro.setText("该课程" + classInfo.getClass_name() + "及以上学员免费学习");
                            } else {
                                binding.tvIntro.setText("该课程VIP学员免费学习");
                            }
                        }
                        // setUp runs in both branches; with an empty URL the player has no source,
                        // which is why the start button handler checks the URL before starting
                        // playback.
                        binding.player.setUp(classInfo.getVideo(), false, "");
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void initCommentData() {
        commentData = new ArrayList<>();
        commentAdapter = new CourseCommentAdapter(commentData, R.layout.item_comment, BR.commentInfo);
        commentAdapter.setOnDzClickedListener(this);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setLoadMoreListener(this);
        binding.commentList.setAdapter(commentAdapter);

    }

    /**
     * The field is set before the request, so loadMore and both callbacks see the page being
     * fetched. Each page holds 10 comments.
     */
    private void getCommentInfo(int pageNum) {
        this.pageNum = pageNum;
        NetConfig.create(API.class).getCommentList(classId, token, this.pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<CommentModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<CommentModel>> model) {
                        // The footer leaves its loading state on every response, whether or not
                        // the data is used.
                        binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        if (model.isSuccess()) {
                            // Page 1 replaces the list, so the reload on each onResume does not
                            // repeat comments.
                            if (VideoDetailActivity.this.pageNum == 1) {
                                commentData.clear();
                            }
                            commentData.addAll(model.getData().getData());
                            // lyBtmComment is visible only while the comment tab is open, so the
                            // empty tip is updated only there; the intro tab hides it outright.
                            if (binding.lyBtmComment.isShown()) {
                                if (commentData.size() <= 0) {
                                    binding.tvEmptyTips.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvEmptyTips.setVisibility(View.GONE);
                                }
                            }
                            // The label counts loaded comments, not the server total: after two
                            // pages of 10 it reads 20 even if more exist.
                            binding.tvComment.setText("课程评价(" + commentData.size() + ")");
                            pageTotal = model.getData().getLast_page();
                            binding.commentList.notifyDataChanged();
                        } else if (pageNum > 1) {
                            // A later page that was not given is asked for again on the next
                            // scroll.
                            VideoDetailActivity.this.pageNum--;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        // This pageNum is the request's parameter, not the field. For example, if
                        // page 3 fails, the field goes back to 2, and the next loadMore asks for
                        // page 3 again.
                        if (pageNum > 1) {
                            VideoDetailActivity.this.pageNum--;
                        }
                    }
                });
    }


    /**
     * Keeps the intro page in place: returning true from shouldOverrideUrlLoading stops the web
     * view from loading any link the user taps.
     */
    private class VideoDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }


    private void setWebview() {
        webSettings = binding.btmWebView.getSettings();
        // A text zoom of 100 keeps the page at its own font size whatever the system font scale
        // is.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadsImagesAutomatically(true);
        // Wide viewport together with overview mode fits the page to the view's width; the single
        // column layout then reflows text to that width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.btmWebView.setWebViewClient(new VideoDetailWebViewClient());
        // The intro page's script reports its content height through App.resize.
        binding.btmWebView.addJavascriptInterface(this, "App");
    }

    /**
     * Builds the player options and replaces the stock full screen, back and start button handlers
     * with this activity's own.
     */
    private void setVideoPlayer() {
        orientationUtils = new OrientationUtils(this, binding.player);
        // Rotation handling stays off until onPrepared turns it on, so turning the device before a
        // video is ready does not switch to full screen.
        orientationUtils.setEnable(false);
        gsyVideoOption = new GSYVideoOptionBuilder();
        // Registering this activity as the progress listener is what sends playback positions to
        // onProgress for the study time reports.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setGSYVideoProgressListener(this)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Auto rotation is enabled only once a source has been prepared, and
                        // isPlay lets onConfigurationChanged pass rotation to the player from now
                        // on.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen also puts the screen back in portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // At the end of a type 1 video the full length is sent: duration is in
                        // milliseconds, so 185400 becomes 185 seconds.
                        if (videoType == 1) {
                            uploadStudyTime(duration / 1000);
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            // While the screen is locked, rotation is ignored; unlocking enables
                            // it again.
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(binding.player);

        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the screen to landscape first, then opens the player's full screen window
                // without the action bar and with the status bar kept.
                orientationUtils.resolveByClick();
                binding.player.startWindowFullscreen(VideoDetailActivity.this, true, false);
            }
        });
        // Hands the player this activity so its own back handling can act on it.
        binding.player.onBack(this);
        binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoDetailActivity.this.finish();
            }
        });

        // This handler decides whether a tap may play at all, and what a tap does in each player
        // state.
        binding.player.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DqhApplication.getUserInfo() == null) {
                    // A guest is told how free videos work instead of playing anything.
                    videoTipsDialog.show(getSupportFragmentManager(), "");
                } else {
                    // Until the detail has come in there is no video to play.
                    if (classInfo == null) {
                        return;
                    }
                    // With an empty URL, a non-1 type and no class, or an empty URL and any class,
                    // the VIP dialog is shown. An empty URL with type 1 and class_id 0 matches
                    // neither test and reaches the state checks.
                    if (StringUtil.isEmpty(classInfo.getVideo()) && classInfo.getType() == 2 && classInfo.getClass_id() == 0) {
                        tipsDialog.show(getSupportFragmentManager(), "");
                    } else {
                        if (StringUtil.isEmpty(classInfo.getVideo()) && classInfo.getClass_id() != 0) {
                            tipsDialog.show(getSupportFragmentManager(), "");
                        } else {
                            // The tap toggles by state: playing pauses, paused resumes, a fresh
                            // player records a study and starts, and a finished video starts again
                            // without recording a second study.
                            if (binding.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                                binding.player.getCurrentPlayer().onVideoPause();

                            } else if (binding.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                                binding.player.startAfterPrepared();
                            } else if (binding.player.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                                recordStudy();
                                binding.player.startPlayLogic();
                            } else if (binding.player.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                                binding.player.startPlayLogic();
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Tells the server the course was opened for study. On success the count on screen becomes the
     * detail's count plus one, so 57 shows as 58. The isRecored flag keeps later successes from
     * raising it again.
     */
    private void recordStudy() {
        NetConfig
                .create(API.class)
                .recordStudy(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            if (isRecored == 1) {
                                return;
                            }
                            isRecored = 1;
                            binding.tvStudyNum.setText("" + (classInfo.getStudy_number() + 1));
                        }
                    }

                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back first restores portrait; if the player was in full screen, backFromWindowFull
        // returns true and this press only leaves full screen, so the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    protected void onPause() {
        // Both the current player, which may be the full screen copy, and the inline view are
        // paused.
        binding.player.getCurrentPlayer().onVideoPause();
        binding.player.onVideoPause();
        super.onPause();
        isPause = true;
    }

    protected void onResume() {
        // Passing false resumes the player without seeking.
        binding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        // When the URL is still empty for a non-type 1 course and a user is logged in, the video
        // request is made again, so coming back from a purchase or a login page can unlock
        // playback.
        if (classInfo != null) {
            if (DqhApplication.getUserInfo() != null) {
                if (StringUtil.isEmpty(classInfo.getVideo()) && classInfo.getType() == 2) {
                    getCourseVideo();
                }
            }

        }
        // Comments reload from page 1 on every resume, so a comment just posted from
        // CommentActivity shows up on return.
        getCommentInfo(1);
    }

    protected void onDestroy() {
        super.onDestroy();
        binding.player.getCurrentPlayer().onVideoPause();
        binding.player.getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only after a video has been prepared and while the
        // activity is in the foreground.
        if (isPlay && !isPause) {
            binding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Only the first nonzero total length is kept; onAutoComplete uses it for the final
        // report.
        if (this.duration == 0) {
            this.duration = duration;
        }

        if (videoType == 1) {//录播
            // For example, with studyTime 12 and a position of 25000 ms, p is 25; 25 - 12 = 13 is
            // at least 12, so 25 is sent and becomes the new studyTime.
            int p = currentPosition / 1000;
            if ((p - studyTime) >= hartTime) {//超过心跳
                studyTime = p;
                uploadStudyTime(studyTime);
            }
        }
    }

    /**
     * A guest sends nothing. A logged-in user's seconds are sent as a string, with the course id,
     * the user's token and the stage number from the launching intent.
     */
    private void uploadStudyTime(int time) {
        if (DqhApplication.getUserInfo() == null) {
            return;
        }
        NetConfig.create(API.class).recordStudySeconds(classId, DqhApplication.getUserInfo().getToken(), getIntent().getExtras().getInt("stage"), time + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    @Override
    public void loadMore() {
        // For example, with pageNum 2 and pageTotal 5, page 3 is requested and the footer shows
        // loading; with pageNum 5 the footer shows that there are no more pages.
        if (pageNum < pageTotal) {
            pageNum = pageNum + 1;
            binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            getCommentInfo(pageNum);
        } else {
            binding.commentList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_intro:
                // The tap goes on only when StringUtil.isFastClick() returns true.
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // This uses the same test as the start button's first VIP case: such a course
                // leads to the classroom list, and any other course to the detail of its class_id.
                if (StringUtil.isEmpty(classInfo.getVideo()) && classInfo.getType() == 2 && classInfo.getClass_id() == 0) {
                    toNextPage(ClassroomActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("classRoomId", classInfo.getClass_id());
                    toNextPage(ClassroomDetailActivity.class, bundle);
                }
                break;
            // Intro tab: the web view is shown, and the comment list, its empty tip and the bottom
            // comment bar are hidden.
            case R.id.ly_class:
                binding.tvComment.setTextColor(getResources().getColor(R.color.text_color));
                binding.viewComment.setVisibility(View.INVISIBLE);
                binding.tvClass.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewClass.setVisibility(View.VISIBLE);
                binding.btmWebView.setVisibility(View.VISIBLE);
                binding.commentList.setVisibility(View.GONE);
                binding.lyComment.setVisibility(View.GONE);
                binding.tvEmptyTips.setVisibility(View.GONE);
                binding.viewIntro.setVisibility(View.VISIBLE);
                binding.lyBtmComment.setVisibility(View.GONE);
                break;
            // Comment tab: the list and the bottom comment bar are shown, and the empty tip
            // follows the comments loaded so far.
            case R.id.student_comment:
                binding.tvComment.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewComment.setVisibility(View.VISIBLE);
                binding.tvClass.setTextColor(getResources().getColor(R.color.text_color));
                binding.viewClass.setVisibility(View.INVISIBLE);
                binding.btmWebView.setVisibility(View.GONE);
                binding.commentList.setVisibility(View.VISIBLE);
                binding.lyComment.setVisibility(View.VISIBLE);
                if (commentData.size() <= 0) {
                    binding.tvEmptyTips.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyTips.setVisibility(View.GONE);
                }
                binding.viewIntro.setVisibility(View.GONE);
                binding.lyBtmComment.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_btm_comment:
                // Posting a comment needs a logged-in user; a guest is sent to the login page.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                Bundle commentBundle = new Bundle();
                commentBundle.putInt("classId", classId);
                // CommentActivity gets the course id and type 1 for this course comment.
                commentBundle.putInt("type", 1);
                toNextPage(CommentActivity.class, commentBundle);

                break;
            case R.id.btn_zx:
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // Without a staff account, one is requested by the user's mobile number before the
                // chat login. With one, the chat SDK login runs only if this session has not
                // logged in yet; otherwise the chat opens at once.
                if (StringUtil.isEmpty(DqhApplication.getKfAccount())) {
                    loadingDialog.show(getSupportFragmentManager());
                    disCustomerByPhone();
                } else {
                    if (!DqhApplication.hxLoginedState) {
                        loginHx();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", DqhApplication.getKfAccount());
                        bundle.putString("chatTitle", DqhApplication.getKfName());
                        toNextPage(ChatActivity.class, bundle);
                    }
                }
                break;

        }
    }

    /**
     * On success the staff account and staff name are stored on the user info. The loading dialog
     * stays up through the chat login, and the handler dismisses it. A failed result shows the
     * notice that staff are off duty.
     */
    private void disCustomerByPhone() {
        NetConfig
                .create(API.class)
                .disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, bundle);
                            }
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void fpCustomer() {
        NetConfig
                .create(API.class)
                .distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> model) {
                        if (model.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(model.getData());
                            if (DqhApplication.getMobile().equals("1")) {
                                bindPhone(DqhApplication.getUserInfo().getMobile(), model.getData());
                            } else {
                                if (DqhApplication.getUserInfo() != null) {
                                    DqhApplication.getUserInfo().setAccount(model.getData().getAccount());
                                    DqhApplication.getUserInfo().setStaff_name(model.getData().getStaff_name());
                                }

                                if (!DqhApplication.hxLoginedState) {
                                    loginHx();
                                } else {
                                    loadingDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", DqhApplication.getKfAccount());
                                    bundle.putString("chatTitle", DqhApplication.getKfName());
                                    toNextPage(ChatActivity.class, bundle);
                                }
                            }

                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void bindPhone(String phone, VisitorModel visitorModel) {
        NetConfig
                .create(API.class)
                .bindingCustomer(visitorModel.getStaff_id(), phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, bundle);
                            }

                        } else {
                            loadingDialog.dismiss();

                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Created on the main thread during activity setup, so messages from the chat SDK callbacks
     * are handled there. Message 49 opens the chat with the staff member, 50 shows the error text
     * it carries, and both close the loading dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 49) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", DqhApplication.getKfAccount());
                bundle.putString("chatTitle", DqhApplication.getKfName());
                toNextPage(ChatActivity.class, bundle);
            } else if (msg.what == 50) {
                showToast((String) msg.obj);
            }
        }
    };

    /**
     * Logs into the chat SDK with the user's mobile number, or with the device UUID when no user
     * is present, using the shared chat password. Results are passed to the handler so that UI
     * work happens on the main thread.
     */
    private void loginHx() {
        String userName;
        if (DqhApplication.getUserInfo() != null) {
            userName = DqhApplication.getUserInfo().getMobile();
        } else {
            userName = DqhApplication.getUUID();
        }

        EMClient.getInstance().login(userName, DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // After login, groups and conversations are loaded and the chat helper is set up
                // before the flag is raised, so the chat page has its data.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {
                // An already-logged-in error is handled exactly like success, so a second login
                // attempt still opens the chat.
                if (error.equals("User is already login")) {
                    //登录成功刷新群消息
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    // Any other error clears the flag, so the next tap tries to log in again.
                    DqhApplication.hxLoginedState = false;
                    Message message = new Message();
                    message.what = 50;
                    message.obj = error;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void onDzClicked(int position) {
        if (DqhApplication.getUserInfo() == null) {
            showToast("请先登录");
            binding.commentList.notifyDataChanged();
            toNextPage(LoginActivity.class);
            return;
        }
        if (commentData.get(position).getIs_like() == 1) {
            commentData.get(position).setIs_like(0);
            commentData.get(position).setLike_number(Integer.parseInt(commentData.get(position).getLike_number()) - 1 + "");
            // Each of dzCourse and canceCourseDz sends the logged-in user's token and the comment
            // id; the guest check above comes first so the token is present.
            canceCourseDz(commentData.get(position).getId());
        } else {
            commentData.get(position).setIs_like(1);
            commentData.get(position).setLike_number(Integer.parseInt(commentData.get(position).getLike_number()) + 1 + "");
            dzCourse(commentData.get(position).getId());
        }
        binding.commentList.notifyDataChanged();


    }

    private void dzCourse(int commentId) {
        NetConfig
                .create(API.class)
                .couserDz(DqhApplication.getUserInfo().getToken(), commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    private void canceCourseDz(int commentId) {
        NetConfig
                .create(API.class)
                .couserCancleDz(DqhApplication.getUserInfo().getToken(), commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    @Override
    public void onNexted() {
        if (StringUtil.isEmpty(classInfo.getVideo()) && classInfo.getType() == 2 && classInfo.getClass_id() == 0) {
            toNextPage(ClassroomActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("classRoomId", classInfo.getClass_id());
            toNextPage(ClassroomDetailActivity.class, bundle);
        }
    }

    @JavascriptInterface
    public void resize(final float height) {
        Log.e("test", height + "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density));
                binding.btmWebView.setLayoutParams(params);
            }
        });
    }
}

/*
 * Lists student entries fetched from the server and plays a tapped entry's video in an overlay
 * player that has its own like button. onCreate sets up the player first, then the list and its
 * handlers, and then sends the list request with the stored token. Tapping a row saves its index
 * in currentPosition, and the overlay's like button acts on that index. Likes from list rows and
 * from the overlay go through the same local update and the same toZan/cancelZan requests, which
 * undo the change on failure. isPlay and isPause, set by player callbacks and lifecycle methods,
 * control player release and rotation handling.
 */
package com.selberia.dqh.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.StudentAdapter;
import com.selberia.dqh.databinding.ActivityStudentBinding;
import com.selberia.dqh.databinding.HeadStudentBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.StudentModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the overlay's close and like buttons through onClick, and like clicks from list rows
 * through the adapter's onDzClicked callback.
 */
public class StudentActivity extends BaseActivity implements View.OnClickListener,StudentAdapter.OnDzClickedLister {
    private ActivityStudentBinding binding;
    private HeadStudentBinding headBinding;
    private StudentAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is refreshed in place with clear/addAll and
     * never reassigned.
     */
    private List<StudentModel> studentData;
    /**
     * Set once in initView; it is an empty string when no user info is stored at that moment.
     */
    private String token;
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Becomes true in onPrepared and is only ever set to true here; the close, back and destroy
     * paths call release() only when it is set.
     */
    private boolean isPlay;
    /**
     * True from onPause until onResume; while it is true, onConfigurationChanged does not pass
     * rotation to the player.
     */
    private boolean isPause;

    private int currentPosition; // 当前点赞的 position
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before setVideoPlayer and initView run, because both reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student);

        initHeadView();

        // The player options are built onto binding.player before any row can be tapped and call
        // playVideo.
        setVideoPlayer();

        initView();
    }

    private void initHeadView() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.head_student,null,false);
    }

    private void initView() {
        studentData = new ArrayList<>();
        // Rows are bound from item_student through the BR.studentInfo variable, using the same
        // list object that getStudentInfo later fills.
        adapter = new StudentAdapter(studentData,R.layout.item_student, BR.studentInfo);
        adapter.setOnDzClickedLister(this);
        binding.studentList.setLayoutManager(new LinearLayoutManager(this));
        binding.studentList.setAdapter(adapter);
        adapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The cover is loaded before playVideo, so the overlay has an image to show while
                // the video starts.
                binding.player.loadCoverImage(studentData.get(position).getCover(),R.drawable.bg_defaule_drawble);
                // Kept so that a later click on the overlay's like button updates this row.
                currentPosition = position;
                // Only is_like == 1 checks the overlay button; 0 or any other value leaves it
                // unchecked.
                if (studentData.get(currentPosition).getIs_like() == 1){
                    binding.btnZan.setChecked(true);
                }else {
                    binding.btnZan.setChecked(false);
                }

                binding.player.playVideo(studentData.get(position).getVideo());
                // The overlay stays visible until the close button or a back press hides it.
                binding.lyVideo.setVisibility(View.VISIBLE);
            }
        });
        binding.btnDismiss.setOnClickListener(this);
        binding.btnZan.setOnClickListener(this);

        // Guests still get the list, just with an empty token; liking is blocked later for them.
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }

        // The dialog is dismissed in both the success and failure callbacks of getStudentInfo.
        loadingDialog.show(getSupportFragmentManager());
        getStudentInfo();

    }


    /**
     * Requests the list on an IO thread and handles the result on the main thread. A successful
     * response replaces the whole list. An unsuccessful one leaves the current rows in place but
     * still closes the loading dialog.
     */
    private void getStudentInfo() {
        NetConfig.create(API.class)
                .student(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<StudentModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<StudentModel>> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            studentData.clear();
                            studentData.addAll(model.getData());
                            binding.studentList.notifyDataChanged();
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
     * Rotation is disabled at first. onPrepared enables it once playback starts, the lock button
     * turns it off and on again, and the fullscreen button rotates on demand.
     */
    private void setVideoPlayer() {
        //下面设置属性
        binding.player.setShowBackView(false);//是否显示返回键
        orientationUtils = new OrientationUtils(this, binding.player);//设置旋转
        orientationUtils.setEnable(false);//开始播放前不允许旋转

        gsyVideoOption = new GSYVideoOptionBuilder();
        // The options are applied to binding.player by build(), which is why this runs after the
        // binding is created and before playVideo is called.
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
                        // Lets later code know a video has been prepared, so release() is called
                        // only on a player that has started.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving full screen returns the orientation to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // A locked player cannot rotate, and unlocking makes rotation possible again.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(binding.player);

        // Replaces the default fullscreen action: the orientation is resolved first, then the
        // player is moved into a fullscreen window.
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
                binding.player.startWindowFullscreen(StudentActivity.this, true, false);
            }
        });

    }

    /**
     * Only the overlay's two buttons are registered here; any other id falls through the switch
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dismiss: // 关闭视频
                // Releases only after onPrepared has fired; before that, only the orientation
                // listener is removed and the overlay hidden.
                if (isPlay) {
                    binding.player.getCurrentPlayer().release();
                }
                if (orientationUtils != null)
                    orientationUtils.releaseListener();
                binding.lyVideo.setVisibility(View.GONE);
                break;
            case R.id.btn_zan: // 视频点赞
                // As in the list handler, login is checked before the state check, so unliking
                // also requires a logged-in user.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    // The rows are rebound from unchanged data before the login screen opens.
                    binding.studentList.notifyDataChanged();
                    toNextPage(LoginActivity.class);
                    return;
                }
                // The count and flag change locally before the request is sent; a failed request
                // rolls them back.
                if (studentData.get(currentPosition).getIs_like() ==0){
                    studentData.get(currentPosition).setLike_number(studentData.get(currentPosition).getLike_number() + 1);
                    studentData.get(currentPosition).setIs_like(1);
                    binding.studentList.notifyDataChanged();
                    toZan(currentPosition);
                }else {
                    // Example: like_number 6 and is_like 1 become 5 and 0, and cancelZan is sent;
                    // if it fails, the values go back to 6 and 1.
                    studentData.get(currentPosition).setLike_number(studentData.get(currentPosition).getLike_number() - 1);
                    binding.studentList.notifyDataChanged();
                    studentData.get(currentPosition).setIs_like(0);
                    binding.studentList.notifyDataChanged();
                    cancelZan(currentPosition);
                }
                break;
        }

    }

    /**
     * Reads the token from the stored user info, so callers check the login first. A successful
     * response needs no change because the row was already updated. The failure handler undoes the
     * change at the captured position.
     */
    private void toZan(int position) {
        NetConfig.create(API.class)
                .studentZan(DqhApplication.getUserInfo().getToken(),studentData.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>(0) {
                    @Override
                    public void responseSuccess(BaseModel model) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        // The like never reached the server, so the row shows it undone.
                        studentData.get(position).setLike_number(studentData.get(position).getLike_number() - 1);
                        studentData.get(position).setIs_like(0);
                        binding.studentList.notifyDataChanged();
                    }
                });
    }

    /**
     * Reverse of toZan: it sends the unlike for the row's id, and on failure restores the count
     * and the flag that the caller had already lowered.
     */
    private void cancelZan(int position) {
        NetConfig.create(API.class)
                .cancelStudentZan(DqhApplication.getUserInfo().getToken(),studentData.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>(0) {
                    @Override
                    public void responseSuccess(BaseModel model) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        // The unlike never reached the server, so the row shows the like again.
                        studentData.get(position).setLike_number(studentData.get(position).getLike_number() + 1);
                        studentData.get(position).setIs_like(1);
                        binding.studentList.notifyDataChanged();
                    }
                });
    }

    /**
     * Pauses the player before the activity pauses, and marks the pause so rotation is ignored
     * until onResume.
     */
    @Override
    public void onPause() {
        binding.player.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }
    @Override
    public void onResume() {
        // Resumes the player and clears the pause flag, so onConfigurationChanged handles rotation
        // again.
        binding.player.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }
        /**
         * Does the same cleanup as closing the overlay: releases the player only if it was
         * prepared, then removes the orientation listener.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            if (isPlay) {
                binding.player.getCurrentPlayer().release();
            }
            if (orientationUtils != null)
                orientationUtils.releaseListener();
        }

      /**
       * A back press is handled in order: return to portrait, leave window full screen if active,
       * close the overlay if it is shown, and only then finish the activity.
       */
      @Override
       public void onBackPressed() {
            //先返回正常状态
         if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }

        // When the player was in window full screen, this back press only leaves it.
        if (GSYVideoManager.backFromWindowFull(this)) {
           return;
      }

          // A back press with the overlay open closes it instead of leaving the screen.
          if (binding.lyVideo.isShown()) {
              if (isPlay) {
                  binding.player.getCurrentPlayer().release();
              }
              if (orientationUtils != null)
                  orientationUtils.releaseListener();
              binding.lyVideo.setVisibility(View.GONE);
              return;
          }
          super.onBackPressed();
      }

        /**
         * Passes the new configuration to the player only after a video has been prepared and
         * while the activity is not paused.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
          super.onConfigurationChanged(newConfig);
          //如果旋转了就全屏
          if (isPlay && !isPause) {
                binding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
      }

    /**
     * Same login check and like toggle as the overlay's btn_zan case, but it acts on the clicked
     * row's position instead of currentPosition.
     */
    @Override
    public void onDzClicked(int position) {
        // Liking and unliking both send the user's token, so both need a logged-in user.
        if (DqhApplication.getUserInfo() == null) {
            showToast("请先登录");
            // Rebinds the rows from the unchanged data before the login screen opens.
            binding.studentList.notifyDataChanged();
            toNextPage(LoginActivity.class);
            return;
        }
        // is_like 0 adds a like; any other value is treated as liked and removes it, for example
        // count 3 with is_like 1 becomes 2 with is_like 0.
        if(studentData.get(position).getIs_like() == 0){
            studentData.get(position).setLike_number(studentData.get(position).getLike_number() + 1);
            studentData.get(position).setIs_like(1);
            binding.studentList.notifyDataChanged();
            toZan(position);
        }else {
            studentData.get(position).setLike_number(studentData.get(position).getLike_number() - 1);
            binding.studentList.notifyDataChanged();
            studentData.get(position).setIs_like(0);
            binding.studentList.notifyDataChanged();
            cancelZan(position);
        }
    }
}

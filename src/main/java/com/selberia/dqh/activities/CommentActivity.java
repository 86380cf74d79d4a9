/*
 * Collects a text comment and a star score and posts them for the course or class whose id came in
 * the intent. confirm validates the text, shows the loading dialog and picks the request from the
 * intent's type, while the rating listener keeps score current. Each request dismisses the dialog
 * on any outcome and closes the screen only on success.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityCommentBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.widgets.RatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommentActivity extends BaseActivity implements RatingBar.OnRatingChangeListener {
    private ActivityCommentBinding binding;
    /**
     * Score sent when the rating bar is never changed.
     */
    private int score = 5;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        initView();
    }

    private void initView() {
        binding.btnRatingbar.setOnRatingChangeListener(this);
    }

    /**
     * Checks run in order: empty text, then emoji or other special characters, then fewer than 5
     * characters. Each failing check shows a toast and sends nothing.
     */
    public void confirm(View v) {
        content = binding.tvContent.getText().toString();
        if (StringUtil.isEmpty(content))
            showToast("请填写评论内容");
        else if (StringUtil.containsEmoji(content))
            showToast("评论内容中不能包含表情等特殊字符");
        else if (content.length() < 5)
            showToast("评论内容不能小于5个字");
        else {
            loadingDialog.show(getSupportFragmentManager());
            // Type 1 posts a course comment. Any other value, including a missing key that getInt
            // reads as 0, posts a class comment.
            if (getIntent().getExtras().getInt("type") == 1)
                commentCourse();
            else
                commentClass();
        }
    }

    private void commentCourse() {
        // Sends the class id, the logged-in user's token, the text, and the score as a string.
        NetConfig.create(API.class).commentCourse(getIntent().getExtras().getInt("classId"), DqhApplication.getUserInfo().getToken(), content, score + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel>() {
            @Override
            public void responseSuccess(BaseModel response) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    showToast("评论成功");
                    finish();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
                loadingDialog.dismiss();
            }
        });
    }

    private void commentClass() {
        // Sends the same fields as commentCourse to the class comment request.
        NetConfig.create(API.class).commentClassCourse(getIntent().getExtras().getInt("classId"), DqhApplication.getUserInfo().getToken(), content, score + "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel>() {
            @Override
            public void responseSuccess(BaseModel response) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    showToast("评论成功");
                    finish();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onRatingChange(float score) {
        // The float is truncated, so 3.5 stars is stored as 3.
        this.score = (int) score;
    }
}

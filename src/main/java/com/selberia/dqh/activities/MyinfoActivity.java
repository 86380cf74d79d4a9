/*
 * The head picture goes through a chain: onClick opens the picker, onActivityResult shows the
 * dialog and takes the compressed file, getUploadToken gets a Qiniu token, upLoadFile uploads
 * under a new key, and changeUserHead sends that key to the server. The loading dialog stays up
 * across the chain until a failure or the final reply closes it. On success the key is set on the
 * in-memory user, written to preferences and drawn. onResume reads the user each time the screen
 * comes back.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityMyinfoBinding;
import com.selberia.dqh.models.QnModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.QnManager;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

/**
 * The user's profile: head picture, nickname and mobile. The nickname is edited in
 * ChangeInfoActivity; a new head picture is picked, uploaded to Qiniu and then saved on the
 * server. Like the nickname, only the in-memory user takes the new picture.
 */
public class MyinfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyinfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myinfo);
        binding.setTitle("个人资料");
        binding.btnHead.setOnClickListener(this);
        binding.btnNickname.setOnClickListener(this);
    }

    /**
     * Redrawn on each resume, so a nickname saved in ChangeInfoActivity shows on return. After a
     * forced logout there is no profile to show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (DqhApplication.getUserInfo() == null) {
            finish();
            return;
        }
        // With no head picture stored, the bundled default image is shown.
        if (StringUtil.isEmpty(DqhApplication.getUserInfo().getHead_pic())) {
            binding.imgUserHead.setImageResource(R.mipmap.default_tx);
        } else {
            GlideUtil.GlidImg(DqhApplication.getUserInfo().getHead_pic(), binding.imgUserHead);
        }
        binding.tvUsername.setText(DqhApplication.getUserInfo().getNick_name());
        binding.tvMobile.setText(DqhApplication.getUserInfo().getMobile());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head:
                // One image, compressed and not cropped, returned under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(MyinfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .imageSpanCount(3)
                        .enableCrop(false)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_nickname:
                toNextPage(ChangeInfoActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled pick, leaves the screen as it is.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList.size() > 0) {
                loadingDialog.show(getSupportFragmentManager());
                // The compressed path is used because the picker was asked to compress.
                getUploadToken(mSelectList.get(0).getCompressPath());
            }
        }
    }

    /**
     * A fresh upload token is requested for each upload.
     */
    private void getUploadToken(final String path) {
        NetConfig.create(API.class)
                .getQnToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<QnModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<QnModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // The dialog stays open here; upLoadFile or changeUserHead will close
                            // it.
                            upLoadFile(path, resultModel.getData().getToken());
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The key is image/head/ with the device id, the time in milliseconds and the file's extension.
     */
    private void upLoadFile(String path, String token) {
        // For a path /x/a.jpg the extension is taken from the last dot, so the key ends in ".jpg"
        // after the device id and the time.
        String key = "image/head/" + PreferenceHelper.getUUID() + System.currentTimeMillis() + path.substring(path.lastIndexOf("."));
        QnManager.getUploadManager().put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Only a successful upload reaches the server call; otherwise the upload's error
                // text is shown.
                if (info.isOK()) {
                    changeUserHead(key);
                } else {
                    loadingDialog.dismiss();
                    showToast("上传失败：" + info.error);
                }
            }
        }, null);
    }

    /**
     * The uploaded key itself, not a full URL, is what the server, the user and Glide receive.
     */
    private void changeUserHead(final String headPic) {
        NetConfig.create(API.class)
                .changeUserHead(DqhApplication.getUserInfo().getToken(), headPic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("修改成功");
                            // Only after the server accepts the change are the in-memory and saved
                            // user updated.
                            DqhApplication.getUserInfo().setHead_pic(headPic);
                            PreferenceHelper.saveUserInfo(DqhApplication.getUserInfo());
                            GlideUtil.GlidImg(headPic, binding.imgUserHead);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }
}

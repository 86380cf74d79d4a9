/*
 * Lets the user write a community post as plain text, with up to six images or with one video, and
 * publish it. The picker dialog and the gallery results set the type field, which decides what the
 * send button does: text goes straight to the issueCommunity endpoint, while media first fetches
 * an upload token, sends each file to Qiniu storage through upLoadFile, and then posts only the
 * returned keys to the server. The pictures list is shared by the grid adapter and the upload
 * code. It carries a "tj" entry for the add tile, which is removed before uploading so that its
 * size equals the number of files. When the error flags are set, send re-posts keys already stored
 * instead of uploading again.
 */
package com.selberia.dqh.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.IssuePictureAdapter;
import com.selberia.dqh.databinding.ActivityIssueCommunityBinding;
import com.selberia.dqh.dialogs.IssueCommunityDialog;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.QnModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.QnManager;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 发布社区文章
 */
public class IssueCommunityActivity extends BaseActivity implements RecyclerViewItemClickedListener, IssuePictureAdapter.OnDeletedListener, IssueCommunityDialog.OnIssueClickedListener, View.OnClickListener {
    private ActivityIssueCommunityBinding binding;
    /**
     * Local image paths shown in the grid, plus at most one "tj" marker that the adapter shows as
     * the add tile; while fewer than MAX_IMGS images are held the marker sits last.
     */
    private List<String> pictures;
    private IssuePictureAdapter pictureAdapter;
    private IssueCommunityDialog issueCommunityDialog;
    /**
     * Decides which publish path btn_send takes. It becomes 1 after images are picked and 2 after
     * a video is picked, and 0 again once they are deleted.
     */
    private int type = 0;  //0:纯文字,1:图片，2:视频
    /**
     * Category id read from the launching intent and sent with every publish request.
     */
    private int kindsId;
    /**
     * Keys of the images uploaded in the current attempt; the post is sent once this holds one key
     * per picture.
     */
    private List<String> uploadImgs;
    /**
     * Local path of the picked video, or empty after it is deleted.
     */
    private String vedioUrl;
    /**
     * Storage key of the last uploaded video, kept so a retry can post it without uploading again.
     */
    private String uploadVideo;
    /**
     * Upper bound on images per post; it also decides when the add tile is dropped from the grid.
     */
    private static int MAX_IMGS = 6;
    /**
     * When true, the next send skips the upload and only repeats the server post with the keys
     * already held.
     */
    private boolean isImgError = false;
    private boolean isVideoError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_issue_community);
        // getExtras() must be non-null here, so the caller has to supply the "kindsId" extra.
        kindsId = getIntent().getExtras().getInt("kindsId");
        initView();
    }

    private void initView() {
        issueCommunityDialog = new IssueCommunityDialog();
        issueCommunityDialog.setOnIssueClickedListener(this);
        uploadImgs = new ArrayList<>();
        pictures = new ArrayList<>();
        // The grid starts with only the add tile, which is the state onDeleted and
        // onPictureClicked detect as "no images".
        pictures.add("tj");
        pictureAdapter = new IssuePictureAdapter(pictures, R.layout.item_issue_community, BR.pictureInfo);
        pictureAdapter.setOnItemClickedListener(this);
        pictureAdapter.setOnDeletedListener(this);
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));
        binding.list.setAdapter(pictureAdapter);
        binding.btnDelete.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.toBack.setOnClickListener(this);
        binding.btnGoodsVedio.setOnClickListener(this);
    }

    @Override
    public void onItemClicked(int position) {
        if (type == 0) {  //纯文字,弹出提示框
            issueCommunityDialog.show(getSupportFragmentManager(), "");
        } else if (type == 1) { //弹出图片选择器
            if (pictures.get(position).equals("tj")) {
                initPictureSelector(MAX_IMGS + 1 - pictures.size());
            }
        }
    }

    @Override
    public void onDeleted(int position) {
        pictures.remove(position);
        if (!pictures.contains("tj") && pictures.size() < MAX_IMGS)
            pictures.add("tj");
        // With the last image gone the post is plain text again.
        if (pictures.get(0).equals("tj"))
            type = 0;
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPictureClicked() {
        if (pictures.get(0).equals("tj")) {
            initPictureSelector(MAX_IMGS);
        }
    }

    @Override
    public void onVideoClicked() {
        initVideoSelector(1);
    }

    /**
     * Opens the gallery filtered to videos in single-selection mode; the result arrives in
     * onActivityResult under CHOICE_VIDEO.
     */
    private void initVideoSelector(int maxSelectNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(false)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .videoQuality(0)
                .recordVideoSecond(20)
                .previewVideo(true)
                .forResult(CHOICE_VIDEO);
    }

    /**
     * Opens a multi-select image gallery with compression on; the result comes back with
     * PictureConfig.CHOOSE_REQUEST and each entry's compressed path is what gets uploaded.
     */
    private void initPictureSelector(int maxSelectNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE) //多选
                .enableCrop(false)//不进行裁剪
                .compress(true)// 是否压缩 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Request code that keeps the video picker's result apart from the image picker's.
     */
    private final static int CHOICE_VIDEO = 1101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without RESULT_OK and leaves the current state untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The tile is taken out before appending so the new paths follow the old ones
                    // and the tile can go back last; with 2 held and 4 picked the list reaches 6
                    // and the tile is not re-added.
                    if (pictures.contains("tj")) {
                        pictures.remove("tj");
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        pictures.add(selectList.get(i).getCompressPath());
                    }
                    if (pictures.size() < MAX_IMGS)
                        pictures.add("tj");
                    pictureAdapter.notifyDataSetChanged();
                    type = 1;
                    if (isImgError)
                        isImgError = !isImgError;
                    break;
                case CHOICE_VIDEO:
                    List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
                    // Single selection, so only the first entry is used; it is the original path,
                    // not a compressed one.
                    vedioUrl = videos.get(0).getPath();
                    Bitmap bm = getVedioCover(vedioUrl);
                    binding.btnGoodsVedio.setImageBitmap(bm);
                    binding.btnDelete.setVisibility(View.VISIBLE);
                    type = 2;
                    // Video and image modes are exclusive in the layout: the grid is hidden and
                    // the video area shown.
                    binding.list.setVisibility(View.GONE);
                    binding.lyVideo.setVisibility(View.VISIBLE);
                    if (isVideoError)
                        isVideoError = !isVideoError;
                    break;
            }
        }
    }

    //获取视频封面帧
    private Bitmap getVedioCover(String videoPath) {

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // Remote URLs need the overload that takes request headers (an empty map here); local
        // files use the plain path form.
        if (videoPath.contains("http://") || videoPath.contains("https://")) {
            media.setDataSource(videoPath, new HashMap<String, String>());

        } else {
            media.setDataSource(videoPath);
        }
        // With no time given, the retriever returns a representative frame, which serves as the
        // cover image.
        return media.getFrameAtTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGoodsVedio:
                initVideoSelector(1);
                break;
            case R.id.btn_delete:
                binding.btnGoodsVedio.setImageResource(R.mipmap.btn_15_add);
                // Clearing the path together with type 0 makes send take the text-only branch.
                vedioUrl = "";
                binding.btnDelete.setVisibility(View.GONE);
                // Without its video the post is plain text again.
                type = 0;
                break;
            case R.id.btn_send:
                switch (type) {
                    case 0:
                        // Only text mode requires content; image and video posts may have empty
                        // text but still go through the emoji check.
                        if (StringUtil.isEmpty(binding.tvContent.getText().toString())) {
                            showToast("请输入内容");
                            return;
                        }

                        if (StringUtil.containsEmoji(binding.tvContent.getText().toString())) {
                            showToast("发布内容中不能包含输入法自带表情等特殊字符");
                            return;
                        }
                        loadingDialog.show(getSupportFragmentManager());
                        upLoadArticale();
                        break;
                    case 1:
                        if (StringUtil.containsEmoji(binding.tvContent.getText().toString())) {
                            showToast("发布内容中不能包含输入法自带表情等特殊字符");
                            return;
                        }
                        loadingDialog.show(getSupportFragmentManager());
                        // A set error flag means the files are already in storage, so the server
                        // post is repeated with the stored key or key list; otherwise a fresh
                        // token starts a full upload.
                        if (isVideoError) {
                            isVideoError = false;
                            loadingDialog.show(getSupportFragmentManager());
                            uploadVideoToMineService(uploadVideo);
                        } else {
                            if (isImgError) {
                                isImgError = false;
                                loadingDialog.show(getSupportFragmentManager());
                                uploadImgToMineService();

                            } else {
                                getUploadToken();
                            }
                        }
                        break;
                    case 2:
                        if (StringUtil.containsEmoji(binding.tvContent.getText().toString())) {
                            showToast("发布内容中不能包含输入法自带表情等特殊字符");
                            return;
                        }
                        loadingDialog.show(getSupportFragmentManager());
                        // Same decision as the image branch; getUploadToken and the upload
                        // callback use type to pick the video path.
                        if (isVideoError) {
                            isVideoError = false;
                            loadingDialog.show(getSupportFragmentManager());
                            uploadVideoToMineService(uploadVideo);
                        } else {
                            if (isImgError) {
                                isImgError = false;
                                loadingDialog.show(getSupportFragmentManager());
                                uploadImgToMineService();
                            } else {
                                getUploadToken();
                            }

                        }
                        break;
                }
                break;
            case R.id.to_back:
                // Leaving asks for confirmation because the draft and any selected media are lost
                // on finish.
                new AlertDialog.Builder(IssueCommunityActivity.this)
                        .setTitle("温馨提示")
                        .setMessage("确定取消该次发布？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();

                            }
                        }).show();
                break;
        }
    }

    /**
     * Posts text only; on success the activity closes, and on a rejected response or a network
     * failure only the loading dialog is closed, so the user can send again.
     */
    private void upLoadArticale() {
        NetConfig.create(API.class)
                .issueCommunity(kindsId, DqhApplication.getUserInfo().getToken(), binding.tvContent.getText().toString(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("发帖成功");
                            finish();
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
     * Each media attempt first asks the app server for an upload token, which authorizes the
     * storage uploads; a rejected token request closes the loading dialog and uploads nothing.
     */
    private void getUploadToken() {
        NetConfig.create(API.class)
                .getQnToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<QnModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<QnModel> model) {
                        if (model.isSuccess()) {

                            if (type == 1) {  //图片
                                uploadImgFile(model.getData().getToken());
                            } else if (type == 2) {   //视频
                                uploadVideoFile(model.getData().getToken());
                            }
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

    private void uploadVideoFile(String token) {
        // The key joins a random UUID, the current millis and a random double, then the extension
        // with its dot, e.g. "video/community/<uuid>1700000000000523.17.mp4" for "clip.mp4".
        upLoadFile(vedioUrl, "video/community" + "/" + UUID.randomUUID().toString() + System.currentTimeMillis() + Math.random() * 1000 + getFileExtension(vedioUrl), token);

    }

    private void uploadImgFile(String token) {
        // Removing the tile makes pictures.size() equal the number of files, which upLoadFile
        // compares against to know when every upload is done.
        if (pictures.contains("tj")) {
            pictures.remove("tj");
        }
        // Each attempt counts its keys in a new list, so uploads still running from an earlier
        // attempt cannot add to it.
        uploadImgs = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            upLoadFile(pictures.get(i), "image/community" + "/" + UUID.randomUUID().toString() + System.currentTimeMillis() + Math.random() * 1000 + getFileExtension(pictures.get(i)), token);
        }
    }

    private void upLoadFile(String path, String key, String token) {
        // The list current at call time is captured so the callback can tell whether it still
        // belongs to the latest attempt.
        final List<String> keys = uploadImgs;
        UploadManager uploadManager = QnManager.getUploadManager();
        uploadManager.put(path, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // An upload of an earlier attempt that ends late is ignored.
                        if (keys != uploadImgs)
                            return;
                        if (info.isOK()) {
                            if (type == 1) {  //图片
                                // Uploads finish in any order; the server post fires only on the
                                // completion that brings the key count up to the number of
                                // pictures.
                                uploadImgs.add(key);
                                if (uploadImgs.size() == pictures.size()) {
                                    uploadImgToMineService();
                                }
                            } else {
                                // Stored before posting so a later retry can reuse the key.
                                uploadVideo = key;
                                uploadVideoToMineService(key);
                            }

                        } else {
                            showToast("上传失败：" + info.error);
                            if (type == 1) {
                                // On a failed image upload the add tile is restored if there is
                                // room, and the collected keys are dropped. The post can no longer
                                // be sent, so the dialog closes and send uploads again.
                                if (pictures.size() < MAX_IMGS && !pictures.contains("tj")) {
                                    pictures.add("tj");
                                    uploadImgs.clear();
                                }
                                loadingDialog.dismiss();
                            } else {
                                loadingDialog.dismiss();
                            }
                        }
                        // the key is not logged
                        Log.i("qiniu", info + ",\r\n " + response);
                    }
                }, null);
    }

    /**
     * Posts the uploaded video key; success closes the activity, any other outcome only closes the
     * loading dialog and leaves the draft in place.
     */
    private void uploadVideoToMineService(String key) {
        NetConfig.create(API.class)
                .issueCommunity(kindsId, DqhApplication.getUserInfo().getToken(), binding.tvContent.getText().toString(), key, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("发帖成功");
                            finish();
                        } else {
                            isImgError = false;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                        isImgError = false;
                    }
                });
    }

    private void uploadImgToMineService() {
        // Sends the whole uploadImgs key list in one request.
        NetConfig.create(API.class)
                .issueCommunity(kindsId, DqhApplication.getUserInfo().getToken(), binding.tvContent.getText().toString(), uploadImgs, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("发帖成功");
                            finish();
                        } else {
                            isVideoError = false;
                            // The add tile that uploadImgFile took out comes back.
                            if (pictures.size() < MAX_IMGS && !pictures.contains("tj"))
                                pictures.add("tj");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                        isVideoError = false;
                        if (pictures.size() < MAX_IMGS && !pictures.contains("tj"))
                            pictures.add("tj");
                    }
                });
    }

    private String getFileExtension(String path) {
        // Returns the text from the last dot on, dot included, so "a/b/photo.jpg" gives ".jpg"; a
        // path without a dot makes lastIndexOf return -1, which substring rejects, so every path
        // must contain one.
        return path.substring(path.lastIndexOf("."));
    }
}

/*
 * Collects written feedback, a contact phone and one to four pictures, uploads the pictures to
 * Qiniu storage and posts the text, phone and storage keys to the server; it also opens a
 * customer-service chat. The list pictures holds the chosen file paths plus a "tj" entry that
 * stands for the add tile, and the picker result, the delete callback and the upload counting all
 * read and rewrite it. Submitting runs in a fixed order: check the fields, fetch an upload token,
 * start one upload per picture, and call feedback once the stored keys match the number of real
 * pictures. The chat button makes sure a staff account is assigned, then logs in to Hyphenate,
 * whose callback reaches the UI through handler.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.IssuePictureAdapter;
import com.selberia.dqh.databinding.ActivityFeedBackBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.QnModel;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.QnManager;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements RecyclerViewItemClickedListener,
        IssuePictureAdapter.OnDeletedListener,
        View.OnClickListener {

    private ActivityFeedBackBinding binding;
    private IssuePictureAdapter pictureAdapter;
    /**
     * Upper bound on real pictures. The "tj" tile is only added back while the list is shorter
     * than this, so the list never holds more than four entries.
     */
    private static int MAX_IMGS = 4;
    /**
     * Paths of the chosen pictures in display order, with the "tj" add tile at the end while there
     * is room. The adapter shows this same list, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<String> pictures;
    /**
     * Content and phone are copied from the views at submit time, and feedback sends these copies,
     * so edits made while uploads run are not sent.
     */
    private String mContent;
    private String phoneNum;
    /**
     * Storage keys of the pictures uploaded in the current submit attempt; feedback sends this
     * list once its size equals the picture count.
     */
    private List<String> uploadImgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(FeedBackActivity.this, R.layout.activity_feed_back);
        initView();
    }

    private void initView() {
        // Starts with only the add tile, so the grid shows just the button and the first pick
        // allows four pictures (4 + 1 - 1).
        uploadImgs = new ArrayList<>();
        pictures = new ArrayList<>();
        pictures.add("tj");
        pictureAdapter = new IssuePictureAdapter(pictures, R.layout.item_issue_community, BR.pictureInfo);
        pictureAdapter.setOnItemClickedListener(this);
        pictureAdapter.setOnDeletedListener(this);
        // Four columns match MAX_IMGS, so the longest possible list fits on one row.
        binding.list.setLayoutManager(new GridLayoutManager(FeedBackActivity.this, 4));
        binding.list.setAdapter(pictureAdapter);

        binding.btnConfirm.setOnClickListener(this);
        binding.btnZx.setOnClickListener(this);
        // Prefills the contact field with the logged-in user's mobile; a guest has to type it in.
        if (DqhApplication.getUserInfo() != null) {
            binding.tvPhoneNum.setText(DqhApplication.getUserInfo().getMobile());
        }

        binding.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the content length in UTF-16 chars, refreshed after every edit.
                binding.tvLength.setText(binding.tvContent.getText().toString().length() + "");
            }
        });
    }

    @Override
    public void onItemClicked(int position) {
        // Only the tile opens the picker; tapping a picture does nothing. The limit is the free
        // room: with [a, tj] the size is 2, so 4 + 1 - 2 = 3 more pictures may be picked.
        if (pictures.get(position).equals("tj")) {//添加图片
            initPictureSelector(MAX_IMGS + 1 - pictures.size());
        }
    }

    @Override
    public void onDeleted(int position) {//删除图片
        // Removing a picture frees room, so the tile comes back if it was gone: [a, b, c, d] minus
        // one gives [a, b, c] and then [a, b, c, tj].
        pictures.remove(position);
        if (!pictures.contains("tj")) {
            if (pictures.size() < MAX_IMGS) {
                pictures.add("tj");
            }
        }
        pictureAdapter.notifyDataSetChanged();
    }

    //调用照片选择器
    private void initPictureSelector(int maxNum) {
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the list unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The tile is taken out before appending so new paths land in front of it, and
                    // it is put back at the end only if room remains: [a, tj] plus three picks
                    // gives [a, b, c, d] with no tile.
                    if (pictures.contains("tj")) {
                        pictures.remove("tj");
                    }
                    for (int i = 0; i < mSelectList.size(); i++) {
                        // Stores the compressed path because compress(true) is set on the picker.
                        // getFileExtension later takes the extension from this path.
                        pictures.add(mSelectList.get(i).getCompressPath());
                    }
                    if (pictures.size() < MAX_IMGS) {
                        pictures.add("tj");
                    }
                    pictureAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://提交
                // Values are read once here and kept in the fields that feedback later sends.
                mContent = binding.tvContent.getText().toString();
                phoneNum = binding.tvPhoneNum.getText().toString();
                if (StringUtil.isEmpty(mContent)) {
                    showToast("请输入内容");
                    return;
                }
                if (StringUtil.containsEmoji(mContent)) {
                    showToast("评论内容中不能包含表情等特殊字符");
                    return;
                }
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入联系手机号");
                    return;
                }
                // While there are fewer than four pictures the tile is present, so a size of one
                // or less means no picture was chosen; at least one picture is required.
                if (pictures.size() <= 1) {
                    showToast("请上传图片说明");
                    return;
                }
                // The dialog stays open until the token request fails, an upload fails, or
                // feedback gets an answer.
                loadingDialog.show(getSupportFragmentManager());
                getUploadToken();
                break;
            case R.id.btn_zx://在线客服
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // When getKfAccount is empty a staff member is assigned by mobile first; otherwise
                // the chat opens directly, after a Hyphenate login if the flag says there is none
                // yet. The chat gets the staff account as userId and the staff name as its title.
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
     * 按手机号分配客服
     */
    private void disCustomerByPhone() {
        // On success the assigned account and staff name are set on the user info before the login
        // or chat step. A non-success answer shows the office-hours notice, and a network failure
        // only closes the dialog.
        NetConfig.create(API.class)
                .disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(resultModel.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(resultModel.getData().getStaff_name());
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
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 分配客服
     */
    private void fpCustomer() {
        NetConfig.create(API.class)
                .distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(resultModel.getData());

                            if (DqhApplication.getMobile().equals("1")) {//需要绑定手机
                                bindPhone(DqhApplication.getUserInfo().getMobile(), resultModel.getData());
                            } else {

                                if (DqhApplication.getUserInfo() != null) {
                                    DqhApplication.getUserInfo().setAccount(resultModel.getData().getAccount());
                                    DqhApplication.getUserInfo().setStaff_name(resultModel.getData().getStaff_name());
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
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void bindPhone(String mobile, final VisitorModel model) {
        NetConfig.create(API.class)
                .bindingCustomer(model.getStaff_id(), mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel resultModel) {
                        if (resultModel.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(model.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(model.getStaff_name());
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
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Carries the Hyphenate login result to the thread whose looper this Handler was built on.
     * Message 49 opens the chat and 50 shows the error text in obj; both close the loading dialog
     * first.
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

    private void loginHx() {

        // Logs in with the mobile when a user is logged in and with the device UUID for a guest;
        // both use the same password getter.
        String hxId;
        if (DqhApplication.getUserInfo() != null) {
            hxId = DqhApplication.getUserInfo().getMobile();
        } else {
            hxId = DqhApplication.getUUID();
        }
        EMClient.getInstance().login(hxId, DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                //获取所有房间信息
                EMClient.getInstance().groupManager().loadAllGroups();
                //获取所有会话
                EMClient.getInstance().chatManager().loadAllConversations();

                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {

                // An already-logged-in error is handled like success, with the same loading, flag
                // and message 49.
                if (error.equals("User is already login")) {
                    //获取所有房间信息
                    EMClient.getInstance().groupManager().loadAllGroups();
                    //获取所有会话
                    EMClient.getInstance().chatManager().loadAllConversations();

                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);

                } else {
                    // Clearing the flag makes the next chat tap try the login again.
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

    //获取七牛云上传token
    private void getUploadToken() {
        // A non-success answer or a failure closes the dialog without a message, leaving the form
        // unchanged for another submit.
        NetConfig.create(API.class)
                .getQnToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<QnModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<QnModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            // The single token is passed on and used for every picture upload of
                            // this attempt.
                            uploadImgFile(resultModel.getData().getToken());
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

    //上传所有图片
    private void uploadImgFile(String token) {
        // Each submit counts its keys in a new list, so uploads still running from an earlier
        // attempt cannot add to it.
        uploadImgs = new ArrayList<>();
        // Skips the tile, so exactly one upload starts per real picture, each started right away
        // without waiting for the one before.
        for (int i = 0; i < pictures.size(); i++) {
            if (!pictures.get(i).equals("tj")) {
                // Each key combines the UUID, the current time in milliseconds, the picture's
                // place in the list and the file extension, so pictures sent in the same
                // millisecond still get keys of their own.
                upLoadFile(pictures.get(i), "image/feedback/" + PreferenceHelper.getUUID() + System.currentTimeMillis() + i + getFileExtension(pictures.get(i)), token);
            }
        }
    }

    private void upLoadFile(String path, final String key, String token) {
        // The list is captured by identity, so the check in the callback can tell this attempt
        // from a later one that replaced the field.
        final List<String> keys = uploadImgs;
        QnManager.getUploadManager().put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // An upload of an earlier attempt that ends late is ignored.
                if (keys != uploadImgs)
                    return;
                if (info.isOK()) {
                    // Keys are added in the order uploads finish, not in list order, so the list
                    // sent by feedback may follow a different order than the grid.
                    uploadImgs.add(key);
                    if (pictures.contains("tj")) {
                        // Counts against real pictures only: with the tile present, as in [a, b,
                        // tj], two keys are needed; with four pictures and no tile, four are
                        // needed.
                        if (uploadImgs.size() == pictures.size() - 1) {
                            feedback();
                        }
                    } else {
                        if (uploadImgs.size() == pictures.size()) {
                            feedback();
                        }
                    }
                } else {
                    // The toast shows the upload's error text.
                    showToast("上传失败：" + info.error);
                    // The count can no longer be reached, so the dialog closes and the user may
                    // submit again, which uploads every picture anew.
                    loadingDialog.dismiss();
                    // This condition can only hold if "tj" is missing and the list is short, which
                    // the list rules above never produce, so partial keys are normally kept.
                    if (pictures.size() < MAX_IMGS && !pictures.contains("tj")) {
                        uploadImgs.clear();
                    }
                }
                // Logs the key, response info and body of each upload of the current attempt;
                // stale uploads returned before this point.
                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
            }
        }, null);
    }

    private void feedback() {
        // Sends the copied content, the uploaded keys and the copied phone. The dialog closes on
        // any answer, but only success shows the notice and closes the page, so a rejected submit
        // leaves the form for another try that uploads every picture again.
        NetConfig.create(API.class)
                .feedBack(mContent, uploadImgs, phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel resultModel) {
                        loadingDialog.dismiss();
                        if (resultModel.isSuccess()) {
                            showToast("提交成功");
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

    private String getFileExtension(String path) {
        // Returns the path from its last dot onward, dot included: "/x/photo.jpg" gives ".jpg",
        // which becomes the end of the storage key.
        return path.substring(path.lastIndexOf("."));
    }
}

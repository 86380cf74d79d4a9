/*
 * Sets up process-wide services when the app starts, and holds static state that activities read
 * afterwards. onCreate hands the context to NetConfig, configures the video player, starts
 * tracking, records the installed version, requests the default chat tips and initializes the chat
 * UI library. The static getters load the user info lazily from PreferenceHelper and derive the
 * staff account, staff name and mobile from it. getUUID needs the context, so onCreate must run
 * before it.
 */
package com.selberia.dqh;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.ui.DefaultTips;
import com.reyun.tracking.common.ReYunConst;
import com.reyun.tracking.sdk.Tracking;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DqhApplication extends Application {
    /**
     * Set only in onCreate; getUUID passes it to StringUtil.getDeviceId, so it is null before the
     * application is created.
     */
    private static Context mContext;
    /**
     * Null until the first successful tips reply arrives.
     */
    private static List<DefaultTips> defaultTips;
    public static String UUID;
    private static String kfAccount = "";
    private static String kfName = "";

    public static final String WX_APPID = "WX_APP_ID_PLACEHOLDER";
    public static final String WX_APPSECRET = "WX_APP_SECRET_PLACEHOLDER";

    public static String OnlineVersionName = "";
    public static String OnlineUpdataContent = "";
    public static String OnlineAPKUrl = "";
    public static int OnlineQZGX = 0;
    public static String VersionCode = "";
    public static String VersionName = "";
    /**
     * ActionActivity reads this to decide whether to log in before opening chat, and sets it from
     * the login callback.
     */
    public static boolean hxLoginedState = false;//初始化未登陆
    private static UserInfo mUserInfo;
    private static final String hx_pwd = "HX_PASSWORD_PLACEHOLDER";
    private static String mobile;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;
        NetConfig.setmContext(mContext);
        List<VideoOptionModel> list= new ArrayList<>();
        VideoOptionModel videoOptionModel =  new VideoOptionModel(4,"framedrop",50);
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
        String appId = "REYUN_APP_KEY_PLACEHOLDER";
        String chanel = "csj";
        Tracking.initWithKeyAndChannelId(getApplicationContext(), appId, chanel);
        ReYunConst.DebugMode = true;
        //appId-应用在热云的唯一标识ID
        //chanel-渠道号

        try {
            // versionCode is an int, so appending an empty string turns it into text; if the
            // lookup fails, both fields keep their empty defaults.
            VersionCode = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode + "";
            VersionName = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //获取聊天提示语
        getChatTips();
        //初始化环信

        EMOptions options= new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // 设置是否自动传输消息附件
        options.setAutoTransferMessageAttachments(true);
        // 设置是否自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        // 设置是否需要已读回执
        options.setRequireAck(true);
        // 设置是否需要送达回执
        options.setRequireDeliveryAck(false);
        EaseUI.getInstance().init(this,options);

        EaseUI.setBaseImgUrl(NetConfig.IMG_BASEURL);
    }


    /**
     * The request runs on an io thread and the reply arrives on the main thread. Only a successful
     * reply is stored; a failure or an unsuccessful reply leaves the previous tips, or null, in
     * place.
     */
    private void getChatTips() {

            NetConfig.create(API.class).replyContent()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CustomConsumer<BaseModel<ArrayList<DefaultTips>>>() {
                        @Override
                        public void responseSuccess(BaseModel<ArrayList<DefaultTips>> response) {
                            if(response.isSuccess()){
                                setDefaultTips(response.getData());
                            }
                        }
                    }, new CustomErroConsumer() {
                        @Override
                        public void failure(int errorType) {

                        }
                    });

    }

    /**
     * Reads the persisted id on every call; when it is empty, a device id is derived from the
     * context and saved, so later calls return that same value.
     */
    public static String getUUID() {
        UUID = PreferenceHelper.getUUID();
        if (StringUtil.isEmpty(UUID)) {
            UUID = StringUtil.getDeviceId(mContext);
            PreferenceHelper.saveUUID(UUID);
        }
        return UUID;
    }

    /**
     * Reads the account from the user info on each call, so a guest has none; the cached field is
     * overwritten each time.
     */
    public static String getKfAccount() {
        kfAccount = getUserInfo() == null ? "" : getUserInfo().getAccount();
        return kfAccount;
    }

    /**
     * getKfAccount re-reads the user info, so a value set here while there is no user info is
     * replaced by an empty string on the next read.
     */
    public static void setKfAccount(String kfAccount) {
        DqhApplication.kfAccount = kfAccount;
        if (getUserInfo() != null)
            getUserInfo().setAccount(kfAccount);
    }

    /**
     * Like getKfAccount, a guest has no name.
     */
    public static String getKfName() {
        kfName = getUserInfo() == null ? "" : getUserInfo().getStaff_name();

        return kfName;
    }

    /**
     * As with setKfAccount, without user info the next getKfName returns an empty string.
     */
    public static void setKfName(String kfName) {
        DqhApplication.kfName = kfName;
        if (getUserInfo() != null)
            getUserInfo().setStaff_name(kfName);
    }

    /**
     * The first list passed in becomes the stored list; later calls clear it and copy the new
     * items in, so a list already returned by getDefaultTips sees the new contents.
     */
    public static void setDefaultTips(List<DefaultTips> tips) {
        if (defaultTips != null) {
            defaultTips.clear();
            defaultTips.addAll(tips);
        } else {
            defaultTips = tips;
        }

    }
    public static List<DefaultTips> getDefaultTips(){

        return defaultTips;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Loads from preferences only while the cache is null, so a null result is retried on each
     * call, and setUserInfo(null) forces a reload.
     */
    public static UserInfo getUserInfo() {
        if (mUserInfo == null) mUserInfo = PreferenceHelper.getUserInfo();
        return mUserInfo;
    }

    public static void setUserInfo(UserInfo user) {
        mUserInfo = user;
    }

    /**
     * With no user info the result is an empty string. With user info but an empty account it is
     * "1", which ActionActivity.fpCustomer takes as the cue to bind a staff member to the phone.
     * Otherwise it is the stored mobile.
     */
    public static String getMobile() {
        if(getUserInfo()== null)
            return "";
        else{
            if(StringUtil.isEmpty(getUserInfo().getAccount())){
                return "1";
            }else{
                return getUserInfo().getMobile();
            }
        }
    }

    /**
     * Every user logs in to the chat service with this same fixed value; only the login id
     * differs.
     */
    public static String getHxPwd() {

            return hx_pwd;

    }
}

/*
 * Drives QQ and WeChat third-party login and reports each outcome to listeners set by the caller.
 * For QQ, initQQ must run first, and the host Activity must forward onActivityResult to
 * onActivityResultData. BaseIUiListener then posts the openid to handler, which requests the
 * profile through UserInfoLiener, and that result returns through handler as a second message. For
 * WeChat, initWx registers the app and loginWX sends the auth request. The caller passes the
 * returned code to postWxInfo, which exchanges it and can chain into postWxUserInfo. All listener
 * calls run on the handler's thread or the Android main thread.
 */
package com.selberia.dqh.otherslogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.otherslogin.listeners.BaseIUiListener;
import com.selberia.dqh.otherslogin.listeners.LoginCallBack;
import com.selberia.dqh.otherslogin.listeners.UserInfoLiener;
import com.selberia.dqh.otherslogin.models.WxModel;
import com.selberia.dqh.otherslogin.models.WxUserInfoModel;
import com.selberia.dqh.wxapi.WXEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginUtil {
    /**
     * These message codes are shared with BaseIUiListener and UserInfoLiener, which post them to
     * handler, so every value must stay distinct for the switch in handleMessage.
     */
    public static final int QQ_SUCCEED_OPENID = 1001;//qq获取openid成功
    public static final int QQ_SUCCEED_USERINFO = 1002;//qq获取用户信息成功
    public static final int QQ_CANCLED = 1003;//取消qq登录
    public static final int QQ_DEFEATED = 1004;//qq登录失败
    private IWXAPI api;//微信
    private Tencent mTencent;//qq
    private BaseIUiListener baseIUiListener;//qq监听
    private UserInfo userInfo;//qq用户信息
    private UserInfoLiener userInfoLiener;//qq用户信息监听

    private LoginCallBack.OnQQLoginedListener qqLoginedListener;//QQ登录成功失败监听
    private LoginCallBack.OnWxlLoginedListener wxlLoginedListener;//微信登录成功失败监听

    /**
     * Used for toasts, the SDK factories and user-info requests; loginQQ casts it to Activity, so
     * QQ login requires an Activity here.
     */
    private Context context;

    public LoginUtil(Context context) {
        this.context = context;
    }

    /*******初始化QQ******/
    public void initQQ(String appid) {
        mTencent = Tencent.createInstance(appid, context.getApplicationContext());
        // Both QQ listeners post into the same handler, which is how their results reach
        // qqLoginedListener.
        baseIUiListener = new BaseIUiListener(handler, mTencent);
        userInfoLiener=new UserInfoLiener(handler);
    }

    /*****初始化WX*****/
    public void initWx(String appid) {
        api = WXAPIFactory.createWXAPI(context, appid, true);
        // Registers the appid with the WeChat client before any request is sent through api.
        api.registerApp(appid);
    }

    /**
     * The no-argument constructor binds to the looper of the thread that builds this LoginUtil, so
     * messages and listener callbacks run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case QQ_SUCCEED_OPENID:
                    // BaseIUiListener has already stored the openid and token on mTencent, so
                    // getQQToken carries them into this profile request, whose reply comes back as
                    // QQ_SUCCEED_USERINFO.
                    userInfo=new UserInfo(context,mTencent.getQQToken());
                    userInfo.getUserInfo(userInfoLiener);
                    // The profile request has only been sent at this point, and its reply is
                    // queued to this same handler, so onQQloginedSuccess runs before
                    // onQQloginedUserInfo.
                    if (qqLoginedListener!=null){
                        qqLoginedListener.onQQloginedSuccess(bundle.getString("openId"));
                    }
                    break;
                case QQ_SUCCEED_USERINFO:
                    if (qqLoginedListener!=null){
                        qqLoginedListener.onQQloginedUserInfo(bundle.getString("nickName"),
                                bundle.getString("gender"),bundle.getString("imgUrl"));
                    }
                    break;
                // The cancel and failure messages are sent empty, so their bundle holds nothing
                // and is not read.
                case QQ_CANCLED:
                    if (qqLoginedListener!=null){
                        qqLoginedListener.onQQloginedCancel();
                    }
                    break;
                case QQ_DEFEATED:
                    if (qqLoginedListener!=null){
                        qqLoginedListener.onQQloginedFailured();
                    }
                    break;

            }
        }
    };

    /*******设置QQ登录监听*******/
    public void setQQLoginedListener(LoginCallBack.OnQQLoginedListener qqLoginedListener) {
        this.qqLoginedListener = qqLoginedListener;
    }

    /**设置WX登录监听**/
    public void setWxlLoginedListener(LoginCallBack.OnWxlLoginedListener wxlLoginedListener) {
        this.wxlLoginedListener = wxlLoginedListener;
    }

    /**
     * 登录QQ
     */
    public void loginQQ() {
        if (mTencent == null) {
            Toast.makeText(context, "请先初始化QQ：.initQQ(app_id)", Toast.LENGTH_SHORT).show();
            return;
        }
        // The QQ result comes back to the Activity, so baseIUiListener only fires once the host
        // forwards it through onActivityResultData.
        mTencent.login((Activity) context, "all", baseIUiListener);
    }

    /**
     * 登录WX
     */
    public void loginWX() {
        if (api == null) {
            Toast.makeText(context, "请先初始化微信：.initWx(Wx_APP_ID)", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "你还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // Makes state unique per request by appending the current millisecond count to the prefix.
        req.state = "dqh" + System.currentTimeMillis();
        // Nothing is returned here; the authorization code WeChat hands back must later be passed
        // to postWxInfo.
        api.sendReq(req);
    }

    /****
     * QQ返回
     *****/
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        // Passes baseIUiListener, so initQQ must have run first or the result goes to a null
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, baseIUiListener);
    }

    /****
     * 微信登录获取openId
     **/
    public void postWxInfo(String appid,
                           String secret,
                           String code,
                           final boolean isWxLoginedGetWxInfo) {
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // When isWxLoginedGetWxInfo is true, onWxLoginedSuccess is never called; the listener
        // receives only onWxLoginedUserInfo from the second request, or onWxLoginedFailured.
        NetConfig.create(LoginApi.class)
                .getOpenid("https://api.weixin.qq.com/sns/oauth2/access_token?", appid, secret, code, "authorization_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<WxModel>(3) {
                    @Override
                    public void responseSuccess(WxModel wxModel) {
                        // Clears the shared WXEntryActivity.WX_CODE on success, as the failure
                        // branch also does, so it is empty once this exchange finishes.
                        WXEntryActivity.WX_CODE="";
                        if (isWxLoginedGetWxInfo){
                            postWxUserInfo(wxModel.getAccess_token(),wxModel.getOpenid());
                        }else {
                            if (wxlLoginedListener!=null){
                                wxlLoginedListener.onWxLoginedSuccess(wxModel.getOpenid());
                            }
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        WXEntryActivity.WX_CODE="";
                        // The error code is not passed on, so the listener cannot tell why the
                        // exchange failed.
                        if (wxlLoginedListener!=null){
                            wxlLoginedListener.onWxLoginedFailured();
                        }
                    }
                });
    }

    /****
     * 微信登录获取用户信息
     **/
    private void postWxUserInfo(String access_token, String openid) {
        // Failures here reach the same onWxLoginedFailured as the code exchange, so the listener
        // cannot tell which of the two steps failed.
        NetConfig.create(LoginApi.class)
                .getWxUserInfo("https://api.weixin.qq.com/sns/userinfo?", access_token, openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<WxUserInfoModel>(3) {
                    @Override
                    public void responseSuccess(WxUserInfoModel wxModel) {
                        if (wxlLoginedListener!=null){
                            wxlLoginedListener.onWxLoginedUserInfo(wxModel);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        if (wxlLoginedListener!=null){
                            wxlLoginedListener.onWxLoginedFailured();
                        }
                    }
                });
    }

}

/*
 * Callback contracts for the QQ and WeChat login flows in LoginUtil. Success first reports the
 * openid, a separate call reports profile data, and failure or cancel carries no detail.
 */
package com.selberia.dqh.otherslogin.listeners;

import com.selberia.dqh.otherslogin.models.WxUserInfoModel;

public class LoginCallBack {
    /****QQ登录成功、失败的回调****/
    public interface OnQQLoginedListener {
        void onQQloginedSuccess(String openId);
        void onQQloginedUserInfo(String nickName,String gender,String imgUrl);
        void onQQloginedFailured();
        void onQQloginedCancel();
    }

    /****微信登录成功、失败的回调****/
    public interface OnWxlLoginedListener {
        void onWxLoginedSuccess(String openId);
        void onWxLoginedUserInfo(WxUserInfoModel wxUserInfoModel);
        void onWxLoginedFailured();
    }
}

/*
 * Handles the QQ profile reply requested after login. It copies the nickname, gender and
 * figureurl_qq_2 strings into a bundle and posts it to LoginUtil's handler as QQ_SUCCEED_USERINFO.
 */
package com.selberia.dqh.otherslogin.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.selberia.dqh.otherslogin.LoginUtil;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class UserInfoLiener implements IUiListener {
    private Handler handler;

    public UserInfoLiener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            return;
        }
        try {
            JSONObject jsonResponse = (JSONObject) response;
            // The ret value is read but not checked; getInt still throws if the key is missing,
            // which ends in the empty catch and posts nothing.
            jsonResponse.getInt("ret");
            Log.e("QQdata", "json=" + jsonResponse);
            String nickName = jsonResponse.getString("nickname");
            String gender = jsonResponse.getString("gender");
            String imgUrl = jsonResponse.getString("figureurl_qq_2");
            Bundle bundle = new Bundle();
            bundle.putString("nickName", nickName);
            bundle.putString("gender", gender);
            bundle.putString("imgUrl", imgUrl);
            Message message = new Message();
            message.setData(bundle);
            message.what = LoginUtil.QQ_SUCCEED_USERINFO;
            handler.sendMessage(message);
        } catch (Exception e) {
        }
    }

    /**
     * Errors and cancellation here are silent, so after onQQloginedSuccess the listener may never
     * receive onQQloginedUserInfo.
     */
    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}

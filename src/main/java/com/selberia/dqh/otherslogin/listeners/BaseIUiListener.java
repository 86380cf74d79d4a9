/*
 * Receives the QQ login result and turns it into handler messages for LoginUtil. On a reply with
 * ret 0, it stores the openid and token on the shared Tencent instance and posts QQ_SUCCEED_OPENID
 * with the openid in the bundle. Errors and cancellation post QQ_DEFEATED and QQ_CANCLED with no
 * data.
 */
package com.selberia.dqh.otherslogin.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.selberia.dqh.otherslogin.LoginUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class BaseIUiListener implements IUiListener {
    private Tencent mTencent;
    private Handler handler;


    public BaseIUiListener(Handler handler,Tencent mTencent) {
        this.handler=handler;
        this.mTencent=mTencent;
    }

    @Override
    public void onComplete(Object response) {
        // A null response posts nothing, so the caller gets no callback at all.
        if (null == response) {
            return;
        }
        try {
            JSONObject jsonResponse = (JSONObject) response;
            int ret = jsonResponse.getInt("ret");
            Log.e("test", "ret=" + ret);
            // A nonzero ret posts no message, neither success nor failure.
            if (ret == 0) {
                String openId = jsonResponse.getString("openid");
                String accessToken = jsonResponse.getString("access_token");
                String expires = jsonResponse.getString("expires_in");
                // Saving these on mTencent is what lets LoginUtil's getQQToken authorize the
                // profile request that follows.
                mTencent.setOpenId(openId);
                mTencent.setAccessToken(accessToken, expires);
                Bundle bundle=new Bundle();
                bundle.putString("openId",openId);
                Message message=new Message();
                message.setData(bundle);
                message.what=LoginUtil.QQ_SUCCEED_OPENID;
                handler.sendMessage(message);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(UiError e) {
        handler.sendEmptyMessage(LoginUtil.QQ_DEFEATED);
    }

    @Override
    public void onCancel() {
        handler.sendEmptyMessage(LoginUtil.QQ_CANCLED);
    }
}

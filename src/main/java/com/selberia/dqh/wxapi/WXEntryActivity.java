/*
 * Receives WeChat SDK callbacks through an IWXAPI made with the app id. onCreate and onNewIntent
 * both pass the intent they get to handleIntent, which calls back onReq or onResp. Only a
 * successful SendAuth response changes state, by writing its code to the static WX_CODE, and every
 * response closes the activity.
 */
package com.selberia.dqh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selberia.dqh.DqhApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login's answer: an accepted login leaves its code in WX_CODE for the login screen to
 * exchange (LoginUtil.postWxInfo).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static String WX_CODE = "";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, DqhApplication.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when this activity instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses that are cancelled, denied or not auth responses leave WX_CODE as it was,
        // because only this branch writes it.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WX_CODE = ((SendAuth.Resp) resp).code;
        }
        finish();
    }
}

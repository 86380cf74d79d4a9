/*
 * Receives WeChat Pay results the same way the login entry does: an IWXAPI made with the app id
 * parses each intent it gets and calls onResp. Only a response of the pay command type with ERR_OK
 * changes state, and every response finishes the activity.
 */
package com.selberia.dqh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selberia.dqh.DqhApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's answer. A paid answer sets WX_PAY_REQUEST_CODE to 0, which the paying screen reads
 * when it comes back to the front.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Starts at 1, and this class only ever writes 0 to it, in the success branch of onResp.
     */
    public static int WX_PAY_REQUEST_CODE = 1;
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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type check ignores responses other than payment ones that come through the same
        // handler. A payment that failed or was cancelled leaves the value as it was.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WX_PAY_REQUEST_CODE = 0;
        }
        finish();
    }
}

/*
 * Builds a WeChat PayReq from server-issued values and sends it through a WXAPI created for the
 * given app id. The constructor keeps nothing, so pay relies only on its own arguments.
 */
package com.selberia.dqh.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: hands the pay parameters from the app server to WeChat, which answers through
 * wxapi.WXPayEntryActivity.
 */
public class WxPayUtil {
    public WxPayUtil(Activity activity) {
    }

    public void pay(Activity context, String appid, String partnerid, String prepayid, String noncestr,
                    String timestamp, String packageValue, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        // Registration and the request both use the same appid, so one value drives both.
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = packageValue;
        req.sign = sign;
        api.sendReq(req);
    }
}

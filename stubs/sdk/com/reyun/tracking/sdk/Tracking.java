/*
 * Stand-in for the Reyun tracking SDK (ad attribution and analytics), which is not served: it
 * records nothing remotely and only logs the calls in debug mode.
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import com.reyun.tracking.common.ReYunConst;

public class Tracking {
    private static final String TAG = "Tracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        log("init " + channelId);
    }

    public static void setEvent(String eventName) {
        log("event " + eventName);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
        log("payment " + transactionId + " " + paymentType + " " + amount);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        log("login " + accountId);
    }

    private static void log(String text) {
        if (ReYunConst.DebugMode) {
            Log.d(TAG, text);
        }
    }
}

package com.selberia.dqh.utils.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment of an order string from the app server. PayTask blocks, so it runs off the main
 * thread; the result comes back to the callback on the main thread, where "9000" is paid.
 */
public class AlipayUtil {
    private final Activity activity;
    /**
     * Bound to the main looper, so callbacks may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliCallBack.PayCallBack payCallBack;

    public AlipayUtil(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallBack(AliCallBack.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void Pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes in Alipay. The true argument shows Alipay's
                // loading indicator.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Every other status, including a cancel, reaches payFailure.
                final boolean paid = "9000".equals(result.get("resultStatus"));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback is read when the result arrives, so setting it after Pay
                        // still works. With none set, the result is dropped.
                        if (payCallBack == null) {
                            return;
                        }
                        if (paid) {
                            payCallBack.paySucceed();
                        } else {
                            payCallBack.payFailure();
                        }
                    }
                });
            }
        }).start();
    }
}

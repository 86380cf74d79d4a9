/*
 * AlipayUtil calls at most one of these per Pay, on the main thread.
 */
package com.selberia.dqh.utils.alipay;

public class AliCallBack {

    public interface PayCallBack {
        void paySucceed();

        void payFailure();
    }
}

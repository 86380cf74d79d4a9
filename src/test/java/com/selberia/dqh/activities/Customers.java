package com.selberia.dqh.activities;

import static org.junit.Assert.assertTrue;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import stubserver.StubServer;

/**
 * Fresh accounts for the buying tests, registered through the app server, so that their orders and
 * applications touch no data another test reads.
 */
class Customers {
    /**
     * Counts across calls in one run, so two accounts made within the same 10 ms still get
     * different numbers.
     */
    private static int count;

    /** A new non-member, logged in as the app keeps a user. */
    static UserInfo fresh() {
        // "135" plus eight digits. For example, millis/10 = 171234567890 with count 0 gives
        // 13534567890. Numbers repeat only after 10^8 steps of 10 ms, about 11.6 days.
        String mobile = "135" + String.format("%08d", (System.currentTimeMillis() / 10 + count++) % 100000000);
        API api = NetConfig.create(API.class);
        // A code must be requested first so that StubServer.smsCode has one to hand back.
        api.getVerifyCode(mobile).blockingFirst();
        assertTrue(api.register(mobile, AppTestCase.PASSWORD, StubServer.smsCode(mobile), DqhApplication.getUUID())
                .blockingFirst().isSuccess());
        // The login goes through the app's path so the app stores the user.
        return AppTestCase.login(mobile);
    }

    /** A new member of the class, whose order the server side has been paid for. */
    static UserInfo member(int classId) {
        UserInfo user = fresh();
        String orderNo = NetConfig.create(API.class).classSubmitOrder(user.getToken(), classId)
                .blockingFirst().getData().getOrder_no();
        // The order is marked paid on the server side, with no payment screen involved; the
        // marking must succeed.
        assertTrue(StubServer.markPaid(orderNo));
        // Logged in again so the stored user reflects the membership the payment brought.
        return AppTestCase.login(user.getMobile());
    }

    /** A new unpaid order of the service for the logged-in user; its order number. */
    static String serviceOrder(int serviceId) {
        // Uses the stored user's token, so a user must be logged in first.
        return NetConfig.create(API.class).serviceSubmitOrder(DqhApplication.getUserInfo().getToken(), serviceId)
                .blockingFirst().getData().getOrder_no();
    }
}

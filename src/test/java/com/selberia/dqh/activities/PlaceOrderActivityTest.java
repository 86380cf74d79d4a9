/*
 * Opens a service or class detail for a fresh customer, taps its buy button and pays on the order
 * screen that follows, with PayTask.setPaidForTest deciding whether Alipay reports success. The
 * tests check toasts, whether the screen finishes, its result and, after a successful payment, the
 * tracking log and a refreshed user. The pay button is found by its label because tests reach it
 * through text rather than an id.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.models.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Paying an order, as a service's and a class's buy buttons open it for a new user. */
public class PlaceOrderActivityTest extends AppTestCase {

    /** The payment screen that the buy button of the screen opens, with the order made. */
    private static PlaceOrderActivity payFrom(Class<? extends BaseActivity> cls, String extra, int id, String shown) {
        Customers.fresh();
        BaseActivity from = open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, id)).get();
        // The shown text, a price or a name, marks that the detail has loaded and its buy button
        // can act.
        await("detail", () -> shows(from.getWindow().getDecorView(), shown));
        click(from.findViewById(R.id.btn_pay));
        // The order is made on the server first, so the payment screen starts only after the
        // reply.
        await("order", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(PlaceOrderActivity.class, nextStarted(from, PlaceOrderActivity.class)).get();
    }

    private static void tapPay(PlaceOrderActivity order) {
        ArrayList<View> pay = new ArrayList<>();
        order.getWindow().getDecorView().findViewsWithText(pay, "立即支付", View.FIND_VIEWS_WITH_TEXT);
        click(pay.get(0));
    }

    private static void awaitToast(String text) {
        await(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aServiceOrderNeedsAPayTypeAndStaysUnpaidWhenAlipaySaysSo() {
        PlaceOrderActivity order = payFrom(ServiceDetailActivity.class, "service_id", 1, "599.00");
        tapPay(order);
        // A missing pay type is refused at once, with no wait.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        click(order.findViewById(R.id.btn_zfb));
        assertTrue(((CheckBox) order.findViewById(R.id.check_zfb)).isChecked());
        tapPay(order);
        awaitToast("支付失败，请重新支付");
        // Idles first so the loading dialog's dismissal has run before it is checked.
        idle();
        assertFalse(order.loadingDialog.isAdded());
        assertFalse(order.isFinishing());

        // Picking WeChat unticks Alipay; the service path hands the request to WeChat unchecked.
        click(order.findViewById(R.id.btn_wx));
        assertFalse(((CheckBox) order.findViewById(R.id.check_zfb)).isChecked());
        tapPay(order);
        assertFalse(order.isFinishing());
    }

    @Test
    public void aPaidAlipayAnswerBuysTheClass() {
        PlaceOrderActivity order = payFrom(ClassroomDetailActivity.class, "classRoomId", 2, "创业班");
        String orderNum = order.getIntent().getStringExtra("orderNum");
        UserInfo before = DqhApplication.getUserInfo();
        click(order.findViewById(R.id.btn_zfb));
        // The paid flag is static, so the finally block resets it even if the wait fails, keeping
        // it out of later tests.
        PayTask.setPaidForTest(true);
        try {
            tapPay(order);
            awaitToast("购买成功");
        } finally {
            PayTask.setPaidForTest(false);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        assertTrue(order.isFinishing());
        // The tracking line carries the order number, the pay method and an amount, matched
        // exactly.
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream()
                .anyMatch(log -> log.msg.equals("payment " + orderNum + " 支付宝 3980.0")));
        // After a purchase the app stores a new user object, so reference inequality shows the
        // refresh has arrived.
        await("user refresh", () -> DqhApplication.getUserInfo() != before);
    }

    @Test
    public void weChatPayForAClassNeedsTheWeChatApp() {
        PlaceOrderActivity order = payFrom(ClassroomDetailActivity.class, "classRoomId", 2, "创业班");
        click(order.findViewById(R.id.btn_wx));
        tapPay(order);
        // Without the WeChat app the class path stops at this toast, and the screen stays open for
        // Alipay.
        awaitToast("请先安装微信，可以继续用支付宝支付哦~");
        assertFalse(order.isFinishing());
    }
}

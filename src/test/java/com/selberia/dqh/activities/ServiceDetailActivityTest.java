/*
 * Checks ServiceDetailActivity, reached either from row 1 of the service zone list or from a
 * direct Intent carrying a service_id extra. The detail counts as loaded once its price text
 * appears. After that the tests open the free-use popup, press pay without and with a user, and
 * make the detail request fail. Results are read from the window's text, the latest popup and
 * toast, and the Intents the activity starts.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A service's page, as the service zone's list opens it. */
public class ServiceDetailActivityTest extends AppTestCase {

    /** The detail of the zone's first service, 店铺首页装修, with its reply in. */
    private static ServiceDetailActivity openFirstService() {
        // Row 1 is clicked because row 0 of the zone list is its header, as the twelve items for
        // ten services in ServiceZoneActivityTest show.
        ServiceZoneActivity zone = ServiceZoneActivityTest.openZone();
        clickRow(zone.findViewById(R.id.service_zone_list), 1);
        ServiceDetailActivity detail = open(ServiceDetailActivity.class,
                nextStarted(zone, ServiceDetailActivity.class)).get();
        // The price comes from the detail reply, so waiting on it lets every later check read the
        // loaded service.
        await("detail", () -> shows(detail.getWindow().getDecorView(), "599.00"));
        return detail;
    }

    @Test
    public void detailShowsTheServiceAndTheFreeUsesOfEachClass() {
        ServiceDetailActivity detail = openFirstService();
        assertTrue(shows(detail.getWindow().getDecorView(), "店铺首页装修"));
        assertTrue(shows(detail.getWindow().getDecorView(), "财富班可免费享受5次"));
        // Tapping ly_dialog shows a PopupWindow, and Robolectric's application shadow keeps the
        // latest one, which is how the popup is reached here.
        click(detail.findViewById(R.id.ly_dialog));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rows = popup.getContentView().findViewById(R.id.vip_list);
        clickRow(rows, 2);
        assertTrue(shows(rows, "1.基础班可免费享受1次"));
        assertTrue(shows(rows, "3.财富班可免费享受5次"));

        // No class gives 主图拍摄 for free: there is no free-use row.
        Intent other = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("service_id", 4);
        ServiceDetailActivity plain = open(ServiceDetailActivity.class, other).get();
        await("detail", () -> shows(plain.getWindow().getDecorView(), "主图拍摄"));
        // With no free-use rows, the ly_dialog entry is hidden outright rather than shown empty.
        assertEquals(View.GONE, plain.findViewById(R.id.ly_dialog).getVisibility());
    }

    @Test
    public void buyingNeedsALoginThenOpensThePaymentOfANewOrder() {
        ServiceDetailActivity detail = openFirstService();
        click(detail.findViewById(R.id.btn_pay));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(detail, LoginActivity.class);

        // Customers.fresh sets up a new user, so the same pay button now creates an order; the
        // wait is on the started Intent because the order reply arrives asynchronously.
        Customers.fresh();
        click(detail.findViewById(R.id.btn_pay));
        await("order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = nextStarted(detail, PlaceOrderActivity.class);
        // PlaceOrderActivity receives type 2, the detail's price and name, and a non-empty
        // orderNum from the new order.
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals("599.00", pay.getStringExtra("price"));
        assertEquals("店铺首页装修", pay.getStringExtra("name"));
        assertFalse(pay.getStringExtra("orderNum").isEmpty());
    }

    @Test
    public void afterAFailedDetailTheFreeUsesRowAndPayDoNothing() {
        ServiceZoneActivity zone = ServiceZoneActivityTest.openZone();
        // The failure is set before the row click so that it hits the detail request the new
        // activity makes when it opens.
        StubServer.failNext("service/service_detail");
        clickRow(zone.findViewById(R.id.service_zone_list), 1);
        ServiceDetailActivity detail = open(ServiceDetailActivity.class,
                nextStarted(zone, ServiceDetailActivity.class)).get();
        // The loading dialog being gone marks the failed request as handled.
        await("the failure", () -> !detail.loadingDialog.isAdded());

        click(detail.findViewById(R.id.ly_dialog));
        // With no detail loaded, the free-use row opens no popup at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Customers.fresh();
        click(detail.findViewById(R.id.btn_pay));
        // Even with a user, pay makes no order: no activity is started and the user's first order
        // page on the server stays empty.
        await("no order call", () -> !detail.loadingDialog.isAdded());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(NetConfig.create(API.class).orderList(DqhApplication.getUserInfo().getToken(), 1, 1, 10)
                .blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void thePageSetsItsHeightThroughTheAppBridge() {
        ServiceDetailActivity detail = openFirstService();
        WebView web = detail.findViewById(R.id.service_web);
        ((ServiceDetailActivity) shadowOf(web).getJavascriptInterface("App")).resize(300);
        assertEquals((int) (300 * detail.getResources().getDisplayMetrics().density), web.getLayoutParams().height);
    }
}

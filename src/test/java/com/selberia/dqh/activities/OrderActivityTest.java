/*
 * Runs the Mine tab's orders screen and an order's detail against the stub server, using either
 * the demo user's orders or those of a fresh customer given orders for the test, shown in tabs by
 * status with paged loading. Each tab loads asynchronously, so tests wait on awaitTab before
 * reading rows, and the adapter counts a footer as well as the rows. The last two tests make the
 * stub server fail or delay the next page request to check that a later page is retried or
 * dropped.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.ClassroomActivityTest.rows;
import static com.selberia.dqh.activities.ClassroomActivityTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The user's orders, as the Mine tab's button opens them, and an order's detail. */
public class OrderActivityTest extends AppTestCase {

    /** The orders screen from the Mine tab of the app, with its first tab in. */
    static OrderActivity openOrders() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        // openOrders needs a logged-in user; without one this button opens LoginActivity instead,
        // as the first test shows.
        click(main.findViewById(R.id.btn_order));
        OrderActivity orders = open(OrderActivity.class, nextStarted(main, OrderActivity.class)).get();
        awaitTab(orders);
        return orders;
    }

    /** Waits until the tab's reply is in: rows, or the empty view. */
    static void awaitTab(OrderActivity orders) {
        RecyclerView list = orders.findViewById(R.id.list);
        // More than one item means at least one row, since the adapter counts the footer too; an
        // empty tab shows ly_empty instead.
        await("orders", () -> list.getAdapter().getItemCount() > 1
                || orders.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);
    }

    /** Taps a button of the row at position. */
    static void tapInRow(RecyclerView list, int position, int id) {
        clickRow(list, position);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be a shown row.
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    @Test
    public void mineOpensTheOrdersByStatusAfterALogin() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_order));
        // Only the redirect is checked here; the login itself is done by the helper below.
        nextStarted(main, LoginActivity.class);

        login(DEMO_MOBILE);
        OrderActivity orders = openOrders();
        View root = orders.getWindow().getDecorView();
        assertTrue(shows(root, "店铺诊断"));
        assertTrue(shows(root, "待付款"));
        click(orders.findViewById(R.id.btn_fwz));
        awaitTab(orders);
        // The btn_fwz tab has no orders for the demo user and shows the empty view.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ly_empty).getVisibility());
        click(orders.findViewById(R.id.btn_ywc));
        await("done orders", () -> shows(root, "详情页设计"));
        assertTrue(shows(root, "已完成"));
        // The paid class is no service order: one row and the footer.
        assertEquals(2, ((RecyclerView) orders.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void cancellingAsksFirst() {
        Customers.fresh();
        // The fresh customer's single order is the first tab's row 0 tapped below.
        Customers.serviceOrder(3);
        OrderActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.list);

        tapInRow(list, 0, R.id.btn_cancel_order);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定取消该订单？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button dismisses the dialog, and the order stays listed.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(shows(orders.getWindow().getDecorView(), "店铺诊断"));

        tapInRow(list, 0, R.id.btn_cancel_order);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Cancelling the only order empties the tab, which is the sign that the server answered.
        await("cancel", () -> orders.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidOrderIsPaidAndADoneOneBoughtAgain() {
        login(DEMO_MOBILE);
        OrderActivity orders = openOrders();
        RecyclerView list = orders.findViewById(R.id.list);
        tapInRow(list, 0, R.id.btn_pay);
        Intent pay = nextStarted(orders, PlaceOrderActivity.class);
        // The pay screen receives the order number, price, name and type from the row's order as
        // extras.
        assertEquals("202405150800000002", pay.getStringExtra("orderNum"));
        assertEquals("299.00", pay.getStringExtra("price"));
        assertEquals("店铺诊断", pay.getStringExtra("name"));
        assertEquals(2, pay.getIntExtra("type", 0));

        click(orders.findViewById(R.id.btn_ywc));
        awaitTab(orders);
        tapInRow(list, 0, R.id.btn_buy);
        // Buying again opens the service by its id rather than paying the old order.
        assertEquals(2, nextStarted(orders, ServiceDetailActivity.class).getIntExtra("service_id", 0));
    }

    @Test
    public void aRowOpensItsOrder() {
        login(DEMO_MOBILE);
        OrderActivity orders = openOrders();
        click(orders.findViewById(R.id.btn_ywc));
        awaitTab(orders);
        clickRow(orders.findViewById(R.id.list), 0);
        OrderDetailActivity detail = open(OrderDetailActivity.class, nextStarted(orders, OrderDetailActivity.class)).get();
        View root = detail.getWindow().getDecorView();
        // The detail loads after the screen opens, so the test waits for the order number before
        // checking the rest.
        await("order", () -> shows(root, "202405200900000003"));
        assertTrue(shows(root, "详情页设计"));
        assertTrue(shows(root, "已完成"));
        assertTrue(shows(root, "399.00"));
        assertTrue(shows(root, "2024-05-20 09:05:00"));
    }

    /** A new user with eleven unpaid orders, two pages of the first tab, and the screen on them. */
    private static OrderActivity elevenUnpaid() {
        Customers.fresh();
        for (int i = 0; i < 11; i++) {
            Customers.serviceOrder(1);
        }
        OrderActivity orders = openOrders();
        // Ten rows on the first page leave the eleventh order for page 2, which the last two tests
        // load.
        assertEquals(10, rows(orders.findViewById(R.id.list)));
        return orders;
    }

    @Test
    public void aFailedLaterPageIsAskedForAgainOnTheNextScroll() {
        OrderActivity orders = elevenUnpaid();
        LinearLoadMoreRecyclerView list = orders.findViewById(R.id.list);
        // Only the next order_list request fails, and that is the page 2 request the scroll makes.
        StubServer.failNext("user/order_list");
        scrollToEnd(list);
        // isLoad goes false once the failed request ends, so the list is ready to load again.
        await("the failed page", () -> !list.isLoad());
        // Scrolling up and then back to the end fires load-more once more, and page 2 brings the
        // row count to 11.
        list.scrollBy(0, -300);
        scrollToEnd(list);
        await("page 2", () -> rows(list) == 11);
    }

    @Test
    public void aLaterPageLandingAfterATabSwitchIsDropped() {
        OrderActivity orders = elevenUnpaid();
        RecyclerView list = orders.findViewById(R.id.list);
        // Page 2 is held back 1.5 s, long enough to switch tabs while it is still in flight.
        StubServer.delayNext("user/order_list", 1500);
        scrollToEnd(list);
        click(orders.findViewById(R.id.btn_ywc));
        awaitTab(orders);
        // Waiting until 2.5 s from now passes the 1.5 s delay with a second to spare, so the late
        // page has had time to arrive.
        long late = System.currentTimeMillis() + 2500;
        await("the late page", () -> System.currentTimeMillis() > late);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.ly_empty).getVisibility());
        // The fresh customer has no done orders, so any row here would have to be the late page
        // from the other tab.
        assertEquals(0, rows(list));
    }
}

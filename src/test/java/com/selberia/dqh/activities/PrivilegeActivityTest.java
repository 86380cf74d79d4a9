/*
 * Drives PrivilegeActivity under Robolectric, reaching it either from the Mine tab of a started
 * app or directly with an Intent. Each test sets up the user first with login or Customers.member,
 * then opens the screen. It waits until the list shows rows before reading text, tapping row
 * buttons and switching the btn_fwz and btn_ywc tabs. Results are read back from the visible text,
 * the latest toast and the Intents the screen starts.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The services a member's class gives, as the Mine tab's privilege button opens them. */
public class PrivilegeActivityTest extends AppTestCase {

    /**
     * Opens the screen directly and blocks until the list is visible and holds at least one row,
     * so callers can tap rows at once; callers must set up the user beforehand.
     */
    private static PrivilegeActivity openPrivileges() {
        PrivilegeActivity privileges = open(PrivilegeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivilegeActivity.class)).get();
        await("services", () -> privileges.findViewById(R.id.list).getVisibility() == View.VISIBLE
                && ((RecyclerView) privileges.findViewById(R.id.list)).getAdapter().getItemCount() > 0);
        return privileges;
    }

    @Test
    public void mineOpensTheServicesOfAMembersClass() {
        login(PLAIN_MOBILE);
        // With a plain, non-member login the privilege button stays GONE, which is checked before
        // any member exists.
        assertEquals(View.GONE, startApp().findViewById(R.id.btn_vip_tq).getVisibility());

        // The app is started again after the member is created so the Mine tab reflects that user.
        Customers.member(2);
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_vip_tq).getVisibility());
        click(main.findViewById(R.id.btn_vip_tq));
        // The Intent the button fired is replayed into a new activity, since Robolectric only
        // records a started Intent and does not launch it.
        PrivilegeActivity privileges = open(PrivilegeActivity.class, nextStarted(main, PrivilegeActivity.class)).get();
        View root = privileges.getWindow().getDecorView();
        // Waiting on the first service's name means the later checks see a bound list.
        await("services", () -> shows(root, "详情页设计"));
        assertTrue(shows(root, "店铺首页装修"));
        assertTrue(shows(root, "待使用"));
        assertTrue(shows(root, "2"));
        assertTrue(shows(root, "申请服务"));
    }

    @Test
    public void applyingUsesTheFreeUsesUntilNoneIsLeft() {
        Customers.member(2);
        PrivilegeActivity privileges = openPrivileges();
        RecyclerView list = privileges.findViewById(R.id.list);
        View root = privileges.getWindow().getDecorView();
        // 创业班 gives 详情页设计 once.
        OrderActivityTest.tapInRow(list, 1, R.id.btn_apply_service);
        // Once the only free use is spent, the row turns to '已用完' and the toast still reports
        // success for this first application.
        await("applied", () -> shows(root, "已用完"));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // A second apply on the same row must be refused with the out-of-uses toast.
        OrderActivityTest.tapInRow(list, 1, R.id.btn_apply_service);
        await("refused", () -> "您的免费次数已用完".equals(ShadowToast.getTextOfLatestToast()));

        // The btn_fwz tab lists the applied service as '服务中'; the btn_ywc tab then shows ly_empty,
        // since this member has nothing completed.
        click(privileges.findViewById(R.id.btn_fwz));
        await("in service", () -> shows(list, "服务中"));
        assertTrue(shows(list, "详情页设计"));
        click(privileges.findViewById(R.id.btn_ywc));
        await("none done", () -> privileges.findViewById(R.id.ly_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDoneServiceIsAppliedForAgainOrBought() {
        // The DEMO_MOBILE account already has a completed 店铺首页装修, so the done tab has a row
        // without applying first.
        login(DEMO_MOBILE);
        PrivilegeActivity privileges = openPrivileges();
        RecyclerView list = privileges.findViewById(R.id.list);
        click(privileges.findViewById(R.id.btn_ywc));
        await("done", () -> shows(list, "已完成"));
        assertTrue(shows(list, "店铺首页装修"));

        // btn_buy opens ServiceDetailActivity with service_id 1, the same id the zone's first
        // service row carries.
        OrderActivityTest.tapInRow(list, 0, R.id.btn_buy);
        assertEquals(1, nextStarted(privileges, ServiceDetailActivity.class).getIntExtra("service_id", 0));
        // Applying again from a done row succeeds with the same toast as a first application.
        OrderActivityTest.tapInRow(list, 0, R.id.btn_apply_service_again);
        await("applied again", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}

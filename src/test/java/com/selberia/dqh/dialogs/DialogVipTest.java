/*
 * Checks the membership dialog's two buttons. gatedAsNonMember opens ActionActivity and follows a
 * gated partner link to bring the dialog up. The VIP button must start either the class list or
 * the class its caller names. The consult button must give a freshly registered user a staff
 * member and open the chat. The last test delays that assignment's reply and closes the dialog
 * first, and expects no chat to open.
 */
package com.selberia.dqh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ActionActivity;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.ClassroomActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.VideoDetailActivity;
import com.selberia.dqh.activities.WebScreenTestCase;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;

import stubserver.StubServer;

/** The membership prompt: its VIP button and its consult button. */
public class DialogVipTest extends WebScreenTestCase {
    /**
     * A link the action screen gates behind membership, used only to raise the dialog.
     */
    private static final String PARTNER = "http://www.xinpianchang.com/channel";

    /**
     * Callers log in first; the helper fails unless following PARTNER left a DialogVip showing.
     */
    private ActionActivity gatedAsNonMember() {
        ActionActivity action = open(ActionActivity.class, page("内容创意", "http://hdzq.learnhub.example")).get();
        follow(action, PARTNER);
        assertNotNull(dialog(action, DialogVip.class));
        return action;
    }

    /** A new user, registered through the app server, who has no staff member yet. */
    private static void loginNewUser(String prefix) {
        // Appends the last eight digits of the current milliseconds to the prefix, so calls at
        // different milliseconds register different mobiles; 1700000012345 gives 00012345, and
        // with prefix 135 the mobile 13500012345.
        String mobile = prefix + String.valueOf(System.currentTimeMillis()).substring(5);
        API api = NetConfig.create(API.class);
        // The code must be requested before register, which is given the code StubServer.smsCode
        // reports for this mobile.
        api.getVerifyCode(mobile).blockingFirst();
        assertTrue(api.register(mobile, PASSWORD, StubServer.smsCode(mobile), DqhApplication.getUUID())
                .blockingFirst().isSuccess());
        login(mobile);
    }

    @Test
    public void theVipButtonOpensTheClassList() {
        login(PLAIN_MOBILE);
        ActionActivity action = gatedAsNonMember();
        // From the action screen the VIP button starts the class list and closes the dialog.
        click(dialog(action, DialogVip.class).getView().findViewById(R.id.btn_vip));
        nextStarted(action, ClassroomActivity.class);
        assertNull(dialog(action, DialogVip.class));
    }

    @Test
    public void theVipButtonHandsOverToItsCaller() {
        login(PLAIN_MOBILE);
        // A course of 财富班: the course page's prompt leads to that class.
        VideoDetailActivity course = open(VideoDetailActivity.class,
                new Intent().putExtra("classId", 11).putExtra("type", 2)).get();
        View intro = course.findViewById(R.id.ly_vip_intro);
        // The intro becomes visible only once the course reply is in, so the test waits for it
        // before tapping start.
        await("the course's video reply", () -> intro.getVisibility() == View.VISIBLE);
        click(((StandardGSYVideoPlayer) course.findViewById(R.id.player)).getStartButton());
        click(dialog(course, DialogVip.class).getView().findViewById(R.id.btn_vip));
        // The course's dialog hands over to its own class: ClassroomDetailActivity with class room
        // 3.
        assertEquals(3, nextStarted(course, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0));
    }

    @Test
    public void theConsultButtonAssignsStaffAndOpensTheChat() {
        loginNewUser("135");
        // A freshly registered user has an empty staff account, so the consult button has to
        // obtain one.
        assertEquals("", DqhApplication.getKfAccount());

        ActionActivity action = gatedAsNonMember();
        click(dialog(action, DialogVip.class).getView().findViewById(R.id.btn_zx));
        // The dialog closes once the staff reply is handled, so after this wait the chat intent
        // has already been started.
        await("the chat", () -> dialog(action, DialogVip.class) == null);
        Intent chat = nextStarted(action, ChatActivity.class);
        assertTrue(chat.getStringExtra("userId").startsWith("kf_"));
        assertEquals(DqhApplication.getKfName(), chat.getStringExtra("chatTitle"));
        // Opening the chat also leaves the chat client marked as logged in.
        assertTrue(DqhApplication.hxLoginedState);
    }

    @Test
    public void aStaffReplyAfterTheDialogIsClosedOpensNothing() {
        loginNewUser("136");

        ActionActivity action = gatedAsNonMember();
        View vip = dialog(action, DialogVip.class).getView();
        // Holds the next distribution_customer_service reply back by 300, so the dismiss below
        // lands before it.
        StubServer.delayNext("user/distribution_customer_service", 300);
        click(vip.findViewById(R.id.btn_zx));
        click(vip.findViewById(R.id.btn_dismiss));
        // Waits well past the delayed reply, then expects the late answer to have started no
        // activity.
        long late = System.currentTimeMillis() + 1500;
        await("the late reply", () -> System.currentTimeMillis() > late);
        assertNull(shadowOf(action).getNextStartedActivity());
    }
}

/*
 * Tests the Messages tab: the conversation list and its empty view, the unread badge, greetings
 * for members and non-members, the consult button, and system messages with their paging. newUser
 * registers a fresh mobile, so a test can start with no staff member. messagesTab starts the app
 * on the tab, and tab takes the conversation page out of the tab's fragment. Chat-client state is
 * set up or read through EMClient and compared with what the tab shows.
 */
package com.selberia.dqh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.activities.SystemMsgActivity;
import com.selberia.dqh.activities.WebActivity;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.StubServer;

/** The Messages tab: its conversation list with the greetings, the unread badge and the system messages. */
public class ConversationFragmentTest extends AppTestCase {
    /**
     * Added to the time, so users registered within the same ten milliseconds still get different
     * numbers.
     */
    private static int users;

    /** A newly registered non-member: the server has given no staff member yet. */
    public static String newUser() {
        // Eight digits from the time in tens of milliseconds plus the counter, modulo 100000000,
        // after 136: 1700000012345 gives 170000001234, plus 0 and modulo leaves 00001234, so the
        // mobile is 13600001234.
        String mobile = "136" + String.format("%08d", (System.currentTimeMillis() / 10 + users++) % 100000000);
        API api = NetConfig.create(API.class);
        api.getVerifyCode(mobile).blockingFirst();
        // Registration must succeed; the mobile is returned without a login, so each caller
        // decides when to log in.
        assertTrue(api.register(mobile, PASSWORD, StubServer.smsCode(mobile), DqhApplication.getUUID()).blockingFirst().isSuccess());
        return mobile;
    }

    static MainActivity messagesTab() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_msg));
        return main;
    }

    /** The Messages tab's conversation page. */
    public static View tab(MainActivity main) {
        // The Messages tab's fragment is taken by position, the fourth in the activity's list; its
        // child in container holds the conversation page.
        Fragment center = main.getSupportFragmentManager().getFragments().get(3);
        return center.getChildFragmentManager().findFragmentById(R.id.container).getView();
    }

    @Test
    public void aUserWithoutStaffSeesTheEmptyViewAndTheChatsUnreadCount() {
        login(PLAIN_MOBILE);
        // An unread message the chat client holds: the badge shows it beside the empty view.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("kf_002");
        message.addBody(new EMTextMessageBody("在吗"));
        EMClient.getInstance().chatManager().getConversation("kf_002", EMConversation.EMConversationType.Chat, true).appendMessage(message);

        MainActivity main = messagesTab();
        // PLAIN_MOBILE has no staff, so the list shows the empty view while the badge still shows
        // the count of 1.
        assertEquals(View.VISIBLE, tab(main).findViewById(R.id.ly_empty).getVisibility());
        assertTrue(shows(main.findViewById(R.id.tv_unread_num), "1"));
    }

    @Test
    public void aMemberIsGreetedAndOpensTheConversation() {
        login(DEMO_MOBILE);
        MainActivity main = messagesTab();
        ListView list = tab(main).findViewById(R.id.list);
        // The greeting arrives asynchronously and is the list's single entry.
        await("the greeting", () -> list.getCount() == 1);
        assertTrue(shows(list.getAdapter().getView(0, null, list), "您好，很高兴为您服务。"));
        assertEquals(View.GONE, tab(main).findViewById(R.id.ly_empty).getVisibility());
        // The list found the chat logged out and logged in again silently.
        assertEquals(DEMO_MOBILE, EMClient.getInstance().getCurrentUser());
        assertTrue(DqhApplication.hxLoginedState);

        // Tapping the entry opens the chat with kf_001 under its staff name.
        list.performItemClick(null, 0, 0);
        Intent chat = nextStarted(main, ChatActivity.class);
        assertEquals("kf_001", chat.getStringExtra("userId"));
        assertEquals("客服小美", chat.getStringExtra("chatTitle"));
    }

    @Test
    public void aNonMemberIsGreetedWithTheServersTipsWhichDontCountAsUnread() throws Exception {
        String mobile = newUser();
        // The disCustomerByPhone call for the new mobile must succeed before that user logs in.
        assertTrue(NetConfig.create(API.class).disCustomerByPhone(mobile).blockingFirst().isSuccess());
        login(mobile);
        // Once the start's own fetch of the tips has answered, the tab is built as if it had not,
        // so the tab fetches them itself.
        Field tips = DqhApplication.class.getDeclaredField("defaultTips");
        // Clearing first makes the await below wait for a fresh answer rather than one left by an
        // earlier test.
        tips.setAccessible(true);
        tips.set(null, null);
        await("the start's tips", () -> DqhApplication.getDefaultTips() != null);
        tips.set(null, null);

        MainActivity main = startApp();
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(DqhApplication.getKfAccount(), EMConversation.EMConversationType.Chat, true);
        // Three greetings go into the staff conversation: the first is the first tip, and the last
        // carries the staff name in user_name.
        await("the greetings", () -> conversation.getAllMessages().size() == 3);
        assertEquals("您好，您是想咨询开网店吗？", ((EMTextMessageBody) conversation.getAllMessages().get(0).getBody()).getMessage());
        assertEquals(DqhApplication.getKfName(), conversation.getLastMessage().getStringAttribute("user_name", ""));
        // The chat client counts all three as unread, yet the tab's badge stays gone.
        assertEquals(3, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertEquals(View.GONE, main.findViewById(R.id.tv_unread_num).getVisibility());
    }

    @Test
    public void systemMessagesNeedALoginAndOpenTheirPage() {
        MainActivity guest = messagesTab();
        // Without a login the system messages button shows the prompt and starts LoginActivity.
        click(guest.findViewById(R.id.btn_msg));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(guest, LoginActivity.class);

        login(DEMO_MOBILE);
        MainActivity main = messagesTab();
        click(main.findViewById(R.id.btn_msg));
        SystemMsgActivity msgs = open(SystemMsgActivity.class, nextStarted(main, SystemMsgActivity.class)).get();
        RecyclerView list = msgs.findViewById(R.id.msg_list);
        await("the messages", () -> shows(list, "购买成功"));
        assertTrue(shows(list, "规则更新") && shows(list, "平台公告"));
        // The first row opens WebActivity titled 详情 on a page ending in notice.html.
        clickRow(list, 0);
        Intent page = nextStarted(msgs, WebActivity.class);
        assertEquals("详情", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("page/notice.html"));
    }

    @Test
    public void aSecondPageOfSystemMessagesFollowsTheFirst() {
        login(PLAIN_MOBILE);
        MainActivity main = messagesTab();
        click(main.findViewById(R.id.btn_msg));
        SystemMsgActivity msgs = open(SystemMsgActivity.class, nextStarted(main, SystemMsgActivity.class)).get();
        RecyclerView list = msgs.findViewById(R.id.msg_list);
        // Two notices for everyone and nine of the user's own: ten, then the oldest one.
        await("the first page", () -> list.getAdapter().getItemCount() - 1 == 10);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 800);
        // Scrolling past the end of an 800-pixel list asks for the next page.
        list.scrollBy(0, 100000);
        await("the second page", () -> list.getAdapter().getItemCount() - 1 > 10);
        // Letting any further load settle makes the final count of 11 exact: one message more, not
        // another page.
        idle();
        assertEquals(11, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void theConsultButtonAssignsStaffAndOpensTheChat() {
        login(newUser());
        MainActivity main = messagesTab();
        View zx = tab(main).findViewById(R.id.btn_zx);
        click(zx);
        // The staff account starts empty for a new user and is filled by the consult reply; the
        // chat then opens with that account and its staff name.
        await("the staff member", () -> !DqhApplication.getKfAccount().isEmpty());
        Intent chat = nextStarted(main, ChatActivity.class);
        assertEquals(DqhApplication.getKfAccount(), chat.getStringExtra("userId"));
        assertTrue(chat.getStringExtra("userId").startsWith("kf_"));
        assertEquals(DqhApplication.getKfName(), chat.getStringExtra("chatTitle"));

        // A second tap at once is dropped; a later one opens the chat straight away.
        zx.performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // This tap goes through the base class's click and must start ChatActivity again.
        click(zx);
        nextStarted(main, ChatActivity.class);
    }

    @Test
    public void afterALoginFromTheTabTheMemberIsGreetedWithoutARestart() {
        // launchApp keeps the controller, so the same activity can later be paused and resumed
        // after the login.
        ActivityController<MainActivity> app = launchApp();
        MainActivity main = app.get();
        click(main.findViewById(R.id.rb_msg));
        assertEquals(View.VISIBLE, tab(main).findViewById(R.id.ly_empty).getVisibility());
        click(tab(main).findViewById(R.id.btn_zx));
        LoginActivity login = open(LoginActivity.class, nextStarted(main, LoginActivity.class)).get();
        // The login screen is told it is not the task root, as when started above MainActivity.
        shadowOf(login).setIsTaskRoot(false);
        ((TextView) login.findViewById(R.id.tv_phone_num)).setText(DEMO_MOBILE);
        ((TextView) login.findViewById(R.id.tv_pwd)).setText(PASSWORD);
        click(login.findViewById(R.id.btn_login));
        await("login", login::isFinishing);

        // Pausing and resuming the same activity plays the return from login; the tab must then
        // show the greeting without a new start.
        app.pause().resume();
        await("the greeting", () -> ((ListView) tab(main).findViewById(R.id.list)).getCount() == 1);
        ListView list = tab(main).findViewById(R.id.list);
        assertTrue(shows(list.getAdapter().getView(0, null, list), "您好，很高兴为您服务。"));
        assertEquals(View.GONE, tab(main).findViewById(R.id.ly_empty).getVisibility());
    }

    @Test
    public void aGuestMustLogInAndARefusalSaysTheStaffAreOffDuty() {
        MainActivity guest = messagesTab();
        click(tab(guest).findViewById(R.id.btn_zx));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(guest, LoginActivity.class);

        // A mobile the server doesn't know: it refuses to assign a staff member.
        login(PLAIN_MOBILE).setMobile("10000000000");
        MainActivity main = messagesTab();
        click(tab(main).findViewById(R.id.btn_zx));
        // The refusal comes back as a toast after the reply, so the test waits for its text and
        // then expects no chat to have started.
        await("the refusal", () -> "当前客服已下班，请在9:00~23:00咨询".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

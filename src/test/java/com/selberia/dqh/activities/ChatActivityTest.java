/*
 * Tests the chat with the assigned staff member and the consult buttons that lead to it. find
 * searches a view tree depth first for widgets the test does not look up by id. One test sends a
 * text and sees it in the chat and on the Messages tab. One seeds a received message to check the
 * title and read state. One runs the consult button on four screens, first logged out, then as a
 * new user.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.fragments.ConversationFragmentTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The chat with the assigned staff member, and the consult buttons that open it. */
public class ChatActivityTest extends AppTestCase {

    /** The first view of that class under root. */
    static <T extends View> T find(View root, Class<T> cls) {
        // The root itself counts, so a matching root is returned before its children are searched.
        // Children are tried in order and the first match in depth-first order wins, or null if
        // none matches.
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theConsultOpensTheChatWhereATextIsSentAndListed() {
        login(DEMO_MOBILE);
        // A controller is kept so the main screen can be paused and resumed later, as when coming
        // back from the chat.
        ActivityController<MainActivity> app = open(MainActivity.class, new Intent());
        click(app.get().findViewById(R.id.rb_msg));
        click(ConversationFragmentTest.tab(app.get()).findViewById(R.id.btn_zx));
        ChatActivity chat = open(ChatActivity.class, nextStarted(app.get(), ChatActivity.class)).get();
        assertEquals("客服小美", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());

        View page = chat.findViewById(R.id.container);
        // The first EditText and the first Button under the page serve as the input and the send
        // button.
        find(page, EditText.class).setText("我想开网店");
        click(find(page, Button.class));
        ListView messages = find(page, ListView.class);
        // The sent text is the second row, after the one already listed.
        assertEquals(2, messages.getCount());
        assertTrue(shows(messages.getAdapter().getView(1, null, messages), "我想开网店"));

        // Back from the chat, the Messages tab lists what was sent.
        app.pause().resume();
        // Lets the work queued by resume run before the tab's list is read.
        idle();
        ListView list = ConversationFragmentTest.tab(app.get()).findViewById(R.id.list);
        assertTrue(shows(list.getAdapter().getView(0, null, list), "我想开网店"));
    }

    @Test
    public void theTitleFollowsTheStaffMemberWhoLastWrote() {
        login(DEMO_MOBILE);
        // The chat server delivers a message from the staff member who took over.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("kf_001");
        message.addBody(new EMTextMessageBody("我是客服小林，由我继续为您服务"));
        message.setAttribute("user_name", "客服小林");
        // The message is appended to the conversation, created if missing, before the chat opens,
        // so ChatActivity finds it on start.
        EMClient.getInstance().chatManager().getConversation("kf_001", EMConversation.EMConversationType.Chat, true).appendMessage(message);

        ChatActivity chat = open(ChatActivity.class, new Intent()
                .putExtra("userId", "kf_001").putExtra("chatTitle", "客服小美")).get();
        // The title comes from the last message's user_name attribute, not from the chatTitle
        // extra.
        assertEquals("客服小林", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        // Opening the chat leaves no unread messages.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void everyConsultButtonAssignsStaffLogsInAndOpensTheChat() {
        Activity[] screens = {
                open(ClassroomDetailActivity.class, new Intent().putExtra("classRoomId", 2)).get(),
                open(VideoDetailActivity.class, new Intent().putExtra("classId", 1).putExtra("type", 1)).get(),
                open(ServiceDetailActivity.class, new Intent().putExtra("service_id", 1)).get(),
                open(FeedBackActivity.class, new Intent()).get()};
        for (Activity screen : screens) {
            click(screen.findViewById(R.id.btn_zx));
            // While logged out, every consult button goes to the login screen.
            nextStarted(screen, LoginActivity.class);
        }
        login(ConversationFragmentTest.newUser());
        for (Activity screen : screens) {
            // Each screen's own copy of the flow runs from its start: no staff member, no chat login.
            DqhApplication.getUserInfo().setAccount("");
            DqhApplication.hxLoginedState = false;
            click(screen.findViewById(R.id.btn_zx));
            // The chat login runs asynchronously and the flag turns true when it is done; idle
            // then lets the chat's start go through.
            await("the chat from " + screen.getClass().getSimpleName(), () -> DqhApplication.hxLoginedState);
            idle();
            Intent chat = nextStarted(screen, ChatActivity.class);
            // The assigned staff id begins with kf_, and the title is the staff name the app
            // stored.
            assertTrue(chat.getStringExtra("userId").startsWith("kf_"));
            assertEquals(DqhApplication.getKfName(), chat.getStringExtra("chatTitle"));
        }
    }
}

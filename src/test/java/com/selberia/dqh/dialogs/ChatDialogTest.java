package com.selberia.dqh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.fragments.StudyFragmentTest;

import org.junit.Test;

/** The consult popup the start shows a logged-in user. */
public class ChatDialogTest extends AppTestCase {

    @Test
    public void theStartOffersAMemberTheChatWithItsStaff() {
        assertNull(StudyFragmentTest.dialog(startApp(), ChatDialog.class));

        login(DEMO_MOBILE);
        MainActivity main = startApp();
        click(StudyFragmentTest.dialog(main, ChatDialog.class).getView().findViewById(R.id.btn_zx));
        await("the chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = nextStarted(main, ChatActivity.class);
        assertEquals("kf_001", chat.getStringExtra("userId"));
        assertEquals("客服小美", chat.getStringExtra("chatTitle"));
        assertNull(StudyFragmentTest.dialog(main, ChatDialog.class));
    }
}

/*
 * Checks the consult popup that MainActivity shows at start: absent without a login, and for a
 * logged-in member leading to ChatActivity with the staff account and name. A second test saves an
 * expired token so that the start logs the user out. It then checks that the popup, still shown,
 * sends the user to log in.
 */
package com.selberia.dqh.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.ChatActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.fragments.StudyFragmentTest;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The consult popup the start shows a logged-in user. */
public class ChatDialogTest extends AppTestCase {

    @Test
    public void theStartOffersAMemberTheChatWithItsStaff() {
        // Before any login the start shows no consult popup.
        assertNull(StudyFragmentTest.dialog(startApp(), ChatDialog.class));

        login(DEMO_MOBILE);
        MainActivity main = startApp();
        click(StudyFragmentTest.dialog(main, ChatDialog.class).getView().findViewById(R.id.btn_zx));
        // The chat starts after an asynchronous step, so the test waits for any started activity
        // before taking it.
        await("the chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = nextStarted(main, ChatActivity.class);
        assertEquals("kf_001", chat.getStringExtra("userId"));
        assertEquals("客服小美", chat.getStringExtra("chatTitle"));
        assertNull(StudyFragmentTest.dialog(main, ChatDialog.class));
    }

    @Test
    public void aSessionThatExpiredAtTheStartAsksForALoginInsteadOfConsulting() {
        UserInfo user = login(DEMO_MOBILE);
        // The altered token is saved so the next start reads it back; await then waits until the
        // app has dropped the user.
        user.setToken("expired");
        PreferenceHelper.saveUserInfo(user);
        MainActivity main = startApp();
        await("the forced logout", () -> DqhApplication.getUserInfo() == null);
        // Clears whatever the start and the logout already started, so the check below sees only
        // the button's own LoginActivity.
        shadowOf(main).clearNextStartedActivities();

        // The popup stays after the logout, and its button now answers with the login prompt.
        click(StudyFragmentTest.dialog(main, ChatDialog.class).getView().findViewById(R.id.btn_zx));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(main, LoginActivity.class);
    }
}

/*
 * Logs in a new account, opens the profile from the Mine tab, and checks that a nickname change
 * and a picked head picture reach the screen, the app's stored user and the stub server, and for
 * the picture also the image host. Nickname changes go through ChangeInfoActivity, while the
 * picture comes back as a picker result handed to the profile by hand.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.LoginActivityTest.loginNew;
import static com.selberia.dqh.activities.LoginActivityTest.text;
import static com.selberia.dqh.activities.LoginActivityTest.toast;
import static com.selberia.dqh.activities.LoginActivityTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The profile from the Mine tab: nickname and head picture. */
public class MyinfoActivityTest extends AppTestCase {

    /**
     * Returns the controller rather than the activity, so a test can drive the profile's lifecycle
     * after a child screen closes.
     */
    private ActivityController<MyinfoActivity> openFromMineTab() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_edit));
        return open(MyinfoActivity.class, nextStarted(main, MyinfoActivity.class));
    }

    @Test
    public void theProfileShowsTheUserAndANewNicknameIsSaved() {
        UserInfo user = loginNew();
        ActivityController<MyinfoActivity> screen = openFromMineTab();
        MyinfoActivity myinfo = screen.get();
        assertTrue(shows(myinfo.getWindow().getDecorView(), user.getNick_name()));
        assertTrue(shows(myinfo.getWindow().getDecorView(), user.getMobile()));

        click(myinfo.findViewById(R.id.btn_nickname));
        ChangeInfoActivity change = open(ChangeInfoActivity.class, nextStarted(myinfo, ChangeInfoActivity.class)).get();
        assertEquals(user.getNick_name(), text(change, R.id.tv_username));
        // Clearing the field and then saving is refused on the spot, with no request and no wait.
        click(change.findViewById(R.id.btn_delete));
        click(change.findViewById(R.id.btn_save));
        assertEquals("请输入昵称", toast());
        type(change, R.id.tv_username, "新昵称");
        click(change.findViewById(R.id.btn_save));
        await("saved", change::isFinishing);
        assertEquals("修改成功", toast());

        // The profile shows the new nickname only after this pause and resume.
        screen.pause().resume();
        assertTrue(shows(myinfo.getWindow().getDecorView(), "新昵称"));
        // The server holds the new nickname too, read back with the user's token.
        assertEquals("新昵称", NetConfig.create(API.class).getUserInfo(user.getToken()).blockingFirst().getData().getNick_name());

        // The next start reads the saved user.
        DqhApplication.setUserInfo(null);
        MainActivity again = startApp();
        click(again.findViewById(R.id.rb_mine));
        // The fifth fragment in the manager's list is the view searched for the saved nickname
        // after the Mine tab is tapped.
        assertTrue(shows(again.getSupportFragmentManager().getFragments().get(4).getView(), "新昵称"));
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheHeadPicture() throws Exception {
        UserInfo user = loginNew();
        MyinfoActivity myinfo = openFromMineTab().get();
        click(myinfo.findViewById(R.id.btn_head));
        // The picker is started for a result, and its intent is kept so the picked media can be
        // delivered below.
        ShadowActivity.IntentForResult picker = shadowOf(myinfo).getNextStartedActivityForResult();

        File picture = new File(myinfo.getCacheDir(), "head.png");
        // A few fixed bytes are enough, since the end of the test compares the served file with
        // exactly these bytes.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Setting the compressed path to the same file means whichever path the screen uploads is
        // this file.
        media.setCompressPath(picture.getPath());
        // putIntentResult packs the list the way PictureSelector reads it back, so the screen sees
        // one picked picture.
        shadowOf(myinfo).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        await("head saved", () -> "修改成功".equals(toast()));

        String headPic = DqhApplication.getUserInfo().getHead_pic();
        // The assertion message is the path itself, so a failure shows what was stored.
        assertTrue(headPic, headPic.startsWith("image/head/") && headPic.endsWith(".png"));
        assertEquals(headPic, NetConfig.create(API.class).getUserInfo(user.getToken()).blockingFirst().getData().getHead_pic());
        assertEquals(headPic, PreferenceHelper.getUserInfo().getHead_pic());
        // Fetching the picture from the image base URL checks that the upload stored exactly the
        // bytes written above.
        try (InputStream served = new URL(NetConfig.IMG_BASEURL + headPic).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
    }
}

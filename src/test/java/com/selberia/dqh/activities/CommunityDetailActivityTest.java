/*
 * Drives the community post screen the way a user reaches it. detail() starts the app, taps a row
 * in the community tab and waits until the post text shows. post() reads the same post straight
 * from the server with a token, so the tests can compare what the screen shows against what the
 * server holds. The tests cover the video and picture layouts, liking and commenting both before
 * and after login, and a detail load that fails.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.fragments.CommunityFragmentTest;
import com.selberia.dqh.models.CommunityDetailModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.widgets.SampleCoverVideo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A community post's jobs, opened from its row in the community tab. */
public class CommunityDetailActivityTest extends AppTestCase {

    /** Opens the post whose row shows text, as a tap on the row does, with its detail in. */
    private static CommunityDetailActivity detail(String text) {
        // Each call goes through the main screen again, so calling it a second time after login()
        // opens the post under the new login, which the like and comment tests rely on.
        MainActivity main = startApp();
        RecyclerView list = CommunityFragmentTest.community(main).findViewById(R.id.list);
        click(CommunityFragmentTest.row(list, text));
        CommunityDetailActivity detail = open(CommunityDetailActivity.class, nextStarted(main, CommunityDetailActivity.class)).get();
        View root = detail.getWindow().getDecorView();
        // The post detail arrives from the server after the screen opens, so the helper waits
        // until the row text appears under the window before any test reads views.
        await("the post", () -> shows(root, text));
        return detail;
    }

    /** The post as the server now has it for the user of token. */
    private static CommunityDetailModel post(int id, String token) {
        // blockingFirst() waits for the first response, so the value returned is the server's at
        // that moment, whatever the screen shows.
        return NetConfig.create(API.class).communityDetail(id, token).blockingFirst().getData();
    }

    @Test
    public void aPostShowsItsVideoOrPicturesAndItsComments() {
        CommunityDetailActivity video = detail(CommunityFragmentTest.VIDEO_POST);
        RecyclerView list = video.findViewById(R.id.list);
        CommunityFragmentTest.row(list, "灯光是怎么打的？");
        SampleCoverVideo player = video.findViewById(R.id.player);
        // A post laid out narrower than its list fails this width comparison with the first child.
        assertEquals("the post spans the screen", list.getWidth(), list.getChildAt(0).getWidth());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.pictureList).getVisibility());
        // The tap on the start button must put the player straight into the playing state, with no
        // wait.
        click(player.getStartButton());
        assertEquals(SampleCoverVideo.CURRENT_STATE_PLAYING, player.getCurrentState());

        CommunityDetailActivity pictures = detail(CommunityFragmentTest.PICTURE_POST);
        RecyclerView grid = pictures.findViewById(R.id.pictureList);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, pictures.findViewById(R.id.player).getVisibility());
        // The picture post carries two pictures; the second (index 1) is tapped because a missing
        // IMAGE_NUM extra falls back to 0 and would pass unnoticed for the first picture.
        assertEquals(2, grid.getAdapter().getItemCount());
        clickRow(grid, 1);
        assertEquals(1, nextStarted(pictures, PhotoPreviewActivity.class).getIntExtra("IMAGE_NUM", 0));
    }

    @Test
    public void likingNeedsALoginAndCountsUpAndDown() {
        CommunityDetailActivity guest = detail(CommunityFragmentTest.VIDEO_POST);
        // As a guest, a tap on like only prompts for login and starts the login screen.
        click(guest.findViewById(R.id.btnCommunityZan));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(guest, LoginActivity.class);

        String token = login(PLAIN_MOBILE).getToken();
        CommunityDetailActivity detail = detail(CommunityFragmentTest.VIDEO_POST);
        // The server's count is read after the screen has loaded, so the box text must match it
        // exactly.
        int likes = post(4, token).getLike_number();
        CheckBox box = detail.findViewById(R.id.btnCommunityZan);
        assertEquals(likes + "", box.getText().toString());
        // The box changes at once, for example from 10 to 11. The server catches up later, so its
        // count is awaited rather than asserted.
        click(box);
        assertTrue(box.isChecked());
        assertEquals(likes + 1 + "", box.getText().toString());
        await("like", () -> post(4, token).getLike_number() == likes + 1);
        // A second tap undoes the like, and both the box and the server return to the starting
        // count.
        click(box);
        assertFalse(box.isChecked());
        assertEquals(likes + "", box.getText().toString());
        await("unlike", () -> post(4, token).getLike_number() == likes);
    }

    @Test
    public void aPostThatFailedToLoadIgnoresTheLikeButton() {
        MainActivity main = startApp();
        RecyclerView list = CommunityFragmentTest.community(main).findViewById(R.id.list);
        click(CommunityFragmentTest.row(list, CommunityFragmentTest.VIDEO_POST));
        // The failure is armed after the tap but before the screen is built, so the detail request
        // made while the screen opens is the one that fails.
        StubServer.failNext("moment/moment_detail");
        CommunityDetailActivity detail = open(CommunityDetailActivity.class, nextStarted(main, CommunityDetailActivity.class)).get();
        // No post text ever appears, so the test waits for the loading dialog to go instead.
        await("the failed post", () -> detail.getSupportFragmentManager().findFragmentByTag("loading") == null);
        CheckBox box = detail.findViewById(R.id.btnCommunityZan);
        click(box);
        // With no post loaded, the like tap must leave the box unchecked.
        assertFalse(box.isChecked());
    }

    @Test
    public void aCommentIsCheckedThenSentFromTheKeyboard() {
        CommunityDetailActivity guest = detail(CommunityFragmentTest.VIDEO_POST);
        EditText input = guest.findViewById(R.id.tv_content);
        input.setText("请问用的什么灯");
        // Sending from the keyboard as a guest gives the login prompt before any content check.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        nextStarted(guest, LoginActivity.class);

        String token = login(PLAIN_MOBILE).getToken();
        CommunityDetailActivity detail = detail(CommunityFragmentTest.VIDEO_POST);
        EditText content = detail.findViewById(R.id.tv_content);
        // Once logged in, the checks run in order: an empty input is refused first, then text
        // containing the surrogate pair of an emoji.
        content.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        content.setText("拍得真好\uD83D\uDE00");
        content.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容中不能包含表情等特殊字符", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the comment unique, so finding it among the server's comments proves that
        // this send stored it.
        String text = "请问用的什么灯 " + System.nanoTime();
        content.setText(text);
        content.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("评论成功", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send clears the input.
        assertEquals("", content.getText().toString());
        CommunityFragmentTest.row(detail.findViewById(R.id.list), text);
        boolean found = false;
        // The loop scans every comment and does not stop at the first match.
        for (CommunityDetailModel.CommentInfoBean c : post(4, token).getComment_info()) {
            found |= text.equals(c.getContent());
        }
        assertTrue(found);
    }
}

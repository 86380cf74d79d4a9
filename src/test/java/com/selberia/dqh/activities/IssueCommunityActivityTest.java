/*
 * Tests writing a community post from start to finish. issue() logs in, checks the third column
 * and opens the writing screen. After a send, newest() reads that column's latest post from the
 * server and fetch() downloads the uploaded files by URL. choose() and pick() stand in for the
 * type sheet and the picker, and allowPicker() clears the picker's quick-tap guard before each
 * opening. Text checks, six pictures, a video, deleting media, a retried failed upload and the
 * back confirmation are covered.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.IssueCommunityDialog;
import com.selberia.dqh.fragments.CommunityFragmentTest;
import com.selberia.dqh.models.CommunityListModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** Writing a community post, opened from the community tab's post button in its third column. */
public class IssueCommunityActivityTest extends AppTestCase {
    /**
     * Holds the picked files for one test and is removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * issue() sets this token and newest() reads it, so newest() only works after issue().
     */
    private String token;

    /** Logs in, checks the third column and taps the post button, as a user does. */
    private IssueCommunityActivity issue() {
        token = login(PLAIN_MOBILE).getToken();
        MainActivity main = startApp();
        RecyclerView nav = CommunityFragmentTest.community(main).findViewById(R.id.nav_list);
        View root = (View) nav.getParent();
        // Position 2 is the third column; its check button is tapped and its loading view awaited
        // before the post button is used.
        click(nav.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_check));
        await("问题求助", () -> root.findViewById(R.id.loading).getVisibility() == View.GONE);
        click(root.findViewById(R.id.issue_community));
        Intent intent = nextStarted(main, IssueCommunityActivity.class);
        // kindsId 3 ties the screen to the same column that newest() queries.
        assertEquals(3, intent.getIntExtra("kindsId", 0));
        return open(IssueCommunityActivity.class, intent).get();
    }

    /** The newest post of the third column on the server. */
    private CommunityListModel newest() {
        // Reads page 1 of size 10 and takes its first entry; get(0) throws if the column has no
        // posts.
        return NetConfig.create(API.class).communityListInfo(3, token, 1, 10).blockingFirst().getData().getData().get(0);
    }

    /** Taps a choice of the sheet that a tap on the grid opens. */
    private static void choose(IssueCommunityActivity issue, int choice) {
        // A tap on the first grid cell opens the type sheet, and the loop finds it among the
        // fragments and taps the choice inside its dialog.
        clickRow(issue.findViewById(R.id.list), 0);
        for (Fragment f : issue.getSupportFragmentManager().getFragments()) {
            if (f instanceof IssueCommunityDialog) {
                click(((DialogFragment) f).getDialog().findViewById(choice));
            }
        }
    }

    /** Answers the picker the last tap opened, with the files picked, as PictureSelector does. */
    private static void pick(Activity activity, int requestCode, File... files) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The tests pass 188 after the picture choice and 1101 after the video choice, so a wrong
        // request code fails here.
        assertEquals(requestCode, started.requestCode);
        Intent picker = started.intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // The path and the compressed path point at the same file, so whichever the screen
            // uploads is the given file.
            m.setCompressPath(f.getPath());
            media.add(m);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        // Runs the main looper so the screen has taken in the picked files before the caller
        // checks.
        idle();
    }

    /** A file of the given name with its own bytes. */
    private File file(String name) throws Exception {
        File f = folder.newFile(name);
        // The name plus nanoTime gives each file unique bytes, so the retry test can match uploads
        // to picked files by content.
        Files.write(f.toPath(), (name + System.nanoTime()).getBytes());
        return f;
    }

    /** What the server hands out at the url. */
    private static byte[] fetch(String url) throws Exception {
        // try-with-resources closes the stream even if the read fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** PictureSelector drops a second opening within 800 ms; a test opens it faster than people. */
    private static void allowPicker() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void aTextPostIsCheckedThenPublished() {
        IssueCommunityActivity issue = issue();
        EditText content = issue.findViewById(R.id.tv_content);
        // An empty text is refused first, then text containing an emoji.
        click(issue.findViewById(R.id.btn_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        content.setText("新店怎么做\uD83D\uDE00");
        click(issue.findViewById(R.id.btn_send));
        assertEquals("发布内容中不能包含输入法自带表情等特殊字符", ShadowToast.getTextOfLatestToast());

        String text = "新店第一周应该做什么 " + System.nanoTime();
        content.setText(text);
        click(issue.findViewById(R.id.btn_send));
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(issue.isFinishing());
        assertEquals(text, newest().getContent());
        // A post with no media is stored as type 0.
        assertEquals(0, newest().getType());
    }

    @Test
    public void aPicturePostTakesUpToSixPicturesAndUploadsThem() throws Exception {
        IssueCommunityActivity issue = issue();
        RecyclerView grid = issue.findViewById(R.id.list);
        allowPicker();
        choose(issue, R.id.btn_picture);
        // The first opening allows six pictures. Picking two gives three cells: two pictures plus
        // the add cell.
        assertEquals(6, PictureSelectionConfig.getInstance().maxSelectNum);
        pick(issue, 188, file("a.png"), file("b.png"));
        assertEquals(3, grid.getAdapter().getItemCount());

        allowPicker();
        // The add cell at position 2 reopens the picker with room for 6 - 2 = 4. Four more fill
        // the grid to six cells, with no add cell left.
        clickRow(grid, 2);
        assertEquals(4, PictureSelectionConfig.getInstance().maxSelectNum);
        pick(issue, 188, file("c.png"), file("d.png"), file("e.png"), file("f.png"));
        assertEquals(6, grid.getAdapter().getItemCount());

        EditText content = issue.findViewById(R.id.tv_content);
        content.setText("\uD83D\uDE00");
        click(issue.findViewById(R.id.btn_send));
        assertEquals("发布内容中不能包含输入法自带表情等特殊字符", ShadowToast.getTextOfLatestToast());
        String text = "新店装修 " + System.nanoTime();
        content.setText(text);
        click(issue.findViewById(R.id.btn_send));
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        CommunityListModel post = newest();
        assertEquals(text, post.getContent());
        assertEquals(1, post.getType());
        assertEquals(6, post.getPic_list().size());
        for (String key : post.getPic_list()) {
            // Each stored key must be a png under the community image folder, and must download
            // with some bytes.
            assertTrue(key, key.startsWith("image/community/") && key.endsWith(".png"));
            assertTrue(key, fetch(NetConfig.IMG_BASEURL + key).length > 0);
        }
    }

    @Test
    public void aVideoPostUploadsTheVideo() throws Exception {
        IssueCommunityActivity issue = issue();
        allowPicker();
        choose(issue, R.id.btn_video);
        File video = file("v.mp4");
        pick(issue, 1101, video);
        // A picked video hides the picture grid and shows the video box.
        assertEquals(View.GONE, issue.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, issue.findViewById(R.id.ly_video).getVisibility());

        String text = "直播间灯光 " + System.nanoTime();
        ((EditText) issue.findViewById(R.id.tv_content)).setText(text);
        click(issue.findViewById(R.id.btn_send));
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        CommunityListModel post = newest();
        assertEquals(text, post.getContent());
        // A video post is stored as type 2, and the downloaded video must equal the picked file
        // byte for byte.
        assertEquals(2, post.getType());
        assertTrue(post.getVideo(), post.getVideo().startsWith(NetConfig.IMG_BASEURL + "video/community/") && post.getVideo().endsWith(".mp4"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(post.getVideo()));
    }

    @Test
    public void deletingThePicturesOrTheVideoLeavesATextPost() throws Exception {
        IssueCommunityActivity issue = issue();
        RecyclerView grid = issue.findViewById(R.id.list);
        allowPicker();
        choose(issue, R.id.btn_picture);
        pick(issue, 188, file("a.png"));
        // The grid is laid out so that view holder 0 exists before its delete button is tapped.
        ClassroomActivityTest.layout(grid);
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        String text = "删掉图片只发文字 " + System.nanoTime();
        ((EditText) issue.findViewById(R.id.tv_content)).setText(text);
        click(issue.findViewById(R.id.btn_send));
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, newest().getContent());
        // After its only picture is deleted, the post goes out as text, type 0.
        assertEquals(0, newest().getType());

        issue = issue();
        allowPicker();
        choose(issue, R.id.btn_video);
        pick(issue, 1101, file("v.mp4"));
        click(issue.findViewById(R.id.ly_video).findViewById(R.id.btn_delete));
        String other = "删掉视频只发文字 " + System.nanoTime();
        ((EditText) issue.findViewById(R.id.tv_content)).setText(other);
        // The first send's success toast would still be the latest, so it is cleared; without this
        // the await would pass at once.
        ShadowToast.reset();
        click(issue.findViewById(R.id.btn_send));
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(other, newest().getContent());
        assertEquals(0, newest().getType());
    }

    @Test
    public void aFailedUploadClosesTheDialogAndSendTriesAgain() throws Exception {
        IssueCommunityActivity issue = issue();
        RecyclerView grid = issue.findViewById(R.id.list);
        allowPicker();
        choose(issue, R.id.btn_picture);
        File[] good = {file("a.png"), file("b.png"), file("c.png"), file("d.png"), file("e.png")};
        // gone.png is never created, so of the six uploads the last fails and the other five can
        // succeed.
        pick(issue, 188, good[0], good[1], good[2], good[3], good[4], new File(folder.getRoot(), "gone.png"));
        String text = "上传失败后重发 " + System.nanoTime();
        ((EditText) issue.findViewById(R.id.tv_content)).setText(text);
        // One upload of the first attempt ends late, while the second attempt runs.
        StubServer.delayNext("", 2000);
        click(issue.findViewById(R.id.btn_send));
        // String.valueOf turns a missing toast (null) into text that does not match, instead of
        // throwing.
        await("the upload", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上传失败："));
        idle();
        assertNull("the loading dialog closes", issue.getSupportFragmentManager().findFragmentByTag("loading"));

        ClassroomActivityTest.layout(grid);
        // Position 5 is the missing file; deleting it leaves the five good pictures for the second
        // send.
        click(grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.btn_delete));
        click(issue.findViewById(R.id.btn_send));
        // Sleeping longer than the 2000 ms delay lets the late upload from the first attempt end
        // before the result is read.
        Thread.sleep(3000);
        await("发帖成功", () -> "发帖成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, newest().getContent());
        // Comparing file contents as sets, with a count of exactly five, shows that the post holds
        // each good picture once and nothing from the failed attempt.
        Set<String> sent = new HashSet<>();
        for (String key : newest().getPic_list()) {
            sent.add(new String(fetch(NetConfig.IMG_BASEURL + key)));
        }
        Set<String> picked = new HashSet<>();
        for (File f : good) {
            picked.add(new String(Files.readAllBytes(f.toPath())));
        }
        assertEquals(5, newest().getPic_list().size());
        assertEquals(picked, sent);
    }

    @Test
    public void backAsksBeforeDroppingThePost() {
        IssueCommunityActivity issue = issue();
        click(issue.findViewById(R.id.to_back));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "确定取消该次发布？"));
        // The negative button keeps the screen open; the positive one on a second back finishes
        // it.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(issue.isFinishing());
        click(issue.findViewById(R.id.to_back));
        ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(issue.isFinishing());
    }
}

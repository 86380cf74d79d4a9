/*
 * Tests the feedback screen. pick() feeds one picture to the screen through the picker's result
 * intent, and submit() sets the text, taps confirm and checks the toast. One test runs from the
 * Mine tab with a logged-in user through to a successful send. The other walks through each check
 * in turn, deletes and re-adds a picture, and ends on an upload failure that leaves the screen
 * open.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Feedback from the Mine tab: text, phone and pictures, uploaded to Qiniu and sent. */
public class FeedBackActivityTest extends AppTestCase {

    /** Taps the add-picture cell (past the picker's own guard against quick taps) and answers the picker with one picture at path. */
    private static void pick(FeedBackActivity feedback, String path) throws ReflectiveOperationException {
        // lastClickTime is a static field of the picker's quick-tap guard; zeroing it makes the
        // next tap count as a first tap.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        RecyclerView list = feedback.findViewById(R.id.list);
        // The add cell sits last in the grid, at the item count minus one.
        clickRow(list, list.getAdapter().getItemCount() - 1);
        // The screen starts the picker for a result, and the reply below is matched to that same
        // intent.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // The path and the compressed path point at the same file, so whichever one the screen
        // uploads is the given file.
        media.setCompressPath(path);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Runs the main looper so the grid reflects the result before the caller checks it.
        idle();
    }

    /**
     * Only the content is set; the phone field keeps whatever the caller left in it.
     */
    private static void submit(FeedBackActivity feedback, String content, String toast) {
        ((EditText) feedback.findViewById(R.id.tv_content)).setText(content);
        click(feedback.findViewById(R.id.btn_confirm));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithAPictureIsUploadedAndSent() throws Exception {
        login(PLAIN_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_feedback));
        FeedBackActivity feedback = open(FeedBackActivity.class, nextStarted(main, FeedBackActivity.class)).get();
        // The phone field is filled from the logged-in user's mobile.
        assertEquals(PLAIN_MOBILE, ((TextView) feedback.findViewById(R.id.tv_phone_num)).getText().toString());

        File picture = File.createTempFile("shot", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        pick(feedback, picture.getPath());
        // One picture plus the add cell makes two items.
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.list)).getAdapter().getItemCount());
        ((EditText) feedback.findViewById(R.id.tv_content)).setText("视频播放有时卡顿");
        // The counter shows the length of the content: the text has eight characters, so it reads
        // 8.
        assertEquals("8", ((TextView) feedback.findViewById(R.id.tv_length)).getText().toString());
        click(feedback.findViewById(R.id.btn_confirm));
        await("the feedback", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful send finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackChecksItsTextPhoneAndPictures() throws Exception {
        // The screen is opened directly with an empty intent and no login, so the phone field
        // starts empty and its check can be reached.
        FeedBackActivity feedback = open(FeedBackActivity.class, new Intent()).get();
        // Each submit clears only the earlier fault, so the toasts come in order: empty text,
        // emoji, missing phone, missing picture.
        submit(feedback, "", "请输入内容");
        submit(feedback, "很好用\uD83D\uDE00", "评论内容中不能包含表情等特殊字符");
        submit(feedback, "很好用", "请输入联系手机号");
        ((EditText) feedback.findViewById(R.id.tv_phone_num)).setText(PLAIN_MOBILE);
        submit(feedback, "很好用", "请上传图片说明");

        // Deleting a picture brings the add cell back; a picture that can't be read fails to upload.
        pick(feedback, "/nonexistent/shot.jpg");
        RecyclerView list = feedback.findViewById(R.id.list);
        // Deleting the only picture leaves just the add cell.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        assertEquals(1, list.getAdapter().getItemCount());
        pick(feedback, "/nonexistent/shot.jpg");
        click(feedback.findViewById(R.id.btn_confirm));
        // The picked path does not exist, so the upload fails with a toast that starts with the
        // failure prefix.
        await("the upload", () -> ShadowToast.getTextOfLatestToast().startsWith("上传失败："));
        assertFalse(feedback.isFinishing());
        // After the looper runs, the loading dialog must be gone even though the send failed.
        idle();
        assertNull("the loading dialog closes", feedback.getSupportFragmentManager().findFragmentByTag("loading"));
    }
}

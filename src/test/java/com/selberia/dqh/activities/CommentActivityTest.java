/*
 * Tests writing a comment. It covers the text checks on CommentActivity, then a rated comment on a
 * course and a comment on a class, each read back from the server. send types the text and taps
 * the page's submit view, which it finds as the last child of the input's parent and checks by its
 * label.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.models.CommentModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Writing a comment on a course or a class, with the checks on its text. */
public class CommentActivityTest extends AppTestCase {

    static void send(CommentActivity a, String text) {
        EditText content = a.findViewById(R.id.tv_content);
        content.setText(text);
        ViewGroup page = (ViewGroup) content.getParent();
        // The submit view is taken by position, so its label is asserted before the tap.
        TextView confirm = (TextView) page.getChildAt(page.getChildCount() - 1);
        assertEquals("提交", confirm.getText().toString());
        click(confirm);
    }

    @Test
    public void theTextIsCheckedBeforeItIsSent() {
        login(PLAIN_MOBILE);
        CommentActivity a = open(CommentActivity.class, new Intent().putExtra("classId", 1).putExtra("type", 1)).get();
        send(a, "");
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        // The escape is a surrogate pair, a character outside the Basic Multilingual Plane, and
        // the text is refused even though five characters come before it.
        send(a, "很好的课程\uD83D\uDE00");
        assertEquals("评论内容中不能包含表情等特殊字符", ShadowToast.getTextOfLatestToast());
        // Two characters fall short of the five needed; after all three refusals the page is still
        // open.
        send(a, "很好");
        assertEquals("评论内容不能小于5个字", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aUserRatesAndCommentsOnACourseFromItsPage() {
        ClassroomDetailActivityTest.freshUser();
        ActivityController<VideoDetailActivity> page = open(VideoDetailActivity.class, new Intent().putExtra("classId", 3));
        VideoDetailActivity video = VideoDetailActivityTest.waitLoaded(page.get());
        click(video.findViewById(R.id.student_comment));
        click(video.findViewById(R.id.ly_btm_comment));
        CommentActivity a = open(CommentActivity.class, nextStarted(video, CommentActivity.class)).get();
        // The third star gives a score of 3, as checked below.
        click(((ViewGroup) a.findViewById(R.id.btn_ratingbar)).getChildAt(2));
        // The nanoTime suffix keeps the text different between runs.
        String text = "讲得清楚，受益匪浅" + System.nanoTime() % 1000;
        send(a, text);
        // A sent comment closes the page and shows a success toast.
        await("sent", a::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // Read back with an empty token; the first comment on page 1 is expected to be the one
        // just sent.
        CommentModel sent = NetConfig.create(API.class).getCommentList(3, "", 1, 10).blockingFirst().getData().getData().get(0);
        assertEquals(text, sent.getContent());
        assertEquals(3, sent.getScore());
        // Pausing and resuming the course page reloads its comments, which then include the new
        // text.
        page.pause().resume();
        await("the new comment", () -> shows(video.findViewById(R.id.comment_list), text));
    }

    @Test
    public void aUserCommentsOnAClassFromItsPage() {
        ClassroomDetailActivityTest.freshUser();
        ClassroomDetailActivity detail = ClassroomDetailActivityTest.detail(4);
        click(detail.findViewById(R.id.student_comment));
        click(detail.findViewById(R.id.ly_btm_comment));
        CommentActivity a = open(CommentActivity.class, nextStarted(detail, CommentActivity.class)).get();
        String text = "班级服务很周到" + System.nanoTime() % 1000;
        send(a, text);
        await("sent", a::isFinishing);
        CommentModel sent = ClassroomDetailActivityTest.newest(4);
        assertEquals(text, sent.getContent());
        // No star was tapped, and the stored score is 5.
        assertEquals(5, sent.getScore());
    }
}

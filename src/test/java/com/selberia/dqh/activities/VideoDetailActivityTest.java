/*
 * Tests VideoDetailActivity, opened by an Intent carrying classId and, for a study-plan course,
 * type and stage. Its static helpers let other tests open a course, wait for it to load, press
 * play and play a course through to its end. waitLoaded treats the page as ready once the data
 * binding holds course info and the loading dialog is gone. The tests cover who may play a course
 * (a guest, a plain user, a class member), study counts and reported seconds, comments with likes
 * and paging, the JavaScript bridge and a failed detail request.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityVideoDetailBinding;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.FreeVideoTipsDialog;
import com.selberia.dqh.models.ClassDetailModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;
import com.selberia.dqh.widgets.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

/** The course page: who may watch, study records, comments and likes, against the backend stand-in. */
public class VideoDetailActivityTest extends AppTestCase {

    /**
     * classId is the only extra needed to open a course as a list row does.
     */
    static Intent intent(int id) {
        return new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("classId", id);
    }

    /** Opens a course as a list row does and waits for its detail (and a user's video check). */
    static VideoDetailActivity course(int id) {
        return waitLoaded(open(VideoDetailActivity.class, intent(id)).get());
    }

    static VideoDetailActivity waitLoaded(VideoDetailActivity a) {
        // Course info alone is not enough: the loading dialog must also be gone before any play
        // state is tested.
        await("course detail", () -> info(a) != null && !a.loadingDialog.isAdded());
        return a;
    }

    static ClassDetailModel info(VideoDetailActivity a) {
        // The course info is read from the ActivityVideoDetailBinding that the player view belongs
        // to.
        return DataBindingUtil.<ActivityVideoDetailBinding>findBinding(a.findViewById(R.id.player)).getClassInfo();
    }

    /** Presses the player's start button and answers the player's state. */
    static int start(VideoDetailActivity a) {
        SampleCoverVideo player = a.findViewById(R.id.player);
        click(player.getStartButton());
        // The state is read straight after the click, so it shows whether playback was allowed:
        // PLAYING when it starts, NORMAL when refused.
        return player.getCurrentState();
    }

    /** Plays a course of the study plan, opened as the study tab opens it, to its end. */
    public static void playToTheEnd(Intent course) {
        VideoDetailActivity a = waitLoaded(open(VideoDetailActivity.class, course).get());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, start(a));
        // Idling the main looper for 61 seconds of virtual time lets a course no longer than that
        // reach AUTO_COMPLETE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(GSYVideoView.CURRENT_STATE_AUTO_COMPLETE, ((SampleCoverVideo) a.findViewById(R.id.player)).getCurrentState());
    }

    static DialogFragment dialog(VideoDetailActivity a, Class<? extends DialogFragment> cls) {
        // Returns the first fragment of the given type, or null when none is attached; callers
        // assert on the null.
        return (DialogFragment) a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().orElse(null);
    }

    static void awaitRefusal(VideoDetailActivity a, String banner) {
        // A refusal shows ly_vip_intro with the class banner, leaves the player at NORMAL and puts
        // up DialogVip.
        await("refusal", () -> a.findViewById(R.id.ly_vip_intro).getVisibility() == View.VISIBLE);
        assertTrue(shows(a.findViewById(R.id.tv_intro), banner));
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, start(a));
        assertNotNull(dialog(a, DialogVip.class));
    }

    @Test
    public void aGuestSeesAFreeCourseFromHomeAndIsAskedToLogIn() {
        MainActivity main = startApp();
        // Row 0 of the home free list is a free course; as a guest, start stays NORMAL, and the
        // tips dialog's btn_next sends to login.
        clickRow(main.findViewById(R.id.freeList), 0);
        VideoDetailActivity a = waitLoaded(open(VideoDetailActivity.class, nextStarted(main, VideoDetailActivity.class)).get());
        assertTrue(shows(a.findViewById(R.id.player).getRootView(), "淘宝开店全流程"));
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, start(a));
        click(dialog(a, FreeVideoTipsDialog.class).getView().findViewById(R.id.btn_next));
        nextStarted(a, LoginActivity.class);
    }

    @Test
    public void aUserPlaysAFreeCourseAndTheFirstPlayRecordsStudy() {
        login(PLAIN_MOBILE);
        VideoDetailActivity a = course(2);
        TextView count = a.findViewById(R.id.tv_study_num);
        // The study count is read before play so the check expects exactly one more, for example 7
        // becoming 8.
        int before = Integer.parseInt(count.getText().toString());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, start(a));
        await("study recorded", () -> count.getText().toString().equals("" + (before + 1)));
    }

    @Test
    public void onlyAMemberOfTheCoursesClassWatchesItOthersAreOfferedTheClass() {
        // The controller is kept so the same page can be paused and resumed after the login.
        ActivityController<VideoDetailActivity> page = open(VideoDetailActivity.class, intent(13));
        VideoDetailActivity guest = waitLoaded(page.get());
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, start(guest));
        assertNotNull(dialog(guest, FreeVideoTipsDialog.class));
        login(DEMO_MOBILE);
        // pause().resume() makes the page reload for the new user, and the video, empty for the
        // guest, then arrives.
        page.pause().resume();
        await("the video once logged in", () -> !info(guest).getVideo().isEmpty());
        assertEquals(View.GONE, guest.findViewById(R.id.ly_vip_intro).getVisibility());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, start(guest));

        VideoDetailActivity higher = course(11);
        awaitRefusal(higher, "该课程财富班及以上学员免费学习");
        // The refusal dialog's btn_vip opens the class detail with classRoomId 3.
        click(dialog(higher, DialogVip.class).getView().findViewById(R.id.btn_vip));
        assertEquals(3, nextStarted(higher, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0));

        login(PLAIN_MOBILE);
        // A plain user is refused course 9, and tapping the banner text leads to
        // ClassroomActivity.
        VideoDetailActivity vip = course(9);
        awaitRefusal(vip, "该课程VIP学员免费学习");
        click(vip.findViewById(R.id.tv_intro));
        nextStarted(vip, ClassroomActivity.class);
    }

    @Test
    public void aUserReadsTheCoursesCommentsAndLikesOne() {
        // A new user is set up, so the like on the first comment is this user's own.
        ClassroomDetailActivityTest.freshUser();
        VideoDetailActivity a = course(1);
        click(a.findViewById(R.id.student_comment));
        RecyclerView list = a.findViewById(R.id.comment_list);
        await("comments", () -> ClassroomActivityTest.rows(list) == 10);
        assertTrue(shows(a.findViewById(R.id.tv_comment), "课程评价(10)"));
        CheckBox like = ClassroomDetailActivityTest.like(list, 0);
        int before = Integer.parseInt(like.getText().toString());
        click(like);
        // The like box is looked up again after the click because the row is bound anew.
        like = ClassroomDetailActivityTest.like(list, 0);
        assertTrue(like.isChecked());
        assertEquals(before + 1, Integer.parseInt(like.getText().toString()));
        String token = DqhApplication.getUserInfo().getToken();
        // The server is polled until the first comment of page 1, ten per page, reports is_like 1,
        // showing the like was sent and not only drawn.
        await("liked on the server", () -> NetConfig.create(API.class).getCommentList(1, token, 1, 10)
                .blockingFirst().getData().getData().get(0).getIs_like() == 1);
    }

    @Test
    public void aStudyPlanCourseReportsTheSecondsWatched() {
        ClassroomDetailActivityTest.freshUser();
        String token = DqhApplication.getUserInfo().getToken();
        API api = NetConfig.create(API.class);
        // An order for class 2 is made and marked paid through the API so that its stage list can
        // be read, with progress starting at 0.
        assertTrue(StubServer.markPaid(api.classSubmitOrder(token, 2).blockingFirst().getData().getOrder_no()));
        assertEquals(0, api.classStageList(token, 2).blockingFirst().getData().getProgress());

        // As the study tab opens a course of the plan's second stage.
        VideoDetailActivity a = waitLoaded(open(VideoDetailActivity.class, intent(16).putExtra("type", 1).putExtra("stage", 2)).get());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, start(a));
        // 25 seconds of virtual play pass before the server's progress is polled until it turns
        // positive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        await("seconds reported", () -> api.classStageList(token, 2).blockingFirst().getData().getProgress() > 0);
    }

    @Test
    public void theIntroPageSetsItsHeightThroughTheAppBridge() {
        VideoDetailActivity a = course(1);
        WebView web = a.findViewById(R.id.btm_web_view);
        ((VideoDetailActivity) shadowOf(web).getJavascriptInterface("App")).resize(300);
        // As on the service page, 300 dp becomes 300 times the density in pixels.
        assertEquals((int) (300 * a.getResources().getDisplayMetrics().density), web.getLayoutParams().height);
    }

    @Test
    public void aCommentPageThatFailedIsAskedForAgain() {
        VideoDetailActivity a = course(1);
        click(a.findViewById(R.id.student_comment));
        LinearLoadMoreRecyclerView list = a.findViewById(R.id.comment_list);
        await("comments", () -> ClassroomActivityTest.rows(list) == 10);
        // The failure is set after the first ten comments are in, so only the second-page request
        // fails.
        StubServer.failNext("course/comment_list");
        ClassroomActivityTest.scrollToEnd(list);
        await("the failed page", () -> !list.isLoad());
        list.scrollBy(0, -300);
        ClassroomActivityTest.scrollToEnd(list);
        // The retried page adds one row, so 10 + 1 = 11.
        await("second page", () -> ClassroomActivityTest.rows(list) == 11);
    }

    @Test
    public void afterAFailedDetailStartDoesNothing() {
        login(DEMO_MOBILE);
        // The detail request fails, so with no course info the start button leaves the player at
        // NORMAL.
        StubServer.failNext("course/course_detail");
        VideoDetailActivity a = open(VideoDetailActivity.class, intent(1)).get();
        await("the failure", () -> !a.loadingDialog.isAdded());
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, start(a));
    }
}

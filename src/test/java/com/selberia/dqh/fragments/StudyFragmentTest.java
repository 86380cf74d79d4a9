/*
 * Exercises the study tab: what guests, plain users and 创业班 members see, how an unpassed stage
 * holds back the next, when an exam may be sat, and how a passed exam moves on. The public static
 * helpers build server-side state (registering and paying for a fresh member, playing courses to
 * the end, submitting exams) and find buttons, stage tabs and dialogs in the tab. Tests that need
 * a member with no history use joinedMember or newMember so each run gets an unused account, while
 * DEMO_MOBILE serves where the fixed account's state suffices. Server progress is polled with
 * awaitWatched until the stage reports 100 before a new app is started and asserted on.
 */
package com.selberia.dqh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.AnswerActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.activities.VideoDetailActivity;
import com.selberia.dqh.activities.VideoDetailActivityTest;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.dialogs.CertificateDialog;
import com.selberia.dqh.dialogs.StudyTipDialog;
import com.selberia.dqh.models.ClassStageModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The study tab's jobs, from the app's start against the backend stand-in. */
public class StudyFragmentTest extends AppTestCase {
    /**
     * Counter mixed into each generated mobile so members made within the same millisecond still
     * get different numbers.
     */
    private static int members;

    /** A new member of 创业班 (registered, class order paid), logged in, nothing watched yet; its token. */
    public static String joinedMember() {
        API api = NetConfig.create(API.class);
        // 136 plus eight zero-padded digits of (milliseconds times ten plus counter) mod
        // 100000000; e.g. time 1234567890123 with counter 0 gives 12345678901230, whose last eight
        // digits give 13678901230. The times ten leaves room for ten members per millisecond
        // before numbers can repeat.
        String mobile = "136" + String.format("%08d", (System.currentTimeMillis() * 10 + members++) % 100000000L);
        // A code is requested first, then the code the server issued for this mobile is read back
        // through StubServer.smsCode to register.
        api.getVerifyCode(mobile).blockingFirst();
        api.register(mobile, PASSWORD, StubServer.smsCode(mobile), "").blockingFirst();
        // Logs in, orders class 2 and marks that order number paid on the server; the token
        // returned comes from a second login made after payment.
        StubServer.markPaid(api.classSubmitOrder(login(mobile).getToken(), 2).blockingFirst().getData().getOrder_no());
        return login(mobile).getToken();
    }

    /** A new member of 创业班 who has played all courses to the end in the app and passed the first stages. */
    public static void newMember(int passed) {
        String token = joinedMember();
        // Courses 13 to 17 are played through VideoDetailActivity itself as type 1; 13 to 15 go to
        // stage 1 and 16 and 17 to stage 2.
        for (int course = 13; course <= 17; course++) {
            VideoDetailActivityTest.playToTheEnd(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                    .putExtra("classId", course).putExtra("type", 1).putExtra("stage", course < 16 ? 1 : 2));
        }
        // Both stages must report full progress on the server before any exam is submitted.
        awaitWatched(token, 1);
        awaitWatched(token, 2);
        // Stages 1 through passed are each submitted once and must come back with is_pass 1;
        // passed 0 submits none.
        for (int stage = 1; stage <= passed; stage++) {
            assertEquals(1, NetConfig.create(API.class).submitTest(token, stage, "").blockingFirst().getData().getIs_pass());
        }
    }

    static void awaitWatched(String token, int stage) {
        // Polls the stage list until its progress is exactly 100.
        await("stage " + stage + " watched", () -> NetConfig.create(API.class).classStageList(token, stage)
                .blockingFirst().getData().getProgress() == 100);
    }

    /** The study tab of the started app, with the member's first stage loaded. */
    public static View studyTab(MainActivity main) {
        click(main.findViewById(R.id.rb_study));
        // Fragment index 1 of the manager's list is taken as the study tab.
        return main.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** The n-th button with the id in the stage's rows. */
    public static View button(View study, int id, int n) {
        ExpandableListView list = study.findViewById(R.id.classList);
        // Only rows currently laid out are scanned, so n counts matching buttons among those rows,
        // starting at 0.
        await("rows", () -> list.getChildCount() > 2);
        for (int i = 0; i < list.getChildCount(); i++) {
            View button = list.getChildAt(i).findViewById(id);
            // n drops by one at each row that has the button, and the row met while it is 0 wins;
            // e.g. n=1 skips the first match and returns the second.
            if (button != null && n-- == 0) {
                return button;
            }
        }
        // Fewer than n+1 matching rows fail the test here.
        throw new AssertionError("no button");
    }

    public static void selectStage(View study, int position, String course) {
        RecyclerView nav = study.findViewById(R.id.stage_list);
        // A view holder exists only once that stage tab is laid out; after the click, the course
        // name confirms the chosen stage's rows have loaded.
        await("stages", () -> nav.findViewHolderForAdapterPosition(position) != null);
        click(nav.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_stage));
        await(course, () -> shows(study, course));
    }

    /** The dialog of the class the activity shows, or null. */
    public static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) {
        // idle runs first so the manager is read after pending main-thread work; only added
        // fragments count, so a dismissed dialog yields null.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aGuestOrNonMemberSeesRecommendedClasses() {
        MainActivity main = startApp();
        View study = studyTab(main);
        // A guest sees the empty state along with recommended classes, the first of which opens
        // its detail.
        assertEquals(View.VISIBLE, study.findViewById(R.id.ly_empty).getVisibility());
        RecyclerView classes = study.findViewById(R.id.classroom_list);
        await("recommended classes", () -> classes.getAdapter().getItemCount() > 1);
        clickRow(classes, 0);
        assertTrue(nextStarted(main, ClassroomDetailActivity.class).getIntExtra("classRoomId", 0) > 0);

        // For a logged-in non-member, ly_classroom is hidden.
        login(PLAIN_MOBILE);
        study = studyTab(startApp());
        assertEquals(View.GONE, study.findViewById(R.id.ly_classroom).getVisibility());
    }

    @Test
    public void aMemberStudiesTheCoursesOfAStage() {
        login(DEMO_MOBILE);
        MainActivity main = startApp();
        View study = studyTab(main);
        // 账号注册与认证 is a stage-1 course; the demo member's nav holds two stages.
        await("stage 1", () -> shows(study, "账号注册与认证"));
        assertTrue(shows(study, "创业班") && shows(study, "开始考试"));
        assertEquals(2, ((RecyclerView) study.findViewById(R.id.stage_list)).getAdapter().getItemCount());

        // The second study button (n=1) opens course 14 as type 1 in stage 1.
        click(button(study, R.id.btn_study, 1));
        Intent video = nextStarted(main, VideoDetailActivity.class);
        assertEquals(14, video.getIntExtra("classId", 0));
        assertEquals(1, video.getIntExtra("type", 0));
        assertEquals(1, video.getIntExtra("stage", 0));
    }

    @Test
    public void aStageNotPassedHoldsBackTheNextAndAnExamWaitsForItsProgress() {
        login(DEMO_MOBILE);
        MainActivity main = startApp();
        View study = studyTab(main);
        click(button(study, R.id.btn_exam, 0));
        Intent exam = nextStarted(main, AnswerActivity.class);
        assertEquals(1, exam.getIntExtra("stage", 0));
        // The default -1 makes a missing isLastStage extra fail, so 0 must really be sent for
        // stage 1.
        assertEquals(0, exam.getIntExtra("isLastStage", -1));

        // Studying in stage 2 while stage 1 is unpassed shows a tip instead of starting a video,
        // and the tip's button returns to stage 1.
        selectStage(study, 1, "流量结构分析");
        click(button(study, R.id.btn_study, 0));
        await("tip", () -> dialog(main, StudyTipDialog.class) != null);
        View tip = dialog(main, StudyTipDialog.class).getView();
        assertTrue(shows(tip, "请先通过第一阶段的考试，再学习本阶段课程"));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(tip.findViewById(R.id.btn_next));
        await("back on stage 1", () -> shows(study, "账号注册与认证"));
        assertNull(dialog(main, StudyTipDialog.class));

        // Back on stage 2, the exam asks for 80% progress first; closing that tip keeps stage 2
        // selected and starts nothing.
        selectStage(study, 1, "流量结构分析");
        click(button(study, R.id.btn_exam, 0));
        tip = dialog(main, StudyTipDialog.class).getView();
        assertTrue(shows(tip, "学习进度达到80%才能参加本阶段考试"));
        click(tip.findViewById(R.id.btn_next));
        assertNull(dialog(main, StudyTipDialog.class));
        assertNull(shadowOf(main).getNextStartedActivity());
        RecyclerView nav = study.findViewById(R.id.stage_list);
        // The nav adapter's data list holds ClassStageModel items, and item 1 is stage 2.
        assertTrue(((ClassStageModel) ((BaseAdapter<?>) nav.getAdapter()).data.get(1)).isSelected());
    }

    @Test
    public void aMemberWhoPlaysAStagesCoursesToTheEndMaySitItsExam() {
        String token = joinedMember();
        MainActivity main = startApp();
        View study = studyTab(main);
        // The first three study rows are played to the end, each from the intent its own click
        // started.
        for (int i = 0; i < 3; i++) {
            click(button(study, R.id.btn_study, i));
            await("video", () -> shadowOf(main).peekNextStartedActivity() != null);
            VideoDetailActivityTest.playToTheEnd(nextStarted(main, VideoDetailActivity.class));
        }
        awaitWatched(token, 1);

        // A new app start follows the server reaching full progress, and its exam button then
        // opens stage 1's exam.
        MainActivity again = startApp();
        click(button(studyTab(again), R.id.btn_exam, 0));
        assertEquals(1, nextStarted(again, AnswerActivity.class).getIntExtra("stage", 0));
    }

    @Test
    public void passedStagesLeadOnAndTheLastOffersTheCertificate() {
        newMember(2);
        MainActivity main = startApp();
        View study = studyTab(main);
        // With stage 1 passed its exam button reads 继续学习, and tapping it moves to stage 2, where
        // the button offers the certificate.
        await("passed", () -> shows(study, "继续学习"));
        click(button(study, R.id.btn_exam, 0));
        await("stage 2", () -> shows(study, "领取证书"));

        click(button(study, R.id.btn_study, 0));
        await("video", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent video = nextStarted(main, VideoDetailActivity.class);
        // Stage 2's first course is 16.
        assertEquals(16, video.getIntExtra("classId", 0));
        assertEquals(2, video.getIntExtra("stage", 0));

        click(button(study, R.id.btn_exam, 0));
        // On the last stage, after it is passed, the exam button opens CertificateDialog instead
        // of an exam.
        assertNotNull(dialog(main, CertificateDialog.class));
    }

    @Test
    public void aPassedExamLeadsOnToANextStageOffScreen() {
        newMember(1);
        MainActivity main = startApp();
        View study = studyTab(main);
        await("passed", () -> shows(study, "继续学习"));
        // The exam button is taken before the nav is shrunk.
        View exam = button(study, R.id.btn_exam, 0);
        // A narrow screen: only the first stage's tab fits.
        RecyclerView nav = study.findViewById(R.id.stage_list);
        // Measured 1 px wide, the nav lays out a single tab, leaving stage 2's tab with no view;
        // the passed exam must still select stage 2 in the adapter data.
        nav.measure(View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        nav.layout(0, 0, 1, nav.getMeasuredHeight());
        assertEquals(1, nav.getChildCount());
        click(exam);
        await("stage 2", () -> shows(study, "流量结构分析"));
        assertTrue(((ClassStageModel) ((BaseAdapter<?>) nav.getAdapter()).data.get(1)).isSelected());
    }
}

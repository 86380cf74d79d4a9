/*
 * Helpers and tests for the mock exam screen, run under Robolectric. openExam goes from the app's
 * start through the study tab to a loaded AnswerActivity. answer taps option rows by letter and
 * moves on. sheet taps the answer-sheet button and returns the Intent it started. The result,
 * resolve and sheet tests in this package build on these static helpers. The two tests here check
 * moving between the five questions and how single and multiple picks are marked.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.fragments.StudyFragmentTest;
import com.selberia.dqh.models.AnswerModel;
import com.selberia.dqh.models.TestModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The mock exam, opened from the study tab's exam button. */
public class AnswerActivityTest extends AppTestCase {

    /** The exam the member's study tab offers (moving on past a passed stage), its questions in. */
    public static AnswerActivity openExam() {
        MainActivity main = startApp();
        View study = StudyFragmentTest.studyTab(main);
        View exam = StudyFragmentTest.button(study, R.id.btn_exam, 0);
        // When the tab offers "继续学习", the current stage is already passed, so one tap moves the
        // member to the next stage. The button is then looked up again once the tab reads "开始考试".
        if (shows(study, "继续学习")) {
            click(exam);
            await("next stage", () -> shows(study, "开始考试"));
            exam = StudyFragmentTest.button(study, R.id.btn_exam, 0);
        }
        click(exam);
        // Robolectric only records the started Intent, so the exam is created from it here.
        AnswerActivity answer = open(AnswerActivity.class, nextStarted(main, AnswerActivity.class)).get();
        // Questions arrive asynchronously; a non-empty question title means the first one is
        // shown.
        await("questions", () -> text(answer, R.id.quest_name).length() > 0);
        return answer;
    }

    /** Taps each question's letters in order ("" for none), then the next button. */
    public static void answer(AnswerActivity answer, String... picks) {
        for (String pick : picks) {
            for (char letter : pick.toCharArray()) {
                // 'A' maps to row 0 and 'C' to row 2. A repeated letter taps the same row twice,
                // which unticks it, so "ACC" leaves only A picked.
                clickRow(answer.findViewById(R.id.answer_list), letter - 'A');
            }
            // Next is pressed once per string, so an empty string leaves that question unanswered
            // and still moves on.
            click(answer.findViewById(R.id.btn_down_test));
        }
    }

    public static Intent sheet(AnswerActivity answer) {
        click(answer.findViewById(R.id.btn_answer_sheet));
        return nextStarted(answer, AnswerSheetActivity.class);
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void questionsShowOneAtATimeBetweenTheFirstAndTheLast() {
        login(DEMO_MOBILE);
        AnswerActivity answer = openExam();
        assertEquals("第一阶段模拟考试", text(answer, R.id.answer_name));
        assertEquals("每题20分，满分100分", text(answer, R.id.tv_test_score_intro));
        assertEquals("5", text(answer, R.id.tv_total_num));
        assertEquals("个人开店需要完成下列哪项认证？", text(answer, R.id.quest_name));

        click(answer.findViewById(R.id.btn_up_test));
        assertEquals("当前已是第一题", ShadowToast.getTextOfLatestToast());
        // Two empty answers move from question 1 to question 3.
        answer(answer, "", "");
        assertEquals("3", text(answer, R.id.tv_current_num));
        assertEquals(3, ((RecyclerView) answer.findViewById(R.id.answer_list)).getAdapter().getItemCount());
        answer(answer, "", "");
        assertEquals("以下哪些做法容易导致违规（多选）(多选题)", text(answer, R.id.quest_name));
        click(answer.findViewById(R.id.btn_down_test));
        assertEquals("当前已是最后一题", ShadowToast.getTextOfLatestToast());

        assertEquals(20, sheet(answer).getIntExtra("everyoneScore", 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void singleAndMultipleAnswersAreMarkedRightOrWrong() {
        login(DEMO_MOBILE);
        AnswerActivity answer = openExam();
        // Right, wrong, unanswered, right whatever the tap order, and a pick taken back.
        answer(answer, "A", "A", "", "CAB", "ACC");
        click(answer.findViewById(R.id.btn_up_test));
        List<AnswerModel> options = (List<AnswerModel>) ((com.selberia.dqh.adapters.BaseAdapter<?>) ((RecyclerView) answer.findViewById(R.id.answer_list)).getAdapter()).data;
        assertTrue(options.get(0).isChecked() && options.get(1).isChecked() && options.get(2).isChecked() && !options.get(3).isChecked());

        List<TestModel.ListBean> data = (List<TestModel.ListBean>) sheet(answer).getSerializableExtra("data");
        for (int i = 0; i < 5; i++) {
            // Expected states traced from the picks: 1 (right) for "A" on question 1 and "CAB" on
            // question 4. 2 (wrong) for "A" on question 2 and for "ACC", which is only A. 0 for
            // the unanswered third.
            assertEquals("question " + (i + 1), new int[]{1, 2, 0, 1, 2}[i], data.get(i).getCorrectState());
        }
        // The stored answer comes sorted and joined with full-width commas, whatever the tap
        // order.
        assertEquals("A，B，C", data.get(3).getMyAnswer());
        assertEquals("A", data.get(4).getMyAnswer());
    }
}

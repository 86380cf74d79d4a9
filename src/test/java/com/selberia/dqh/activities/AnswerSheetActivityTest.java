/*
 * Covers the answer sheet between the exam and its result. Submitting is refused while any
 * question is unanswered, and tapping an unanswered cell closes the sheet and sends the exam to
 * that question. A full sheet submits to a score of 100. Results between activities are handed
 * over by hand with receiveResult, since Robolectric does not deliver them.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.fragments.StudyFragmentTest;
import com.selberia.dqh.models.TestResultModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The answer sheet, opened from the exam's sheet button. */
public class AnswerSheetActivityTest extends AppTestCase {

    @Test
    public void theSheetJumpsToAnUnansweredQuestionAndSubmitsOnlyWhenAllAreAnswered() {
        StudyFragmentTest.newMember(0);
        AnswerActivity answer = AnswerActivityTest.openExam();
        // Only question 1 is answered, and the exam now shows question 2.
        AnswerActivityTest.answer(answer, "A");
        Intent opened = AnswerActivityTest.sheet(answer);
        AnswerSheetActivity sheet = open(AnswerSheetActivity.class, opened).get();
        click(sheet.findViewById(R.id.btn_confirm));
        assertEquals("请做完所有的题目，再提交答案", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sheet).getNextStartedActivity());

        RecyclerView cells = sheet.findViewById(R.id.list);
        // Row 0 is answered, so the sheet stays open; row 1 is not, so the sheet closes with
        // RESULT_OK.
        clickRow(cells, 0);
        assertFalse(sheet.isFinishing());
        clickRow(cells, 1);
        assertTrue(sheet.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        shadowOf(answer).receiveResult(opened, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        idle();
        assertEquals("2", AnswerActivityTest.text(answer, R.id.tv_current_num));

        // Together with the earlier "A", all five are right: 5 × 20 = 100.
        AnswerActivityTest.answer(answer, "B", "B", "ABC", "AC");
        Intent second = AnswerActivityTest.sheet(answer);
        AnswerSheetActivity full = open(AnswerSheetActivity.class, second).get();
        click(full.findViewById(R.id.btn_confirm));
        await("result", () -> shadowOf(full).peekNextStartedActivity() != null);
        Intent result = nextStarted(full, AnswerResultActivity.class);
        assertEquals(100, ((TestResultModel) result.getSerializableExtra("resultInfo")).getScore());
        // The result's go-on button closes the sheet and the exam behind it.
        shadowOf(full).receiveResult(result, Activity.RESULT_OK, null);
        assertTrue(full.isFinishing());
        // The sheet's own result code is passed on to the exam, which then finishes too.
        shadowOf(answer).receiveResult(second, shadowOf(full).getResultCode(), null);
        assertTrue(answer.isFinishing());
    }
}

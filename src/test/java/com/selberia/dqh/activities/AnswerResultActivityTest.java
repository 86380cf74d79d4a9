/*
 * Drives an exam to its result screen and checks what that screen shows. submit goes through the
 * answer sheet's confirm button, and failedExam answers a first-stage exam with three wrong
 * questions; AnswerResolveActivityTest reuses it. One test covers a failed result's score, its
 * rows, the wrong-question list and the go-on button. The other covers a passed exam that brings
 * up the certificate dialog.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.CertificateDialog;
import com.selberia.dqh.fragments.StudyFragmentTest;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.models.TestResultModel;

import org.junit.Test;

/** The exam's result, opened by submitting the answer sheet. */
public class AnswerResultActivityTest extends AppTestCase {

    /** Submits the exam from its answer sheet and opens the result. */
    public static AnswerResultActivity submit(AnswerActivity answer) {
        AnswerSheetActivity sheet = open(AnswerSheetActivity.class, AnswerActivityTest.sheet(answer)).get();
        click(sheet.findViewById(R.id.btn_confirm));
        // Submitting is asynchronous, so this waits until the sheet has started the next screen.
        await("result", () -> shadowOf(sheet).peekNextStartedActivity() != null);
        return open(AnswerResultActivity.class, nextStarted(sheet, AnswerResultActivity.class)).get();
    }

    /** A new member's first exam with questions 1, 2 and 4 wrong: its result screen. */
    public static AnswerResultActivity failedExam() {
        StudyFragmentTest.newMember(0);
        AnswerActivity answer = AnswerActivityTest.openExam();
        // Only questions 3 and 5 are right here, so the score is 2 × 20 = 40.
        AnswerActivityTest.answer(answer, "B", "A", "B", "AB", "AC");
        return submit(answer);
    }

    @Test
    public void aFailedExamShowsTheScoreAndItsWrongQuestions() {
        AnswerResultActivity result = failedExam();
        assertEquals("很遗憾未通过", AnswerActivityTest.text(result, R.id.tv_result));
        assertEquals("40", AnswerActivityTest.text(result, R.id.tv_m_score));
        assertEquals("100", AnswerActivityTest.text(result, R.id.tv_total_score));
        assertNull(StudyFragmentTest.dialog(result, CertificateDialog.class));

        RecyclerView cells = result.findViewById(R.id.list);
        // Row 2 is question 3, answered right, so tapping it starts nothing; the wrong row 3 opens
        // an explanation carrying the member's answer.
        clickRow(cells, 2);
        assertNull(shadowOf(result).getNextStartedActivity());
        clickRow(cells, 3);
        assertEquals("A，B", ((TestModel.ListBean) nextStarted(result, AnswerResolveActivity.class).getSerializableExtra("testInfo")).getMyAnswer());

        click(result.findViewById(R.id.btn_error_list));
        TestResultModel info = (TestResultModel) nextStarted(result, ErrorListActivity.class).getSerializableExtra("testInfo");
        // The wrong questions are numbered from 1.
        assertEquals("[1, 2, 4]", info.getQ_number().toString());

        // Go-on finishes with RESULT_OK, which AnswerSheetActivityTest shows closing the sheet and
        // the exam behind it.
        click(result.findViewById(R.id.btn_go_on));
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void aPassedLastStageOffersTheCertificate() {
        StudyFragmentTest.newMember(1);
        AnswerActivity answer = AnswerActivityTest.openExam();
        assertEquals("第二阶段模拟考试", AnswerActivityTest.text(answer, R.id.answer_name));
        AnswerActivityTest.answer(answer, "A", "A", "B", "ABC", "ACD");
        AnswerResultActivity result = submit(answer);
        assertEquals("恭喜通过", AnswerActivityTest.text(result, R.id.tv_result));
        // Four of five right at 20 each gives 80, and the pass brings up the certificate dialog.
        assertEquals("80", AnswerActivityTest.text(result, R.id.tv_m_score));
        assertNotNull(StudyFragmentTest.dialog(result, CertificateDialog.class));
    }
}

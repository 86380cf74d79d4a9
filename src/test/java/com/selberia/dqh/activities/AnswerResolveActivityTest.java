/*
 * Reaches the explanation screen through a failed exam's result list. It checks that the screen
 * shows the question, the right answer and the member's own picks, and that only those picks are
 * ticked among the options.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.models.AnswerModel;

import org.junit.Test;

import java.util.List;

/** A wrong question's explanation, opened from the exam's result. */
public class AnswerResolveActivityTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void aWrongQuestionShowsTheRightAnswerAndTheUsersPicks() {
        AnswerResultActivity result = AnswerResultActivityTest.failedExam();
        // Row 3 is question 4, which failedExam answered "AB"; its right answer is A, B and C.
        clickRow(result.findViewById(R.id.list), 3);
        AnswerResolveActivity resolve = open(AnswerResolveActivity.class, nextStarted(result, AnswerResolveActivity.class)).get();
        assertEquals("第一阶段模拟考试", AnswerActivityTest.text(resolve, R.id.answer_name));
        View root = resolve.getWindow().getDecorView();
        assertTrue(shows(root, "上架商品前需要准备的内容有（多选）") && shows(root, "A，B，C") && shows(root, "A，B"));
        List<AnswerModel> options = ((BaseAdapter<AnswerModel>) ((RecyclerView) resolve.findViewById(R.id.answer_list)).getAdapter()).data;
        assertEquals(4, options.size());
        // The ticks show what the member picked, not the right answer.
        assertTrue(options.get(0).isChecked() && options.get(1).isChecked());
        assertTrue(!options.get(2).isChecked() && !options.get(3).isChecked());
    }
}

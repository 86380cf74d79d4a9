/*
 * Fails an exam through the result screen helper, opens its mistakes list, and checks both the
 * rows drawn and the adapter data behind them.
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
import com.selberia.dqh.models.TestModel;

import org.junit.Test;

import java.util.List;

/** The wrong questions of an exam (study/mistakes_list), opened from its result. */
public class ErrorListActivityTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void theWrongQuestionsShowWithTheWrongPicksMarked() {
        AnswerResultActivity result = AnswerResultActivityTest.failedExam();
        click(result.findViewById(R.id.btn_error_list));
        ErrorListActivity errors = open(ErrorListActivity.class, nextStarted(result, ErrorListActivity.class)).get();
        RecyclerView list = errors.findViewById(R.id.list);
        // The failed exam is expected to leave three wrong questions, and waiting for that count
        // covers the network load.
        await("mistakes", () -> list.getAdapter().getItemCount() == 3);
        // The list is measured by hand at exactly 720 wide and at most 5000 tall, then laid out,
        // so that all three rows are bound before shows() searches them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 5000);
        assertTrue(shows(list, "1.个人开店需要完成下列哪项认证？"));
        assertTrue(shows(list, "4.上架商品前需要准备的内容有（多选）"));
        // The raw adapter data is read to check what the views do not expose: the first item's
        // recorded wrong pick, and for the third item that its first two options are checked and
        // the third is not.
        List<TestModel.ListBean> data = ((BaseAdapter<TestModel.ListBean>) list.getAdapter()).data;
        assertEquals("B", data.get(0).getWrong_answer());
        List<AnswerModel> marks = data.get(2).getAnswerList();
        assertTrue(marks.get(0).isChecked() && marks.get(1).isChecked() && !marks.get(2).isChecked());
    }
}

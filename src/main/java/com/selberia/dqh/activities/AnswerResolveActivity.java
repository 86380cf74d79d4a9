/*
 * Shows one question in review mode. It uses the question passed in the testInfo extra and builds
 * a header from the stage and score extras. It lists the question's options with the user's own
 * picks checked. addTestModel fills data before the adapter is created, so the list is complete
 * when first bound and needs no notify call.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityAnswerResolveBinding;
import com.selberia.dqh.models.AnswerModel;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerResolveActivity extends BaseActivity {
    private ActivityAnswerResolveBinding binding;
    private BaseAdapter adapter;
    private List<AnswerModel> data;
    /**
     * Option rows are kept as fields so setSelected can tick them. C and D stay null when the
     * question has no such option.
     */
    private AnswerModel answerModelA;
    private AnswerModel answerModelB;
    private AnswerModel answerModelC;
    private AnswerModel answerModelD;
    private TestModel.ListBean testInfo;
    private String[] errorAnswers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_resolve);
        binding.setTitle("答案解析");
        initView();
    }

    private void initView() {
        // Required extras: testInfo, then stage, everyoneScore and totalScore as ints, and
        // totalTest as a string.
        testInfo = (TestModel.ListBean) getIntent().getExtras().getSerializable("testInfo");
        binding.setTestInfo(testInfo);
        binding.answerName.setText(String.format(getResources().getString(R.string.testStage), StringUtil.numToChina(getIntent().getExtras().getInt("stage") + "")));
        binding.tvTestScoreIntro.setText(String.format(getResources().getString(R.string.testStageScore), getIntent().getExtras().getInt("everyoneScore"), getIntent().getExtras().getInt("totalScore")));
        binding.tvTotalNum.setText(getIntent().getExtras().getString("totalTest"));
        data = new ArrayList<>();
        setData();
        adapter = new BaseAdapter(data, R.layout.item_answer_resolve, BR.answerInfo);
        // Unlike the answering screen, this list keeps normal scrolling.
        binding.answerList.setLayoutManager(new LinearLayoutManager(this));
        binding.answerList.setAdapter(adapter);
    }


    private void setData() {
        addTestModel(testInfo.getOption_list());
    }

    private void addTestModel(TestModel.ListBean.OptionListBean bean) {
        this.answerModelA = new AnswerModel();
        this.answerModelA.setChecked(false);
        this.answerModelA.setXh("A");
        this.answerModelA.setTestIntro(bean.getA());

        this.answerModelB = new AnswerModel();
        this.answerModelB.setChecked(false);
        this.answerModelB.setXh("B");
        this.answerModelB.setTestIntro(bean.getB());

        if (!StringUtil.isEmpty(bean.getC())) {
            this.answerModelC = new AnswerModel();
            this.answerModelC.setChecked(false);
            this.answerModelC.setXh("C");
            this.answerModelC.setTestIntro(bean.getC());
        }
        if (!StringUtil.isEmpty(bean.getD())) {
            this.answerModelD = new AnswerModel();
            this.answerModelD.setChecked(false);
            this.answerModelD.setXh("D");
            this.answerModelD.setTestIntro(bean.getD());
        }
        // myAnswer is the user's stored pick. If it is longer than one character it holds several
        // letters joined by the full-width comma, so "B，D" ticks B and D. Otherwise the single
        // letter is ticked.
        if (testInfo.getMyAnswer().length() > 1) {
            errorAnswers = testInfo.getMyAnswer().split("，");
            for (int i = 0; i < errorAnswers.length; i++) {
                setSelected(errorAnswers[i]);
            }
        } else {
            setSelected(testInfo.getMyAnswer());
        }
        data.clear();
        data.add(this.answerModelA);
        data.add(this.answerModelB);
        if (this.answerModelC != null) {
            data.add(this.answerModelC);
        }
        if (this.answerModelD != null) {
            data.add(this.answerModelD);
        }
    }

    /**
     * Checks the row for one letter. A letter other than A to D, or C or D on a question without
     * that option, changes nothing.
     */
    private void setSelected(String answer) {
        if (answer.equals("A")) {
            this.answerModelA.setChecked(true);
        } else if (answer.equals("B")) {
            this.answerModelB.setChecked(true);
        } else if (answer.equals("C")) {
            if (this.answerModelC != null) {
                this.answerModelC.setChecked(true);
            }
        } else if (answer.equals("D")) {
            if (this.answerModelD != null) {
                this.answerModelD.setChecked(true);
            }
        }
    }
}

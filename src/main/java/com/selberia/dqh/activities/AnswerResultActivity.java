/*
 * Shows the outcome of a stage: the score and pass state from the resultInfo extra, plus a
 * five-column grid of every question. Tapping a wrongly answered question opens
 * AnswerResolveActivity for review, and the error-list button opens ErrorListActivity. On leaving,
 * the screen reports RESULT_OK when the user continues and 3 when they go back. Passing the last
 * stage also shows the certificate dialog.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityAnswerResultBinding;
import com.selberia.dqh.dialogs.CertificateDialog;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.models.TestResultModel;

import java.util.List;

public class AnswerResultActivity extends BaseActivity implements View.OnClickListener, RecyclerViewItemClickedListener {
    private ActivityAnswerResultBinding binding;
    private List<TestModel.ListBean> data;
    private BaseAdapter adapter;
    private int isLastStage = 0;//是否是最后一层
    private CertificateDialog certificateDialog;
    private TestResultModel testResultInfo;
    /**
     * Kept as the string the caller sent; it is parsed to an int only when opening a review
     * screen.
     */
    private String totalScore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_result);
        initView();
    }


    private void initView() {
        this.data = (List<TestModel.ListBean>)getIntent().getExtras().getSerializable("data");
        setQnum();
        this.testResultInfo = (TestResultModel)getIntent().getExtras().getSerializable("resultInfo");
        this.totalScore = getIntent().getExtras().getString("totalScore");
        adapter = new BaseAdapter(data, R.layout.item_answer_result, BR.answerInfo);
        adapter.setOnItemClickedListener(this);
        binding.list.setLayoutManager(new GridLayoutManager(this, 5));
        binding.list.setAdapter(adapter);
        certificateDialog = new CertificateDialog();

        binding.btnErrorList.setOnClickListener(this);
        binding.btnGoOn.setOnClickListener(this);
        setUpView();
    }

    /**
     * Numbers the questions from 1 in list order, so the third item gets "3" and each grid cell
     * shows its position.
     */
    private void setQnum() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setNumber((i + 1) + "");
        }
    }

    private void setUpView() {
        binding.tvMScore.setText(testResultInfo.getScore() + "");
        binding.tvTotalScore.setText(totalScore);
        if (testResultInfo.getIs_pass() == 1) {
            binding.tvResult.setText("恭喜通过");
            binding.bgResult.setBackgroundResource(R.mipmap.img_26_tongguo);
        } else {
            binding.tvResult.setText("很遗憾未通过");
            binding.bgResult.setBackgroundResource(R.mipmap.img_29_weitongguo);
        }
        this.isLastStage = getIntent().getExtras().getInt("isLastStage");
        // The certificate appears only when isLastStage is 1 and the stage was passed.
        if (this.isLastStage == 1&&testResultInfo.getIs_pass()==1) {
            certificateDialog.show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.btn_error_list:
                bundle = new Bundle();
                bundle.putSerializable("testInfo", testResultInfo);
                toNextPage(ErrorListActivity.class, bundle);
                break;
            case R.id.btn_go_on:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Only questions marked 2, the value AnswerActivity stores for a mismatched pick, open the
        // review. The extras match what AnswerResolveActivity reads, with totalScore converted to
        // an int for it.
        if (this.data.get(position).getCorrectState() == 2) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("testInfo", this.data.get(position));
            bundle.putInt("totalScore", Integer.parseInt(this.totalScore));
            bundle.putInt("everyoneScore", getIntent().getExtras().getInt("everyoneScore"));
            bundle.putString("totalTest", data.size() + "");
            bundle.putInt("stage", getIntent().getExtras().getInt("stage"));
            toNextPage(AnswerResolveActivity.class, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 3 marks leaving by the back button rather than by the continue button.
        setResult(3);
        super.onBackPressed();
    }
}

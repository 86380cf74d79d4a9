/*
 * Shows an answer sheet for the question list passed in the "data" extra, lets the user jump back
 * to an unanswered question, and submits the wrong answers. initView numbers the questions, binds
 * them to a five-column grid and builds the wrong-answer string once through setAnswserData. The
 * confirm button submits only when no question is unanswered. A successful submit opens
 * AnswerResultActivity with request code 1009, and onActivityResult passes that screen's outcome
 * back to this screen's caller.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityAnswerSheetBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.models.TestResultModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AnswerSheetActivity extends BaseActivity implements RecyclerViewItemClickedListener {

    private ActivityAnswerSheetBinding binding;
    private BaseAdapter adapter;
    private List<TestModel.ListBean> data;
    /**
     * Starts true and is only ever set to false, by setAnswserData when a question has correct
     * state 0; nothing sets it back to true.
     */
    private boolean isAllFinished = true;
    /**
     * Wrong answers joined as "q_number:myAnswer" pairs separated by "|", for example "3:A|7:C";
     * it is an empty string when there are none.
     */
    private String erroAnswers;
    private StringBuffer answerBuffer;
    private TestResultModel testResultInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_sheet);
        binding.setTitle("答题卡");
        initView();
    }

    private void initView() {
        answerBuffer = new StringBuffer();
        // The question list is expected as a Serializable under the key "data"; the cast to the
        // generic list is unchecked.
        data = (List<TestModel.ListBean>) getIntent().getExtras().getSerializable("data");
        // Numbers the items before the adapter is built, so every cell already carries its number
        // when first bound.
        setQnum();
        adapter = new BaseAdapter(data, R.layout.item_answer_sheet, BR.answerInfo);
        adapter.setOnItemClickedListener(this);
        binding.list.setLayoutManager(new GridLayoutManager(this, 5));
        binding.list.setAdapter(adapter);
        // Runs once during setup, so isAllFinished and erroAnswers reflect the list as it arrived.
        setAnswserData();

        // Submission is blocked with a toast while any question is unanswered; otherwise the
        // request is sent.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isAllFinished) {
                    showToast("请做完所有的题目，再提交答案");
                    return;
                }
                confirmAnswer();
            }
        });
    }

    private void setQnum() {
        for (int i = 0; i < data.size(); i++) {
            // Numbers are 1-based strings, so index 0 becomes "1" and index 9 becomes "10".
            data.get(i).setNumber((i + 1) + "");
        }
    }

    private void setAnswserData() {
        // Clears the buffer so that a repeated call does not append the same answers twice.
        answerBuffer.setLength(0);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCorrectState() == 0) { //没做完全部题
                isAllFinished = false;
            } else if (data.get(i).getCorrectState() == 2) { //错误答案
                // Each wrong answer is added with a trailing separator, for example "3:A|", which
                // is removed after the loop.
                answerBuffer.append(data.get(i).getQ_number() + ":" + data.get(i).getMyAnswer() + "|");
            }
        }
        if (answerBuffer.length() > 0) {
            erroAnswers = answerBuffer.toString();
            // Drops the last "|": "3:A|7:C|" becomes "3:A|7:C".
            erroAnswers = erroAnswers.substring(0, erroAnswers.length() - 1);
        } else {
            // With no wrong answers the request sends an empty string rather than null.
            erroAnswers = "";
        }
    }

    private void confirmAnswer() {
        // The dialog is shown before the request and dismissed in both callbacks.
        loadingDialog.show(getSupportFragmentManager());
        // Sends the user token, the "stage" int extra and the joined wrong answers; the server's
        // result model comes back on the main thread.
        NetConfig.create(API.class).submitTest(
                DqhApplication.getUserInfo().getToken(),
                getIntent().getExtras().getInt("stage"),
                erroAnswers
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<TestResultModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<TestResultModel> model) {
                        loadingDialog.dismiss();
                        // If the model reports failure, the dialog is dismissed and the user stays
                        // on the sheet.
                        if (model.isSuccess()) {
                            testResultInfo = model.getData();
                            // Forwards the extras this screen received, with the result added
                            // under "resultInfo".
                            Bundle bundle = getIntent().getExtras();
                            bundle.putSerializable("resultInfo", testResultInfo);
                            // Request code 1009 is the one onActivityResult checks.
                            toNextPage(AnswerResultActivity.class, bundle, 1009);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onItemClicked(int position) {
        // Only unanswered questions react to a tap: the position goes back under "p" with
        // RESULT_OK, so the caller can show that question.
        if (data.get(position).getCorrectState() == 0) {
            Intent intent = new Intent();
            intent.putExtra("p", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the result screen becomes result 1 for the caller, and result 3 is passed
        // on as 3; any other result leaves this sheet open.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            setResult(1);
            finish();
        } else if (requestCode == 1009 && resultCode == 3) {
            setResult(3);
            finish();
        }
    }
}

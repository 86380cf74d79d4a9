/*
 * Runs one stage of a mock exam. It fetches the stage's questions from the server and shows them
 * one at a time, each with up to four options. It records the user's picks and whether each pick
 * matches the correct answer. All questions live in testData, and the option rows for the current
 * question are rebuilt into data by setUpView and addTestModel whenever currentPosition changes.
 * Taps in onItemClicked write the chosen letters back into the current question, both as myAnswer
 * with a correctState and into its option list, so the picks reappear when the question is
 * revisited. The previous and next buttons and a return from the answer sheet all move
 * currentPosition, clear the rows, show the loading dialog and post message 17 so that setUpView
 * redraws the question.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.AnswerAdapter;
import com.selberia.dqh.databinding.ActivityAnswerBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.AnswerModel;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity implements RecyclerViewItemClickedListener, View.OnClickListener {
    private ActivityAnswerBinding binding;
    /**
     * Each question holds its correct answer, the user's saved pick and its correctState; this
     * whole list is what the answer sheet receives.
     */
    private List<TestModel.ListBean> testData;//原始data
    /**
     * Option rows for the question at currentPosition: A and B, plus C and D only when present.
     * The list is shared with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private List<AnswerModel> data;
    private AnswerAdapter adapter;
    /**
     * Reused scratch buffer for building a multiple-choice answer such as "A，C"; it is reset to
     * empty on every tap.
     */
    private StringBuffer answerBuffer;
    private int currentPosition = 0;//当前答到的数目
    private int stage;//当前在哪个阶段测试
    /**
     * Stage total from the server, kept only to pass on to the answer sheet as a string.
     */
    private int totalScore;
    private int everyoneScore;//每题的分数

    /**
     * Created on the main thread, so message 17 runs setUpView on the main looper in a later pass,
     * after the click handler that cleared the rows has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //这里是答题的数据有拿到之后。刷新数据(每题的答案现象)
            if (msg.what == 17) {
                setUpView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer);
        binding.setTitle("模拟考试");
        initView();
    }

    private void initView() {
        // The caller must supply a stage extra; it selects which question set the server returns
        // and is passed on to the answer sheet.
        stage = getIntent().getExtras().getInt("stage");
        answerBuffer = new StringBuffer();
        data = new ArrayList<>();
        testData = new ArrayList<>();
        adapter = new AnswerAdapter(data, R.layout.item_answer, BR.answerInfo);
        // Vertical scrolling is turned off, so all option rows must fit on screen; the list only
        // ever holds two to four rows.
        binding.answerList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.answerList.setAdapter(adapter);
        adapter.setOnItemClickedListener(this);
        binding.btnAnswerSheet.setOnClickListener(this);
        binding.btnUpTest.setOnClickListener(this);
        binding.btnDownTest.setOnClickListener(this);
        // The dialog stays up until the request fails or setUpView finishes drawing the first
        // question.
        loadingDialog.show(getSupportFragmentManager());
        getTestQuestion();
    }

    /**
     * Requests the stage's questions with the user's token on an IO thread and handles the reply
     * on the main thread. On success it replaces testData, resets to the first question and fills
     * the stage header. A server-side failure or a network error only dismisses the loading
     * dialog, leaving the screen empty.
     */
    private void getTestQuestion() {
        NetConfig.create(API.class)
                .testQuestions(DqhApplication.getUserInfo().getToken(), stage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<TestModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<TestModel> model) {
                        if (model.isSuccess()) {
                            testData.clear();
                            testData.addAll(model.getData().getList());
                            currentPosition = 0;
                            totalScore = model.getData().getTotal_score();
                            binding.answerName.setText(String.format(getResources().getString(R.string.testStage), StringUtil.numToChina(stage + "")));
                            // Integer division: a total of 100 over 30 questions gives 3 points
                            // each, with the remainder dropped.
                            everyoneScore = model.getData().getTotal_score() / testData.size();
                            binding.tvTestScoreIntro.setText(String.format(getResources().getString(R.string.testStageScore), everyoneScore, model.getData().getTotal_score()));
                            binding.tvTotalNum.setText(testData.size() + "");
                            setUpView();
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * The length of the correct answer decides the question type. Anything longer than one
     * character, such as "A，C", marks the question as multiple choice here in the title and again
     * in onItemClicked.
     */
    private void setUpView() {
        if (testData.get(currentPosition).getAnswer().length() > 1) {
            binding.questName.setText(testData.get(currentPosition).getTitle() + "(多选题)");
        } else {
            binding.questName.setText(testData.get(currentPosition).getTitle());
        }
        binding.tvCurrentNum.setText((currentPosition + 1) + "");
        // The option list object carries both the option texts and the user's saved pick for this
        // question.
        addTestModel(testData.get(currentPosition).getOption_list());
        loadingDialog.dismiss();
    }

    /**
     * Builds the option rows for one question. A and B are always added, while C and D are added
     * only when their text is non-empty, so a question with two options yields two rows. Any
     * answer already saved on the option bean re-checks the matching rows.
     */
    private void addTestModel(TestModel.ListBean.OptionListBean bean) {
        AnswerModel answerModelA = new AnswerModel();
        answerModelA.setChecked(false);
        answerModelA.setXh("A");
        answerModelA.setTestIntro(bean.getA());

        AnswerModel answerModelB = new AnswerModel();
        answerModelB.setChecked(false);
        answerModelB.setXh("B");
        answerModelB.setTestIntro(bean.getB());

        AnswerModel answerModelC = null;
        if (!StringUtil.isEmpty(bean.getC())) {
            answerModelC = new AnswerModel();
            answerModelC.setChecked(false);
            answerModelC.setXh("C");
            answerModelC.setTestIntro(bean.getC());
        }
        AnswerModel answerModelD = null;
        if (!StringUtil.isEmpty(bean.getD())) {
            answerModelD = new AnswerModel();
            answerModelD.setChecked(false);
            answerModelD.setXh("D");
            answerModelD.setTestIntro(bean.getD());
        }

        //看看是否已经答过题
        if (!StringUtil.isEmpty(bean.getAnswer())) {
            //拿到答案
            if (bean.getAnswer().length() > 1) {//多选题
                // Saved multiple picks are joined with a full-width comma, the same separator
                // onItemClicked writes.
                String[] answers = bean.getAnswer().split("，");
                for (int i = 0; i < answers.length; i++) {
                    if (answers[i].equals("A")) {
                        answerModelA.setChecked(true);
                    } else if (answers[i].equals("B")) {
                        answerModelB.setChecked(true);
                    } else if (answers[i].equals("C")) {
                        if (answerModelC != null) {
                            answerModelC.setChecked(true);
                        }
                    } else if (answers[i].equals("D")) {
                        if (answerModelD != null) {
                            answerModelD.setChecked(true);
                        }
                    }
                }
            } else {//单选题
                if (bean.getAnswer().equals("A")) {
                    answerModelA.setChecked(true);
                } else if (bean.getAnswer().equals("B")) {
                    answerModelB.setChecked(true);
                } else if (bean.getAnswer().equals("C")) {
                    if (answerModelC != null) {
                        answerModelC.setChecked(true);
                    }
                } else if (bean.getAnswer().equals("D")) {
                    if (answerModelD != null) {
                        answerModelD.setChecked(true);
                    }
                }
            }
        }
        // Rows are added in A to D order, and onItemClicked relies on that order when it rebuilds
        // the answer string.
        data.clear();
        data.add(answerModelA);
        data.add(answerModelB);
        if (answerModelC != null) {
            data.add(answerModelC);
        }
        if (answerModelD != null) {
            data.add(answerModelD);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles a tap on the option row at position. For multiple choice it toggles the row and
     * rebuilds the whole answer from every checked row. For single choice it unchecks all rows
     * first, so only the tapped one stays checked. In both cases the result is compared with the
     * correct answer as an exact string and stored on the question.
     */
    @Override
    public void onItemClicked(int position) {
        if (testData.get(currentPosition).getAnswer().length() > 1) {
            //如果是多选
            data.get(position).setChecked(!data.get(position).isChecked());
            answerBuffer.setLength(0);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    answerBuffer.append(data.get(i).getXh() + "，");
                }
            }
            // Strip the trailing separator: with A and C checked the buffer holds "A，C，", which is
            // trimmed to "A，C". With nothing checked the string is empty and stays empty, so it
            // cannot match a multi-letter correct answer.
            String answer = answerBuffer.toString();
            if (answer.length() > 1) {
                answer = answer.substring(0, answer.length() - 1);
            }
            // The comparison is exact, so the server's answer must use the same A to D order and
            // the full-width comma. A correctState of 1 means right and 2 means wrong.
            if (answer.equals(testData.get(currentPosition).getAnswer())) {
                testData.get(currentPosition).setCorrectState(1);
            } else {
                testData.get(currentPosition).setCorrectState(2);
            }
            testData.get(currentPosition).setMyAnswer(answer);
            // Saving into the option list is what lets addTestModel restore the ticks after the
            // user moves away and back.
            testData.get(currentPosition).getOption_list().setAnswer(answer);
        } else {
            //单选
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(false);
            }
            data.get(position).setChecked(true);
            if (data.get(position).getXh().equals(testData.get(currentPosition).getAnswer())) {
                testData.get(currentPosition).setCorrectState(1);
            } else {
                testData.get(currentPosition).setCorrectState(2);
            }
            testData.get(currentPosition).setMyAnswer(data.get(position).getXh());
            testData.get(currentPosition).getOption_list().setAnswer(data.get(position).getXh());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.btn_answer_sheet:
                bundle = new Bundle();
                // The question list is sent whole, including each correctState and myAnswer.
                // Request code 1009 lets onActivityResult recognise the sheet's reply.
                bundle.putSerializable("data", (Serializable) testData);
                bundle.putInt("stage", stage);
                bundle.putInt("isLastStage", getIntent().getExtras().getInt("isLastStage"));
                bundle.putString("totalScore", totalScore + "");
                bundle.putInt("everyoneScore", everyoneScore);
                toNextPage(AnswerSheetActivity.class, bundle, 1009);
                break;
            case R.id.btn_up_test:
                // A null dialog, or one that is not showing, lets the move go ahead. While the
                // dialog is showing the tap is ignored, so repeated taps cannot skip ahead before
                // the previous question has been drawn.
                if (loadingDialog.getDialog() == null) {
                    if (currentPosition != 0) {
                        currentPosition = currentPosition - 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        binding.questName.setText("");
                        loadingDialog.show(getSupportFragmentManager());
                        // The rows and title were cleared above; setUpView refills them when
                        // message 17 is handled and then dismisses the dialog.
                        handler.sendEmptyMessage(17);
                    } else {
                        showToast("当前已是第一题");
                    }
                } else {
                    if (loadingDialog.getDialog().isShowing()) {
                        return;
                    } else {
                        if (currentPosition != 0) {
                            currentPosition = currentPosition - 1;
                            data.clear();
                            adapter.notifyDataSetChanged();
                            binding.questName.setText("");
                            loadingDialog.show(getSupportFragmentManager());
                            handler.sendEmptyMessage(17);
                        } else {
                            showToast("当前已是第一题");
                        }
                    }
                }
                break;
            case R.id.btn_down_test:
                if (loadingDialog.getDialog() == null) {
                    // Stops at the last index, size minus 1: with 10 questions, a tap at index 9
                    // only shows the last-question toast.
                    if (currentPosition < testData.size() - 1) {
                        currentPosition = currentPosition + 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        binding.questName.setText("");
                        loadingDialog.show(getSupportFragmentManager());
                        handler.sendEmptyMessage(17);
                    } else {
                        showToast("当前已是最后一题");
                    }
                } else {
                    if (loadingDialog.getDialog().isShowing()) {
                        return;
                    } else {
                        if (currentPosition < testData.size() - 1) {
                            currentPosition = currentPosition + 1;
                            data.clear();
                            adapter.notifyDataSetChanged();
                            binding.questName.setText("");
                            loadingDialog.show(getSupportFragmentManager());
                            handler.sendEmptyMessage(17);
                        } else {
                            showToast("当前已是最后一题");
                        }
                    }
                }
                break;
        }
    }


    /**
     * The parameter data shadows the option-row field, which is why the field is written as
     * this.data below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the answer sheet carries index p of the question to jump to, defaulting
        // to 0. Result codes 1 and 3 close this screen as well.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            //如果是答题卡的点击返回的
            currentPosition = data.getIntExtra("p", 0);
            this.data.clear();
            adapter.notifyDataSetChanged();
            binding.questName.setText("");
            loadingDialog.show(getSupportFragmentManager());
            handler.sendEmptyMessage(17);
        } else if (requestCode == 1009 && resultCode == 1) {
            finish();
        } else if (requestCode == 1009 && resultCode == 3) {
            finish();
        }
    }
}

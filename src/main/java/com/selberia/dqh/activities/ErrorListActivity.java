/*
 * Shows the questions the user answered wrongly in one test, passed in as the serializable
 * "testInfo" extra. initView binds errorAdapter to data and requests the wrong answers using the
 * user's token and the test's id and question number. On success data is refilled in place.
 * setAnswerData then gives each question an option list with the user's wrong choices checked, and
 * notifies the adapter once all lists are attached.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.ErrorAdapter;
import com.selberia.dqh.databinding.ActivityErrorListBinding;
import com.selberia.dqh.models.AnswerModel;
import com.selberia.dqh.models.TestModel;
import com.selberia.dqh.models.TestResultModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ErrorListActivity extends BaseActivity {
    private ActivityErrorListBinding binding;
    private TestResultModel testResultModel;
    private List<String> q_numbers;
    private List<TestModel.ListBean> data;
    private ErrorAdapter errorAdapter;
    private String test_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_error_list);
        binding.setTitle("错题列表");
        initView();
    }

    private void initView() {
        // The result model supplies the test id and question number that the request sends.
        testResultModel = (TestResultModel) getIntent().getExtras().getSerializable("testInfo");
        data = new ArrayList<>();
        errorAdapter = new ErrorAdapter(this, data, R.layout.item_error_list, BR.answerInfo);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(errorAdapter);
        loadingDialog.show(getSupportFragmentManager());
        getErrorList();
    }

    private void getErrorList() {
        // Calls getUserInfo().getToken() directly, so a logged-in user is a precondition of
        // opening this screen.
        NetConfig.create(API.class).errorAnswerList(DqhApplication.getUserInfo().getToken(), testResultModel.getTest_id(), testResultModel.getQ_number())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<TestModel.ListBean>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<TestModel.ListBean>> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            // Refilled in place, because errorAdapter holds this list.
                            data.clear();
                            data.addAll(model.getData());
                            setAnswerData();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void setAnswerData() {
        for (int i = 0; i < data.size(); i++) {
            addTestModel(i, data.get(i).getOption_list());
        }
        // A single notify covers every question, after all answer lists are set.
        errorAdapter.notifyDataSetChanged();
    }

    /**
     * Options A and B are always created. C and D are created only when their text is non-empty,
     * so a two-option question yields a list of two.
     */
    private void addTestModel(int position, TestModel.ListBean.OptionListBean optionListBean) {
        TestModel.ListBean testModel = data.get(position);
        AnswerModel aModel = new AnswerModel();
        aModel.setChecked(false);
        aModel.setXh("A");
        aModel.setTestIntro(optionListBean.getA());
        AnswerModel bModel = new AnswerModel();
        bModel.setChecked(false);
        bModel.setXh("B");
        bModel.setTestIntro(optionListBean.getB());
        AnswerModel cModel = null;
        if (!StringUtil.isEmpty(optionListBean.getC())) {
            cModel = new AnswerModel();
            cModel.setChecked(false);
            cModel.setXh("C");
            cModel.setTestIntro(optionListBean.getC());
        }
        AnswerModel dModel = null;
        if (!StringUtil.isEmpty(optionListBean.getD())) {
            dModel = new AnswerModel();
            dModel.setChecked(false);
            dModel.setXh("D");
            dModel.setTestIntro(optionListBean.getD());
        }
        // Several wrong answers arrive joined by a full-width comma "，". For example, "A，C" splits
        // into A and C, which are both checked. A value of length one, such as "B", goes to the
        // single-letter branch. Letters outside A to D, or C or D whose option is absent, check
        // nothing.
        if (testModel.getWrong_answer().length() > 1) {
            String[] str = testModel.getWrong_answer().split("，");
            for (int i = 0; i < str.length; i++) {
                if (str[i].equals("A")) {
                    aModel.setChecked(true);
                } else if (str[i].equals("B")) {
                    bModel.setChecked(true);
                } else if (str[i].equals("C")) {
                    if (cModel != null) {
                        cModel.setChecked(true);
                    }
                } else if (str[i].equals("D")) {
                    if (dModel != null) {
                        dModel.setChecked(true);
                    }
                }
            }
        } else {
            if (testModel.getWrong_answer().equals("A")) {
                aModel.setChecked(true);
            } else if (testModel.getWrong_answer().equals("B")) {
                bModel.setChecked(true);
            } else if (testModel.getWrong_answer().equals("C")) {
                if (cModel != null) {
                    cModel.setChecked(true);
                }
            } else if (testModel.getWrong_answer().equals("D")) {
                if (dModel != null) {
                    dModel.setChecked(true);
                }
            }
        }

        // Options are kept in A, B, C, D order, and absent ones are skipped.
        List<AnswerModel> answerList = new ArrayList<>();
        answerList.clear();
        answerList.add(aModel);
        answerList.add(bModel);
        if (cModel != null) {
            answerList.add(cModel);
        }
        if (dModel != null) {
            answerList.add(dModel);
        }
        // The list is stored on the same question object the adapter renders.
        data.get(position).setAnswerList(answerList);

    }

}

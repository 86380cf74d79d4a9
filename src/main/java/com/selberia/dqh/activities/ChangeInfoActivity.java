/*
 * Edits the user's nickname. The field is prefilled with the current nickname, the delete button
 * clears it, and save sends the non-empty text to changeNickName together with the user's token.
 * On success the cached user is updated and saved, and the screen closes.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityChangeInfoBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangeInfoBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_change_info);
        initView();
    }

    private void initView() {
        // Prefills the field from the user held in memory by DqhApplication.
        binding.tvUsername.setText(DqhApplication.getUserInfo().getNick_name());
        binding.btnDelete.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_delete:
                // Only clears the input field; no request is sent until save is pressed.
                binding.tvUsername.setText("");
                break;
            case R.id.btn_save:
                // An empty field stops the save with a toast, and no request is made.
                if (StringUtil.isEmpty(binding.tvUsername.getText().toString())){
                    showToast("请输入昵称");
                    return;
                }
                changeUserName();
                break;
        }
    }

    private void changeUserName() {
        loadingDialog.show(getSupportFragmentManager());
        // The name is read from the field when the request is built, and read again on success for
        // the local copy, so both reads use whatever the field holds at that moment.
        NetConfig.create(API.class).changeNickName(
                DqhApplication.getUserInfo().getToken(),
                binding.tvUsername.getText().toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        // The dialog is closed before the result is checked, so it is hidden
                        // whatever the server answers.
                        loadingDialog.dismiss();
                        if (model.isSuccess()){
                            showToast("修改成功");
                            // Updates the user so other screens show the new nickname without
                            // fetching it again, and saves it as the login does for the next start.
                            DqhApplication.getUserInfo().setNick_name(binding.tvUsername.getText().toString());
                            PreferenceHelper.saveUserInfo(DqhApplication.getUserInfo());
                            // The screen closes only on success; a failure or an unsuccessful
                            // reply leaves it open with the typed name kept.
                            finish();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });

    }
}

/*
 * Lets a signed-in user change their password with a verification code. A click on either button
 * reads the form into fields and checks that the typed phone number matches the current account's
 * mobile. Only then does it call getVerifyCode or changePwd, and both read those fields. A
 * successful code request starts a 60-second timer that locks the resend button. onDestroy cancels
 * the timer.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityChangePwdBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {
    private ActivityChangePwdBinding binding;
    /**
     * Filled from the form inside onClick just before a request. The request methods read these
     * fields rather than taking parameters.
     */
    private String phoneNum,pwdOne,pwdTwo,verifyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_pwd);
        binding.setTitle("修改密码");
        setListener();
    }

    private void setListener() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // All four inputs are read before any check, so the fields hold this click's
                // values even when validation stops early.
                phoneNum = binding.tvPhoneNum.getText().toString();
                verifyCode = binding.tvVerifyCode.getText().toString();
                pwdOne = binding.tvPwdOne.getText().toString();
                pwdTwo = binding.tvPwdTwo.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                // The typed number only has to match the account's mobile. It is not sent with the
                // change request, which identifies the user by token.
                if(!DqhApplication.getUserInfo().getMobile().equals(phoneNum)){
                    showToast("请输入当前账号手机号");
                    return;
                }
                if (StringUtil.isEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (StringUtil.isEmpty(pwdOne)) {
                    showToast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(pwdTwo)) {
                    showToast("请确认密码");
                    return;
                }
                // The checks run in a fixed order and each returns after its toast, so only the
                // first problem found is reported.
                if (!pwdOne.equals(pwdTwo)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                changePwd();
                break;
            case R.id.btn_get_verify_code:
                phoneNum = binding.tvPhoneNum.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                if(!DqhApplication.getUserInfo().getMobile().equals(phoneNum)){
                    showToast("请输入当前账号手机号");
                    return;
                }
                getVerifyCode();
                break;
        }

    }

    /**
     * Sends the account token, the typed code and the new password. A failure callback or a reply
     * that is not successful only closes the loading dialog and leaves the form as it was.
     */
    private void changePwd() {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class)
                .changePwd(DqhApplication.getUserInfo().getToken(),verifyCode,pwdOne)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    loadingDialog.dismiss();
                    // The screen closes only on a successful reply.
                    if(model.isSuccess()){
                        showToast("修改密码成功");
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

    //获取验证码
    private void getVerifyCode() {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class)
                .getVerifyCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                    loadingDialog.dismiss();
                    // The timer starts only after the server reports success, so a failed request
                    // leaves the button usable at once.
                    if (model.isSuccess()) {
                        timer.start();
                        showToast("验证码发送成功");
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
     * Counts down 60 seconds in 1-second steps. The label shows whole seconds left by integer
     * division, so 59500 ms reads as 59.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetVerifyCode.setText(millisUntilFinished / 1000 + "S后重发");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
            // The button is disabled again on every tick and is not re-enabled until onFinish.
            binding.btnGetVerifyCode.setEnabled(false);
            binding.btnGetVerifyCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            binding.btnGetVerifyCode.setText("获取验证码");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.text_color));
            binding.btnGetVerifyCode.setEnabled(true);
            binding.btnGetVerifyCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the activity is gone, so the callbacks no longer change the button.
        timer.cancel();
    }
}

/*
 * Resets a forgotten password. The user first requests a verification code for a phone number,
 * then submits the phone, the code and a password typed twice. Both buttons go through onClick,
 * which validates input before calling getVerifyCode or forgetPwd. Each call shows the shared
 * loading dialog and dismisses it on any response. A successful code request starts a 60-second
 * timer that locks the code button, and a successful reset hands the phone and password back to
 * the caller as the activity result.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityForgetBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {

    private ActivityForgetBinding binding;
    private String phoneNum;
    private String pwdOne;
    private String pwdTwo;
    private String verifyCode;

    /**
     * Counts down 60 seconds in one-second ticks, each showing the whole seconds left: 45,600 ms
     * remaining shows "45S后重发". The button stays grey and disabled until onFinish restores its
     * text, colour and clickability.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetVerifyCode.setText(millisUntilFinished / 1000 + "S后重发");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget);
        binding.setTitle("忘记密码");
        setListener();
    }

    private void setListener() {
        binding.btnConfirm.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, since setListener gives both buttons this same
        // listener.
        switch (v.getId()) {
            case R.id.btn_confirm:
                phoneNum = binding.tvPhoneNum.getText().toString();
                verifyCode = binding.tvVerifyCode.getText().toString();
                pwdOne = binding.tvPwdOne.getText().toString();
                pwdTwo = binding.tvPwdTwo.getText().toString();
                // Checks run in a fixed order: phone, code, password, confirmation, then equality.
                // The first failure shows its toast and returns, so only one message appears per
                // tap.
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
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
                if (!pwdOne.equals(pwdTwo)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                forgetPwd();
                break;
            case R.id.btn_get_verify_code:
                // Requesting a code needs only the phone number; the other fields are neither read
                // nor checked.
                phoneNum = binding.tvPhoneNum.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                getVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * 忘记密码
     */
    private void forgetPwd() {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class)
                .forgetPwd(phoneNum, pwdOne, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        // An unsuccessful model only closes the dialog and leaves the screen open
                        // for another try.
                        if (model.isSuccess()) {
                            showToast("修改成功");
                            // The caller receives the phone and new password under "phone" and
                            // "pwd" with RESULT_OK, then this screen closes.
                            Intent intent = new Intent();
                            intent.putExtra("phone", phoneNum);
                            intent.putExtra("pwd", pwdOne);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int msg) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 获取验证码
     */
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
                        if (model.isSuccess()) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed request leaves the button usable at once.
                            timer.start();
                            showToast("验证码发送成功");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int msg) {
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep updating the button of a
        // destroyed activity.
        timer.cancel();
    }
}

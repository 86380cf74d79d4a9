/*
 * Collects a phone number, an SMS code and a password typed twice, checks them in a fixed order,
 * and sends the registration through the network API on an I/O thread, handling the reply on the
 * main thread. A second button asks the server to text the code. When the server reports success,
 * a 60-second timer disables that button and counts down on its label. An SMS broadcast receiver,
 * given the sender number from resources, is registered in onCreate and unregistered in onDestroy,
 * so those two steps must stay paired.
 */
package com.selberia.dqh.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityRegisterBinding;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.receivers.SMSBroadcastReceiver;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册: a mobile with its SMS code and a password, registered with the device's visitor id. It
 * returns RESULT_OK with extras "phone" and "pwd" for the login screen, as ForgetActivity does.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once by setContentView; every view access goes through it, including the timer callbacks
     * that run long after onCreate.
     */
    private ActivityRegisterBinding binding;
    private SMSBroadcastReceiver mSMSBroadcastReceiver;
    /**
     * Kept as fields rather than locals because the network callbacks in register() read phoneNum
     * and pwdOne after onClick has returned; they hold the values from the most recent click.
     */
    private String phoneNum, verifyCode, pwdOne, pwdTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setTitle("注册");
        binding.btnRegister.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
        // The receiver hears SMS only once the user allows it (asked at run time since Android 6).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            // The permission request does not block: the receiver below is registered whether or
            // not the user has answered yet.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 112);
        }
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        mSMSBroadcastReceiver.setPhoneNum(getString(R.string.sms_sender));
        // Registered at run time, so it lives only as long as this activity; onDestroy must
        // unregister it or Android reports a leaked receiver.
        registerReceiver(mSMSBroadcastReceiver, new IntentFilter(SMSBroadcastReceiver.SMS_RECEIVED_ACTION));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                // The checks run in order: phone, code, first password, confirmation, then match.
                // The first failure shows its toast and returns, so only one message appears; for
                // example, an empty code together with mismatched passwords reports only the code.
                phoneNum = binding.tvPhoneNum.getText().toString();
                verifyCode = binding.tvVerifyCode.getText().toString();
                pwdOne = binding.tvPwdOne.getText().toString();
                pwdTwo = binding.tvPwdTwo.getText().toString();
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
                // The comparison is exact and nothing is trimmed, so "abc" and "abc " count as
                // different passwords.
                if (!pwdOne.equals(pwdTwo)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                register();
                break;
            case R.id.btn_get_verify_code:
                // Requesting a code needs only the phone number; the other fields are not read on
                // this path.
                phoneNum = binding.tvPhoneNum.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                getVerifyCode();
                break;
        }
    }

    /**
     * Shows the loading dialog, which both the success and the error callback dismiss. The
     * arguments go in the order phone, password, code, device id. A reply whose isSuccess is false
     * closes the dialog but keeps the user on this screen.
     */
    private void register() {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class)
                .register(phoneNum, pwdOne, verifyCode, DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            showToast("注册成功");
                            Intent intent = new Intent();
                            intent.putExtra("phone", phoneNum);
                            intent.putExtra("pwd", pwdOne);
                            // The caller gets back the phone and password that were used, read
                            // from the fields set at click time.
                            setResult(RESULT_OK, intent);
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

    /**
     * Same loading-dialog pattern as register(). The countdown starts only on a successful reply,
     * so a failed request leaves the button free for another try.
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
                            // During the countdown the button is disabled, which prevents a second
                            // request until onFinish re-enables it.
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
     * Runs for 60 000 ms and ticks every 1 000 ms. The label shows whole seconds by integer
     * division; for example, 59 980 ms left gives 59.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetVerifyCode.setText(millisUntilFinished / 1000 + "S后重发");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
            // Both enabled and clickable are cleared on each tick, so taps are ignored for as long
            // as the countdown runs.
            binding.btnGetVerifyCode.setEnabled(false);
            binding.btnGetVerifyCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Restores the original label, the accent colour and clickability so a new code can be
            // requested.
            binding.btnGetVerifyCode.setText("获取验证码");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.btnGetVerifyCode.setEnabled(true);
            binding.btnGetVerifyCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks that would otherwise touch the binding after the
        // activity is gone; the unregister pairs with the registerReceiver call in onCreate.
        timer.cancel();
        unregisterReceiver(mSMSBroadcastReceiver);
    }
}

/*
 * Links a WeChat account to a phone number and logs the user in. The user requests a verification
 * code, which starts a 60-second resend countdown, and then login sends the phone number, the
 * code, three values from the starting intent and the device UUID. A successful binding returns a
 * token, which getUserInfo uses to fetch and store the user. It then logs out of the EMClient chat
 * client and logs back in with the user's mobile number. Whether that chat login succeeds or
 * fails, the callback posts message 0x31, and the handler then sets RESULT_OK and finishes.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.reyun.tracking.sdk.Tracking;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityBindBinding;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.models.WxModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBindBinding binding;
    /**
     * Both values are read again from the input fields on every click.
     */
    private String phoneNum,verifyCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bind);
        initView();
    }

    private void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnClearPhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_get_verify_code:
                // The phone number is read when the code is requested and read again at login, so
                // an edit made in between is what gets sent.
                phoneNum = binding.tvPhoneNum.getText().toString();
                // Only emptiness is checked here, not the number's format.
                if (StringUtil.isEmpty(phoneNum)){
                    showToast("请输入手机号码");
                    return;
                }
                getVerifyCode();
                break;
            case R.id.btn_clear_phone:
                binding.tvPhoneNum.setText("");
                break;
            case R.id.btn_login:
                phoneNum = binding.tvPhoneNum.getText().toString();
                verifyCode = binding.tvVerifyCode.getText().toString();
                // The phone number is checked before the code, so an empty phone field is reported
                // first even when both fields are empty.
                if (StringUtil.isEmpty(phoneNum)){
                    showToast("请输入手机号码");
                    return;
                }else if (StringUtil.isEmpty(verifyCode)){
                    showToast("请输入验证码");
                    return;
                }else{
                    login();
                }
                break;
        }
    }



    private void login() {
        loadingDialog.show(getSupportFragmentManager());
        // The binding call takes the phone number, the code, the "wx_uuid", "wx_num" and "imgUrl"
        // extras from the starting intent, and the device id from PreferenceHelper.
        NetConfig.create(API.class).wxBinding(
                phoneNum,
                "123456",
                verifyCode,
                getIntent().getExtras().getString("wx_uuid"),
                getIntent().getExtras().getString("wx_num"),
                getIntent().getExtras().getString("imgUrl"),
                PreferenceHelper.getUUID()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<WxModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<WxModel> model) {
                        if (model.isSuccess()){
                            // The dialog is left open here because getUserInfo dismisses it, so a
                            // single dialog covers both requests.
                            getUserInfo(model.getData().getToken());
                        }else{
                            // A failed binding only closes the dialog; the screen stays open so
                            // the user can retry.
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

    private void getUserInfo(String token) {
        NetConfig.create(API.class).getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<UserInfo>>() {
                    @Override
                    public void responseSuccess(BaseModel<UserInfo> model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()){
                            // The user is stored in memory and in preferences before the chat
                            // login, because loginHx reads the mobile number from
                            // DqhApplication.getUserInfo().
                            DqhApplication.setUserInfo(model.getData());
                            PreferenceHelper.saveUserInfo(model.getData());
                            // Logs out of the chat client first, so the following login runs
                            // without a previous chat session.
                            EMClient.getInstance().logout(true);
                            // Reports the login to the tracking SDK with the new token.
                            Tracking.setLoginSuccessBusiness(DqhApplication.getUserInfo().getToken());
                            loginHx();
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
     * Handler对象
     */
    private Handler handler = new Handler() {
        // The Handler is created while the activity is constructed on the main thread, so
        // handleMessage runs there whatever thread the chat callback posts from.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 0x31 is the only message posted in this class; both outcomes of the chat login
                // send it.
                case 0x31:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    };
    private void loginHx() {
        // The chat login uses the stored user's mobile number and DqhApplication.getHxPwd() as its
        // credentials.
        EMClient.getInstance().login(DqhApplication.getUserInfo().getMobile(), DqhApplication.getHxPwd(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded, and HxUtil is initialised, before the
                // logged-in flag is set and the screen is closed.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(0x31);
            }

            @Override
            public void onError(int code, String message) {
                // A failed chat login still closes the screen with RESULT_OK; only hxLoginedState
                // records the failure.
                DqhApplication.hxLoginedState = false;
                handler.sendEmptyMessage(0x31);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private void getVerifyCode() {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class).getVerifyCode(
                phoneNum
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        loadingDialog.dismiss();
                        if (model.isSuccess()) {
                            // The countdown starts only after the server reports that the code was
                            // sent, so a failed request leaves the button enabled.
                            timer.start();
                            showToast("验证码发送成功");
                        }

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }
    /**
     * Counts down 60 seconds in 1-second ticks; the label is whole seconds left, so 59000 ms
     * remaining shows "59S后重发".
     */
    private CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            binding.btnGetVerifyCode.setText(l/1000+"S后重发");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
            // The button stays disabled for the whole countdown, which stops the code from being
            // requested again.
            binding.btnGetVerifyCode.setEnabled(false);
            binding.btnGetVerifyCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button gets back its original label, its accent colour
            // and the ability to be clicked.
            binding.btnGetVerifyCode.setText("获取验证码");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.btnGetVerifyCode.setEnabled(true);
            binding.btnGetVerifyCode.setClickable(true);
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from updating the button's views after the activity is
        // destroyed.
        timer.cancel();
    }
}

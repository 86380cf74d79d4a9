/*
 * Two paths lead to a logged-in user: the form, where onClick checks the fields and hands login()
 * either the SMS-code or the password request, and WeChat, where loginWX leaves a code that
 * onResume passes to LoginUtil, whose onWxLoginedUserInfo callback starts wxLogin. A bound WeChat
 * account fetches its profile through login() too, so every path ends in loginSuccess, then
 * loginHx, whose handler message toasts and calls goBack. An unbound WeChat account goes to
 * BindActivity, and onActivityResult handles it and the register and forget screens when they
 * return. The loading dialog is shown when a request chain starts and dismissed on each failure
 * and on its final reply. The SMS receiver and the resend timer live from onCreate to onDestroy,
 * which unregisters and cancels them.
 */
package com.selberia.dqh.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.reyun.tracking.sdk.Tracking;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityLoginBinding;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.models.WxModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.otherslogin.LoginUtil;
import com.selberia.dqh.otherslogin.listeners.LoginCallBack;
import com.selberia.dqh.otherslogin.models.WxUserInfoModel;
import com.selberia.dqh.receivers.SMSBroadcastReceiver;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.wxapi.WXEntryActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录: by mobile and password or by SMS code, or through WeChat. A login keeps the user in
 * memory and in preferences, logs in to chat, then returns to the screen the user came from.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        LoginCallBack.OnWxlLoginedListener {
    /**
     * One-shot guard for the forced logout in CustomConsumer; a successful login sets it back to 0.
     */
    public static int loginCode = 0;
    /**
     * Request codes that tell onActivityResult which child screen returned; they only need to
     * differ from one another.
     */
    private static final int REQUEST_FORGET = 101;
    private static final int REQUEST_REGISTER = 102;
    private static final int REQUEST_BIND = 103;
    private ActivityLoginBinding binding;
    private LoginUtil loginUtil;
    private SMSBroadcastReceiver mSMSBroadcastReceiver;
    /**
     * true while the SMS-code form is shown.
     */
    private boolean isCodeLogin;
    /**
     * Read from the input fields at click time; getVerifyCode sends the phoneNum stored here.
     */
    private String phoneNum, pwd, verifyCode;
    /**
     * Set by onWxLoginedUserInfo before wxLogin runs; its unionid, nickname and head image URL
     * feed the server call and BindActivity.
     */
    private WxUserInfoModel wxUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come after this, since it reads the views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setTitle("登录");
        initView();
        loginUtil = new LoginUtil(this);
        loginUtil.initWx(DqhApplication.WX_APPID);
        // LoginUtil reports back through the three onWx* callbacks at the end of this class.
        loginUtil.setWxlLoginedListener(this);
        // The receiver hears SMS only once the user allows it (asked at run time since Android 6).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so the receiver below is registered whether or not the
            // user grants it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 112);
        }
        // A code in an SMS from the app server's sender is copied for pasting into the code field.
        mSMSBroadcastReceiver = new SMSBroadcastReceiver();
        mSMSBroadcastReceiver.setPhoneNum(getString(R.string.sms_sender));
        // Registered on each create; onDestroy unregisters the same instance.
        registerReceiver(mSMSBroadcastReceiver, new IntentFilter(SMSBroadcastReceiver.SMS_RECEIVED_ACTION));
    }

    private void initView() {
        binding.btnPwdLogin.setOnClickListener(this);
        binding.btnCodeLogin.setOnClickListener(this);
        binding.btnGetVerifyCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnForget.setOnClickListener(this);
        binding.btnWxLogin.setOnClickListener(this);
    }

    /**
     * WeChat hands its code to WXEntryActivity, which closes and brings this screen back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty code means WeChat has authorised and its code is waiting to be exchanged.
        if (!StringUtil.isEmpty(WXEntryActivity.WX_CODE)) {
            loadingDialog.show(getSupportFragmentManager());
            // LoginUtil answers through onWxLoginedUserInfo or onWxLoginedFailured; the dialog
            // shown here stays up until wxLogin's reply or that failure closes it.
            loginUtil.postWxInfo(DqhApplication.WX_APPID, DqhApplication.WX_APPSECRET, WXEntryActivity.WX_CODE, true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pwd_login:
                setLoginMode(false);
                break;
            case R.id.btn_code_login:
                setLoginMode(true);
                break;
            case R.id.btn_get_verify_code:
                // Only the phone field matters for a code request; the checks that follow happen
                // before any dialog is shown.
                phoneNum = binding.tvPhoneNum.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                getVerifyCode();
                break;
            case R.id.btn_login:
                // All three fields are read whatever the mode, but only the visible mode's field
                // is checked below.
                phoneNum = binding.tvPhoneNum.getText().toString();
                pwd = binding.tvPwd.getText().toString();
                verifyCode = binding.tvVerifyCode.getText().toString();
                if (StringUtil.isEmpty(phoneNum)) {
                    showToast("请输入手机号码");
                    return;
                }
                // Both endpoints answer with BaseModel<UserInfo>, so login() handles either one
                // the same way.
                if (isCodeLogin) {
                    if (StringUtil.isEmpty(verifyCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    login(NetConfig.create(API.class).codeLogin(phoneNum, verifyCode));
                } else {
                    if (StringUtil.isEmpty(pwd)) {
                        showToast("请输入密码");
                        return;
                    }
                    login(NetConfig.create(API.class).login(phoneNum, pwd));
                }
                break;
            case R.id.btn_register:
                // toNextPage with a request code needs a Bundle, so an empty one is passed;
                // onActivityResult reads the phone and pwd extras on return.
                toNextPage(RegisterActivity.class, new Bundle(), REQUEST_REGISTER);
                break;
            case R.id.btn_forget:
                toNextPage(ForgetActivity.class, new Bundle(), REQUEST_FORGET);
                break;
            case R.id.btn_wx_login:
                // The result does not come back here: WeChat's code reaches this screen later
                // through onResume.
                loginUtil.loginWX();
                break;
        }
    }

    /**
     * Shows the SMS-code form (true) or the password form (false); the chosen tab is highlighted.
     */
    private void setLoginMode(boolean codeLogin) {
        // btn_login reads this flag to choose which field to check and which endpoint to call.
        isCodeLogin = codeLogin;
        binding.lyCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        binding.lyPwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        binding.btnCodeLogin.setTextColor(getResources().getColor(codeLogin ? R.color.colorAccent : R.color.text_color));
        binding.btnPwdLogin.setTextColor(getResources().getColor(codeLogin ? R.color.text_color : R.color.colorAccent));
    }

    /**
     * The password login, the SMS-code login and a bound WeChat account's profile all answer with
     * the user.
     */
    private void login(Observable<BaseModel<UserInfo>> observable) {
        // Each branch of the reply dismisses the dialog shown here.
        loadingDialog.show(getSupportFragmentManager());
        // The request runs on an IO thread and both callbacks run on the main thread, so they may
        // touch views and the dialog.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<UserInfo>>() {
                    @Override
                    public void responseSuccess(BaseModel<UserInfo> model) {
                        loadingDialog.dismiss();
                        // A reply that is not a success only closes the dialog, leaving the user
                        // on the form.
                        if (model.isSuccess()) {
                            loginSuccess(model.getData());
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
     * 微信登录: a WeChat account already bound to a mobile logs in; an unbound one goes to
     * BindActivity.
     */
    private void wxLogin() {
        // The unionid is the WeChat account's id the server uses to look up a bound mobile.
        NetConfig.create(API.class)
                .wxLogin(wxUserInfo.getUnionid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<WxModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<WxModel> model) {
                        if (!model.isSuccess()) {
                            loadingDialog.dismiss();
                        } else if (model.getData().getIs_register() == 1) {
                            login(NetConfig.create(API.class).getUserInfo(model.getData().getToken()));
                        } else {
                            loadingDialog.dismiss();
                            // These three extras carry the WeChat identity to BindActivity; its
                            // result comes back under REQUEST_BIND.
                            Bundle bundle = new Bundle();
                            bundle.putString("wx_uuid", wxUserInfo.getUnionid());
                            bundle.putString("wx_num", wxUserInfo.getNickname());
                            bundle.putString("imgUrl", wxUserInfo.getHeadimgurl());
                            toNextPage(BindActivity.class, bundle, REQUEST_BIND);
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
     * Keeps the user in memory and in preferences, re-arms the forced logout, then logs in to chat
     * as that user.
     */
    private void loginSuccess(UserInfo userInfo) {
        // The in-memory user must be set first, because loginHx reads its mobile.
        DqhApplication.setUserInfo(userInfo);
        PreferenceHelper.saveUserInfo(userInfo);
        loginCode = 0;
        // Any earlier chat session is ended before logging in as this user.
        EMClient.getInstance().logout(true);
        // The user's token is reported to the tracking SDK as the login event.
        Tracking.setLoginSuccessBusiness(userInfo.getToken());
        loginHx();
    }

    /**
     * Both chat login outcomes post 0x31, which leaves the screen; only hxLoginedState records the
     * outcome.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The handler was created on the main thread, so the toast and goBack run there even
            // though the chat callbacks arrive on another thread.
            if (msg.what == 0x31) {
                showToast("登录成功");
                goBack();
            }
        }
    };

    private void loginHx() {
        // The chat account's name is the user's mobile and its password comes from
        // DqhApplication.getHxPwd().
        EMClient.getInstance().login(DqhApplication.getUserInfo().getMobile(), DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups and conversations are loaded into memory before HxUtil starts using the
                // chat client.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(0x31);
            }

            @Override
            public void onError(int code, String message) {
                // A failed chat login still leaves the screen; the app login stands, and the false
                // state is left for other screens to check.
                DqhApplication.hxLoginedState = false;
                handler.sendEmptyMessage(0x31);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Returns to the screen that opened login. After a logout the tabs were closed, so they are
     * opened again.
     */
    private void goBack() {
        // isTaskRoot is true when nothing lies below this screen in the task, so MainActivity is
        // started before finishing, to keep the app from closing.
        if (isTaskRoot()) {
            toNextPage(MainActivity.class);
        }
        finish();
    }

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
                            // The timer starts only once the server confirms the code was sent, so
                            // a failed request leaves the button usable.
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
     * 60 000 ms in 1 000 ms ticks; millisUntilFinished / 1000 truncates, so 45 900 ms shows 45.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetVerifyCode.setText(millisUntilFinished / 1000 + "S后重发");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
            // The button stays disabled for the whole countdown, which blocks repeated code
            // requests.
            binding.btnGetVerifyCode.setEnabled(false);
            binding.btnGetVerifyCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            // onFinish restores the label, colour and state that onTick changed.
            binding.btnGetVerifyCode.setText("获取验证码");
            binding.btnGetVerifyCode.setTextColor(getResources().getColor(R.color.colorAccent));
            binding.btnGetVerifyCode.setEnabled(true);
            binding.btnGetVerifyCode.setClickable(true);
        }
    };

    /**
     * Forget password and register hand back the mobile and password, which fill the password
     * form; a finished WeChat binding has logged the user in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the child screen, changes
        // nothing here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_FORGET || requestCode == REQUEST_REGISTER) {
            // Password mode is switched on so the filled-in phone and password fields are the
            // visible ones.
            setLoginMode(false);
            binding.tvPhoneNum.setText(data.getStringExtra("phone"));
            binding.tvPwd.setText(data.getStringExtra("pwd"));
        } else if (requestCode == REQUEST_BIND) {
            // BindActivity finished the login itself, so the guard is re-armed here as
            // loginSuccess would do, and the screen closes.
            loginCode = 0;
            goBack();
        }
    }

    @Override
    public void onWxLoginedSuccess(String openId) {
    }

    @Override
    public void onWxLoginedUserInfo(WxUserInfoModel wxUserInfoModel) {
        // Stored before wxLogin, which reads it for the request and for the bind extras.
        wxUserInfo = wxUserInfoModel;
        wxLogin();
    }

    @Override
    public void onWxLoginedFailured() {
        // Closes the dialog onResume showed while the WeChat code was exchanged.
        loadingDialog.dismiss();
        showToast("微信登录失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views of a destroyed screen.
        timer.cancel();
        unregisterReceiver(mSMSBroadcastReceiver);
    }
}

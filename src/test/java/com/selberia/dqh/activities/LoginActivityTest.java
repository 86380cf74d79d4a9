/*
 * Drives the login screen and the register, forget-password and bind screens it opens against the
 * stub server, typing into fields, tapping views and checking toasts, the stored user and the chat
 * client's login. Screens started for a result are opened apart from login from the captured
 * intent, and their result intent is then fed back to login by hand, so each flow runs login,
 * child screen, result, login again. Static state such as DqhApplication's user and
 * LoginActivity.loginCode carries between steps, which is why logoutHere runs before flows that
 * need no current user. Several helpers here are reused by other test classes.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.otherslogin.models.WxUserInfoModel;
import com.selberia.dqh.receivers.SMSBroadcastReceiver;
import com.selberia.dqh.utils.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HexFormat;
import java.util.List;

import stubserver.StubServer;

/** Login, register, forget password, WeChat, the SMS code receiver and the forced logout. */
public class LoginActivityTest extends AppTestCase {
    /**
     * Added to the clock in newMobile and bumped on each call, so two calls within the same
     * microsecond still give different numbers.
     */
    private static int counter;

    /** A mobile no other test uses. */
    public static String newMobile() {
        // Keeps the last eight digits of the microsecond clock plus the counter: a clock of
        // 1,234,567,890,123 µs with counter 0 gives 67890123 and the mobile 13667890123, and %08d
        // pads shorter remainders with leading zeros.
        return "136" + String.format("%08d", (System.nanoTime() / 1000 + counter++) % 100000000);
    }

    /** A new account with PASSWORD, registered through the app server and logged in. */
    public static UserInfo loginNew() {
        String mobile = newMobile();
        // The code is requested before registering so that StubServer.smsCode has one to return
        // for this mobile.
        NetConfig.create(API.class).getVerifyCode(mobile).blockingFirst();
        NetConfig.create(API.class).register(mobile, PASSWORD, StubServer.smsCode(mobile), "").blockingFirst();
        return login(mobile);
    }

    /**
     * Sets the text straight on the view, so no key events or input method run, though any text
     * watcher on the view still fires.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a send-code button and waits for the server's answer. */
    static String sendCode(Activity activity, String mobile) {
        type(activity, R.id.tv_phone_num, mobile);
        click(activity.findViewById(R.id.btn_get_verify_code));
        // The reply arrives off the main thread, so the test polls for the success toast; the
        // literal goes first so equals works whatever toast() returns.
        await("code sent", () -> "验证码发送成功".equals(toast()));
        // Returns the code the stub server issued for this mobile, for the caller to type.
        return StubServer.smsCode(mobile);
    }

    static void logoutHere() {
        // Clears both the in-memory user and the "User" preferences, so neither the running app
        // nor a restart sees a login.
        DqhApplication.setUserInfo(null);
        PreferenceHelper.clean("User");
    }

    /** The user allowed the SMS receiver when a code screen first asked. */
    @Before
    public void allowSms() {
        // Runs before every test, so every code screen finds RECEIVE_SMS already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
    }

    private static LoginActivity openLogin() {
        return open(LoginActivity.class, new Intent()).get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private LoginActivity openFromMineTab() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.ly_not_login));
        // Opens login from the intent the main activity started, so it gets the same extras as in
        // the app.
        LoginActivity login = open(LoginActivity.class, nextStarted(main, LoginActivity.class)).get();
        // The tabs stay below login in its task.
        shadowOf(login).setIsTaskRoot(false);
        return login;
    }

    private static void awaitLoggedIn(Activity login, String mobile) {
        // Login ends by finishing the screen, so that is what the test waits for; the user is then
        // checked in memory, in preferences and in the chat client.
        await("login", login::isFinishing);
        assertEquals(mobile, DqhApplication.getUserInfo().getMobile());
        assertEquals(mobile, PreferenceHelper.getUserInfo().getMobile());
        assertEquals(mobile, EMClient.getInstance().getCurrentUser());
        assertTrue(DqhApplication.hxLoginedState);
        // The forced-logout test reuses this check, so loginCode must read 0 after a login that
        // follows a logout too.
        assertEquals(0, LoginActivity.loginCode);
    }

    @Test
    public void passwordLoginFromTheMineTabKeepsTheUserAndReturns() {
        LoginActivity login = openFromMineTab();
        type(login, R.id.tv_phone_num, DEMO_MOBILE);
        type(login, R.id.tv_pwd, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        awaitLoggedIn(login, DEMO_MOBILE);
        // Opened from the Mine tab and not task root, login only finishes; in the forced-logout
        // test a task-root login starts MainActivity instead.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void codeLoginWithTheSmsCode() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_code_login));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ly_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ly_pwd).getVisibility());
        String code = sendCode(login, PLAIN_MOBILE);
        // Right after a send, the button shows a 59-second countdown and is disabled, so a second
        // tap cannot resend.
        assertEquals("59S后重发", text(login, R.id.btn_get_verify_code));
        assertFalse(login.findViewById(R.id.btn_get_verify_code).isEnabled());
        type(login, R.id.tv_verify_code, code);
        click(login.findViewById(R.id.btn_login));
        awaitLoggedIn(login, PLAIN_MOBILE);
    }

    @Test
    public void registerFromLoginFillsTheLoginForm() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_register));
        // Register is started for a result, but the controller opens it apart from login, so its
        // result is delivered by hand further down.
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = open(RegisterActivity.class, started).get();
        String mobile = newMobile();
        type(register, R.id.tv_verify_code, sendCode(register, mobile));
        type(register, R.id.tv_pwd_one, "abc123");
        type(register, R.id.tv_pwd_two, "abc123");
        click(register.findViewById(R.id.btn_register));
        await("registered", register::isFinishing);
        assertEquals("注册成功", toast());

        // Login is tapped after this with nothing typed, so the register result supplies
        // everything the form needs.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(mobile, text(login, R.id.tv_phone_num));
        click(login.findViewById(R.id.btn_login));
        awaitLoggedIn(login, mobile);
    }

    @Test
    public void forgetPasswordFromLoginSetsANewPasswordAndFillsTheForm() {
        // A fresh account has a known password, and logging it out leaves login with no current
        // user.
        String mobile = loginNew().getMobile();
        logoutHere();
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_forget));
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        ForgetActivity forget = open(ForgetActivity.class, started).get();
        type(forget, R.id.tv_verify_code, sendCode(forget, mobile));
        type(forget, R.id.tv_pwd_one, "new456");
        // Both refusals are asserted without waiting, so these checks run on the main thread
        // before any request: first an empty confirmation, then one that is one character short.
        click(forget.findViewById(R.id.btn_confirm));
        assertEquals("请确认密码", toast());
        type(forget, R.id.tv_pwd_two, "new45");
        click(forget.findViewById(R.id.btn_confirm));
        assertEquals("两次密码输入不一致", toast());
        type(forget, R.id.tv_pwd_two, "new456");
        click(forget.findViewById(R.id.btn_confirm));
        await("changed", forget::isFinishing);

        shadowOf(login).receiveResult(started, Activity.RESULT_OK, shadowOf(forget).getResultIntent());
        // The new password comes back in the result and fills the password field, so the login
        // below uses it untyped.
        assertEquals("new456", text(login, R.id.tv_pwd));
        click(login.findViewById(R.id.btn_login));
        awaitLoggedIn(login, mobile);
    }

    @Test
    public void weChatIsNotAvailableHere() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_wx_login));
        // No WeChat app is installed under Robolectric, so the button ends at the not-installed
        // toast and no user is set.
        assertEquals("你还没有安装微信", toast());
        assertNull(DqhApplication.getUserInfo());
    }

    /** WeChat's user info (from its own servers) leads to binding a mobile once, then to login. */
    @Test
    public void anUnboundWeChatAccountIsBoundToAMobileThenLogsInDirectly() {
        WxUserInfoModel wx = new WxUserInfoModel();
        // Prefixing a fresh mobile gives a unionid the server has not seen, so the first pass goes
        // to binding.
        wx.setUnionid("wx" + newMobile());
        wx.setNickname("微信用户");
        wx.setHeadimgurl("http://127.0.0.1:18765/image/head/1.png");
        LoginActivity login = openLogin();
        // Calls the callback that follows WeChat's user-info step directly, with no WeChat SDK
        // involved.
        login.onWxLoginedUserInfo(wx);
        // The bind screen starts only after the server answers, hence the poll; peek leaves the
        // intent in place for the get just below.
        await("bind screen", () -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(wx.getUnionid(), started.getStringExtra("wx_uuid"));

        BindActivity bind = open(BindActivity.class, started).get();
        String mobile = newMobile();
        type(bind, R.id.tv_verify_code, sendCode(bind, mobile));
        click(bind.findViewById(R.id.btn_login));
        await("bound", bind::isFinishing);
        // Binding returns OK with no data, and that alone finishes login and leaves WeChat's
        // nickname on the stored user.
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals("微信用户", DqhApplication.getUserInfo().getNick_name());

        logoutHere();
        LoginActivity again = openLogin();
        // The same unionid is now bound, so login finishes with the bound mobile and no bind
        // screen opens.
        again.onWxLoginedUserInfo(wx);
        awaitLoggedIn(again, mobile);
    }

    /** Login and register copy a code from the setting's sender alone. */
    @Test
    public void aSmsCodeFromTheServersSenderAloneIsCopied() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, RegisterActivity.class)) {
            // Cleared on each pass so that a clip left by the login pass cannot satisfy the
            // register pass.
            clipboard.clearPrimaryClip();
            ActivityController<? extends Activity> opened = open(screen, new Intent());
            // GSM SMS-DELIVERs with the UCS-2 text "验证码 482913", from 13912345678, then from 10690000.
            receiveSms("00040B813119325476F8");
            assertFalse(clipboard.hasPrimaryClip());
            receiveSms("0004088101960000");
            assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("验证码复制成功", toast());
            // Each screen is torn down before the next one opens, so only one of them is alive for
            // each pass's messages.
            opened.pause().stop().destroy();
        }
    }

    private static void receiveSms(String pduHead) {
        Intent sms = new Intent(SMSBroadcastReceiver.SMS_RECEIVED_ACTION);
        // Both messages share this tail after the caller's head, so they differ only in the part
        // passed in; the pdus extra holds a single raw PDU.
        sms.putExtra("pdus", new Object[]{HexFormat.of().parseHex(pduHead + "000852101000000000149A8C8BC178010020003400380032003900310033")});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Runs the main looper so the receiver and any toast it shows have finished before the
        // caller asserts.
        idle();
    }

    @Test
    public void emptyFieldsWrongPasswordAndWrongCodeAreRefused() {
        LoginActivity login = openLogin();
        // The checks run in a fixed order: empty mobile, then empty password, then the server's
        // verdict, and only the last one needs a wait.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号码", toast());
        type(login, R.id.tv_phone_num, PLAIN_MOBILE);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());
        type(login, R.id.tv_pwd, "wrong");
        click(login.findViewById(R.id.btn_login));
        await("refusal", () -> "密码错误".equals(toast()));

        click(login.findViewById(R.id.btn_code_login));
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", toast());
        String code = sendCode(login, PLAIN_MOBILE);
        // Picks a code that is certain to be wrong: if the server issued 000000 the test types
        // 111111, otherwise it types 000000.
        type(login, R.id.tv_verify_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        await("refusal", () -> "验证码错误或已失效".equals(toast()));
        assertNull(DqhApplication.getUserInfo());
        assertFalse(login.isFinishing());
    }

    /** A reply with code 1000 logs out and opens login once; the next login re-arms it. */
    @Test
    public void aLoggedOutTokenOpensLoginOnceUntilTheNextLogin() {
        UserInfo stale = loginNew();
        // Once the token is replaced, saving in ChangeInfoActivity gets the code-1000 reply that
        // forces the logout.
        stale.setToken("expired");
        ChangeInfoActivity changeInfo = open(ChangeInfoActivity.class, new Intent()).get();
        click(changeInfo.findViewById(R.id.btn_save));
        await("logout", () -> DqhApplication.getUserInfo() == null);
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals("登录已失效，请重新登录", toast());
        // Login is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK, as
        // asserted below.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertNotEquals(0, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // A one-element array lets the lambda set the flag, since captured locals must be
        // effectively final.
        boolean[] arrived = {false};
        NetConfig.create(API.class).changeNickName("expired", "x")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(reply -> arrived[0] = true)
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel model) {
                        fail("a logged-out reply reached the caller");
                    }
                });
        await("second refusal", () -> arrived[0]);
        // The second code-1000 reply starts no further login screen, which is the "once" this test
        // checks.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        LoginActivity login = open(LoginActivity.class, opened).get();
        // As task root, a finished login has nothing beneath it, so it starts MainActivity, which
        // nextStarted checks below.
        shadowOf(login).setIsTaskRoot(true);
        type(login, R.id.tv_phone_num, stale.getMobile());
        type(login, R.id.tv_pwd, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        awaitLoggedIn(login, stale.getMobile());
        nextStarted(login, MainActivity.class);
    }
}

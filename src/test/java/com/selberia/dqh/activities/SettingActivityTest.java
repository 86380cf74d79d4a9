/*
 * Tests SettingActivity, opened from the Mine tab, and ChangePwdActivity, reached from it. Clicks
 * drive the version text and the server's version check, the cache size being shown and cleared,
 * and the password change with its input checks in order. Toasts, text and started Intents are
 * read back after each step. The helpers loginNew, sendCode, text, toast and type come from
 * LoginActivityTest. The last step logs in through the API directly to prove the new password
 * holds.
 */
package com.selberia.dqh.activities;

import static com.selberia.dqh.activities.LoginActivityTest.loginNew;
import static com.selberia.dqh.activities.LoginActivityTest.sendCode;
import static com.selberia.dqh.activities.LoginActivityTest.text;
import static com.selberia.dqh.activities.LoginActivityTest.toast;
import static com.selberia.dqh.activities.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Settings from the Mine tab: version, cache and the password change. */
public class SettingActivityTest extends AppTestCase {

    private SettingActivity openFromMineTab() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_set));
        return open(SettingActivity.class, nextStarted(main, SettingActivity.class)).get();
    }

    @Test
    public void theVersionIsShownAndCheckedWithTheServer() {
        SettingActivity setting = openFromMineTab();
        assertEquals("当前版本1.0", text(setting, R.id.tv_version));
        click(setting.findViewById(R.id.btn_check_version));
        await("version", () -> "已是最新版本".equals(toast()));

        // Lowering VersionName below the server's version makes the check start an ACTION_VIEW
        // Intent for the update page instead of toasting.
        DqhApplication.VersionName = "0.9";
        click(setting.findViewById(R.id.btn_check_version));
        // The wait is on the started Intent because the version reply arrives asynchronously.
        await("update link", () -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent update = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertTrue(update.getDataString().endsWith("page/notice.html"));
    }

    @Test
    public void theCacheSizeIsShownAndCleared() throws Exception {
        File cached = new File(DqhApplication.getContext().getCacheDir(), "picture.jpg");
        // A file of 3 * 1024 = 3072 bytes in the cache directory is shown as '3KB'.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        SettingActivity setting = openFromMineTab();
        assertEquals("3KB", text(setting, R.id.tv_cache));
        // Clearing sets the text to '0KB' at once and also deletes the file itself.
        click(setting.findViewById(R.id.btn_clear_cache));
        assertEquals("0KB", text(setting, R.id.tv_cache));
        assertEquals("清除成功", toast());
        assertFalse(cached.exists());
    }

    @Test
    public void aGuestIsSentToLoginForThePasswordChange() {
        // No user is logged in here, so the password change only toasts and sends to
        // LoginActivity.
        SettingActivity setting = openFromMineTab();
        click(setting.findViewById(R.id.btn_change_pwd));
        assertEquals("请先登录", toast());
        nextStarted(setting, LoginActivity.class);
    }

    @Test
    public void thePasswordIsChangedWithAnSmsCodeAfterTheChecks() {
        // loginNew logs in a new user whose mobile differs from PLAIN_MOBILE, which the second
        // phone check relies on.
        UserInfo user = loginNew();
        SettingActivity setting = openFromMineTab();
        click(setting.findViewById(R.id.btn_change_pwd));
        ChangePwdActivity change = open(ChangePwdActivity.class, nextStarted(setting, ChangePwdActivity.class)).get();

        // Each click before the fields are filled checks one rule in turn: first an empty phone,
        // then a phone that is not the account's.
        click(change.findViewById(R.id.btn_get_verify_code));
        assertEquals("请输入手机号码", toast());
        type(change, R.id.tv_phone_num, PLAIN_MOBILE);
        click(change.findViewById(R.id.btn_get_verify_code));
        assertEquals("请输入当前账号手机号", toast());
        // sendCode asks for the code on the account's own mobile and returns it; the button then
        // disables itself and counts down, its text ending in 'S后重发'.
        String code = sendCode(change, user.getMobile());
        assertFalse(change.findViewById(R.id.btn_get_verify_code).isEnabled());
        assertTrue(text(change, R.id.btn_get_verify_code).endsWith("S后重发"));

        // Confirm checks the code, the password, the repeat and their equality in that order, with
        // one toast for each missing or wrong step.
        click(change.findViewById(R.id.btn_confirm));
        assertEquals("请输入验证码", toast());
        type(change, R.id.tv_verify_code, code);
        click(change.findViewById(R.id.btn_confirm));
        assertEquals("请输入密码", toast());
        type(change, R.id.tv_pwd_one, "pwd789");
        click(change.findViewById(R.id.btn_confirm));
        assertEquals("请确认密码", toast());
        // 'pwd780' differs from 'pwd789' only in its last character, which triggers the mismatch
        // toast.
        type(change, R.id.tv_pwd_two, "pwd780");
        click(change.findViewById(R.id.btn_confirm));
        assertEquals("两次密码输入不一致", toast());
        type(change, R.id.tv_pwd_two, "pwd789");
        click(change.findViewById(R.id.btn_confirm));
        // The activity finishing marks success; afterwards the new password logs in on the server
        // and the old PASSWORD no longer does.
        await("changed", change::isFinishing);
        assertEquals("修改密码成功", toast());
        assertTrue(NetConfig.create(API.class).login(user.getMobile(), "pwd789").blockingFirst().isSuccess());
        assertFalse(NetConfig.create(API.class).login(user.getMobile(), PASSWORD).blockingFirst().isSuccess());
    }
}

package com.selberia.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MainActivity;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the job tests: the backend stand-in runs in the test JVM, the app's process-wide state
 * starts as a guest's, and helpers wait for replies, tap, and follow the screen a tap opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * These numbers must exist on the stub server. The tests treat DEMO_MOBILE as a member and
     * PLAIN_MOBILE as a user who is not one.
     */
    public static final String DEMO_MOBILE = "13800000000";
    public static final String PLAIN_MOBILE = "13900000000";
    public static final String PASSWORD = "123456";

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void startAsGuest() {
        // This state is static and outlives a test in the same JVM, so every test resets it to a
        // guest's.
        DqhApplication.setUserInfo(null);
        LoginActivity.loginCode = 0;
        DqhApplication.hxLoginedState = false;
        // The chat SDK is logged out too, so an earlier test's chat login does not carry over.
        EMClient.getInstance().logout(true);
        allowClick();
    }

    /** StringUtil.isFastClick drops a second tap within a second; tests tap faster than people. */
    public static void allowClick() {
        try {
            // The private field is read by name; renaming it in StringUtil fails every test with
            // IllegalStateException.
            Field last = StringUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(View view) {
        // Reset before every tap, since two taps in one test come well within a second.
        allowClick();
        view.performClick();
        // Idling runs work the tap posted. Server replies may still need await.
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(String what, BooleanSupplier condition) {
        TestSupport.await(what, condition);
    }

    /** Logs in through the app server as the login screen does and keeps the user as the app does. */
    public static UserInfo login(String mobile) {
        // blockingFirst waits on the test thread for the first reply. A null user fails the
        // assertion below.
        UserInfo user = NetConfig.create(API.class).login(mobile, PASSWORD).blockingFirst().getData();
        assertNotNull("login of " + mobile, user);
        DqhApplication.setUserInfo(user);
        // Kept both in memory and in preferences, as the app keeps it.
        PreferenceHelper.saveUserInfo(user);
        return user;
    }

    /** The app as a phone starts it: the launcher activity, with the home tab's first replies in. */
    public static MainActivity startApp() {
        return launchApp().get();
    }

    /** As startApp, keeping the launcher activity's controller to pause and resume it. */
    public static ActivityController<MainActivity> launchApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        // Fails here if the manifest's launcher is not MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        RecyclerView free = app.get().findViewById(R.id.freeList);
        // Returns only once the stub server's home data has filled the free list, or fails after
        // the await timeout.
        await("home data", () -> free.getAdapter() != null && free.getAdapter().getItemCount() > 0);
        return app;
    }

    /** The screen the last tap in from opened, checked to be of the expected class. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the intent; a second call gives the next one or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("nothing was started, expected " + expected.getSimpleName());
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup runs create, start and resume, showing the screen.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Whether some visible TextView under root shows exactly text. */
    public static boolean shows(View root, String text) {
        // An invisible view hides its subtree. The match is on the whole text, never a substring.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the row at position of a RecyclerView, laying it out first. */
    public static void clickRow(RecyclerView list, int position) {
        // Rows are bound only after a layout. A row that does not fit within 5000 px gets no
        // holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        click(holder.itemView);
    }
}

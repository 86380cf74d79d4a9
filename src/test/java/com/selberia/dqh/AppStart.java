/*
 * Starts the app in Robolectric from the activity that the package manager resolves for
 * MAIN/LAUNCHER, so the test names no activity class. It then pumps the main looper for a while,
 * walks the decor view tree to print the visible text, and draws the tree into a fixed 720x1280
 * bitmap that is written as a PNG. The server started in @BeforeClass must be running before the
 * activity sends its first requests.
 */
package com.selberia.dqh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command (mvn -q test -Dtest=AppStart): starts the backend stand-in, then the
 * app as a phone would, from the manifest's launcher activity; prints what the screen shows and
 * saves it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // Takes the first resolved activity; if nothing resolves, get(0) throws and the test
        // fails.
        String launcher = launchers.get(0).activityInfo.name;
        Class<? extends Activity> cls = Class.forName(launcher).asSubclass(Activity.class);
        // The intent is given an explicit component so that buildActivity launches that exact
        // class; setup takes it through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(RuntimeEnvironment.getApplication(), launcher)).setup().get();
        // Lets the first server replies land and the views lay out.
        for (int i = 0; i < 300; i++) {
            // idle runs the work already posted to the main thread, and the sleep gives background
            // threads time to post their replies; 300 rounds of at least 10 ms each wait three
            // seconds or more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Screen of " + launcher + ":\n" + text);
        // Measuring and laying out at exactly 720x1280 makes the view tree the same size as the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        // mkdirs creates the screenshots directory if it is missing. Its result is ignored, so a
        // failure only shows when FileOutputStream opens the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that is GONE or INVISIBLE returns before its children are visited, so its whole
        // subtree is left out whatever the children's own visibility.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing. Each other one adds its text and a newline, in depth-first
        // tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

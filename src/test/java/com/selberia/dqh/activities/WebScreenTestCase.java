package com.selberia.dqh.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selberia.dqh.AppTestCase;
import com.selberia.dqh.R;

/**
 * Base of the web screens' tests: no outside page is fetched; a link is followed by handing its
 * url to the screen's own WebViewClient, as the WebView does when the page is tapped.
 */
public abstract class WebScreenTestCase extends AppTestCase {

    /** Follows a link on the screen's page; true when the screen took the link over. */
    public static boolean follow(Activity screen, String url) {
        WebView web = screen.findViewById(R.id.webview);
        // True means the screen handled the url itself; false lets the WebView load the url.
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        // Runs the work the client posted, such as dialogs or started activities, before the
        // caller checks for it.
        idle();
        return handled;
    }

    /** The url the screen's WebView was last told to load. */
    public static String loaded(Activity screen) {
        // A link the screen took over leaves this value unchanged.
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The dialog of that class the screen shows now, or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> cls) {
        // Runs pending fragment work first, so that a dialog just shown is in the manager's list.
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // A dismissed dialog fragment can stay in the manager, so only a dialog showing now
            // counts.
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** The extras a caller hands a web screen. */
    public static Intent page(String title, String url) {
        return new Intent().putExtra("title", title).putExtra("url", url);
    }
}

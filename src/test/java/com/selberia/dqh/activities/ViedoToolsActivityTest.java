/*
 * Drives the video tools screen through its WebViewClient: the base class's follow hands each link
 * to shouldOverrideUrlLoading, and each test then checks what the screen shows, loads or starts.
 * The first test takes one tool link as each of three users, in turn: no login made in the test, a
 * logged-in PLAIN_MOBILE and DEMO_MOBILE. It expects the gift-bag dialog, the membership dialog
 * and finally a plain load. The second test checks back navigation against a seeded history. The
 * third checks that download links leave as ACTION_VIEW intents and that an App Store link raises
 * only a toast.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** 视频工具 from the home tab: tool sites need a login and a membership; downloads go to other apps. */
public class ViedoToolsActivityTest extends WebScreenTestCase {
    /**
     * The page the screen loads first; several assertions compare against it to prove that a
     * refused link loaded nothing else.
     */
    private static final String HOME_PAGE = "http://gywm.learnhub.example/spgj/";

    @Test
    public void videoToolsFromHomeGatesTheToolSites() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_tools));
        ViedoToolsActivity tools = open(ViedoToolsActivity.class, nextStarted(main, ViedoToolsActivity.class)).get();
        // Opening from the home tab's button must land on this page, so the intent MainActivity
        // started carries it.
        assertEquals(HOME_PAGE, loaded(tools));
        WebView web = tools.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // Before any login in this test, the tool link is taken over and answered with the
        // gift-bag dialog instead of a load.
        assertTrue(follow(tools, "http://vuevideo.net/download.html"));
        assertNotNull(dialog(tools, GiftbagDialog.class));
        click(dialog(tools, GiftbagDialog.class).getView().findViewById(R.id.btn_dismiss));

        // Logged in as PLAIN_MOBILE, a tool link meets the membership dialog, and dismissing it
        // must leave the WebView on the home page.
        login(PLAIN_MOBILE);
        assertTrue(follow(tools, "http://kuai.360.cn/home.html"));
        assertNotNull(dialog(tools, DialogVip.class));
        click(dialog(tools, DialogVip.class).getView().findViewById(R.id.btn_dismiss));
        assertEquals(HOME_PAGE, loaded(tools));

        // As DEMO_MOBILE the link is still taken over, but the screen loads it itself and shows no
        // membership dialog.
        login(DEMO_MOBILE);
        assertTrue(follow(tools, "http://www.kuaishou.com/kuaiying/index.html"));
        assertEquals("http://www.kuaishou.com/kuaiying/index.html", loaded(tools));
        assertNull(dialog(tools, DialogVip.class));
    }

    @Test
    public void backGoesBackOnePage() {
        ViedoToolsActivity tools = open(ViedoToolsActivity.class, page("视频工具", HOME_PAGE)).get();
        ShadowWebView web = shadowOf((WebView) tools.findViewById(R.id.webview));
        // Three history entries give the WebView pages to step back through.
        web.pushEntryToHistory(HOME_PAGE);
        web.pushEntryToHistory(HOME_PAGE + "jianying.html");
        web.pushEntryToHistory(HOME_PAGE + "kuaiying.html");
        // On a phone goBack lands later: right after it the WebView still shows the page left.
        web.setCanGoBack(true);
        // One back press must produce exactly one goBack call on the WebView.
        tools.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void downloadLinksGoToOtherAppsAndAppStoreLinksAreRefused() {
        ViedoToolsActivity tools = open(ViedoToolsActivity.class, page("视频工具", HOME_PAGE)).get();
        // Download pages need no login: the phone's browser or store opens them.
        String[] downloads = {"https://a.app.qq.com/o/simple.jsp?pkgname=com.lemon.lv",
                "https://c.kuai.360.cn/kjji/activity/m/qrcode.html?channel=lucky",
                "https://m.kuaishou.com/download/kmovie"};
        // Each url must leave unchanged as an ACTION_VIEW intent; getNextStartedActivity pops it,
        // so the next pass sees only its own.
        for (String url : downloads) {
            assertTrue(follow(tools, url));
            Intent view = shadowOf(tools).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }

        // The App Store link is still reported as handled, but yields only the toast: no intent is
        // started and the WebView stays on the home page.
        assertTrue(follow(tools, "https://apps.apple.com/app/apple-store/id1069509450"));
        assertEquals("安卓手机不能下载苹果应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tools).getNextStartedActivity());
        assertEquals(HOME_PAGE, loaded(tools));

        // The editing tool's own site opens in another app, for a member only.
        login(DEMO_MOBILE);
        // For a member this link also leaves the app by intent, with the WebView left where it
        // was.
        assertTrue(follow(tools, "http://lv.ulikecam.com/"));
        assertEquals("http://lv.ulikecam.com/", shadowOf(tools).getNextStartedActivity().getDataString());
        assertEquals(HOME_PAGE, loaded(tools));
    }
}

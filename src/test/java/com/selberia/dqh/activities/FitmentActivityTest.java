/*
 * Tests the web screen opened from home, using the page helpers of the parent test case. The
 * gating test follows links as a guest, as a plain user and as the demo user, and checks which
 * dialog, if any, stands before the data sites. The download test checks that a tap on the QR page
 * asks for storage access, and what a save does once access is granted. The back test checks that
 * back steps once through the WebView history.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** 数据分析 from the home tab: its data sites need a login and a membership; its QR page saves a picture. */
public class FitmentActivityTest extends WebScreenTestCase {
    /**
     * The page that the gating test shows is blocked for the plain user and loads for the demo
     * user.
     */
    private static final String QR_PAGE = "http://app.host.example/dspsjfx.html";

    @Test
    public void dataAnalysisFromHomeGatesTheDataSites() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_service));
        FitmentActivity fitment = open(FitmentActivity.class, nextStarted(main, FitmentActivity.class)).get();
        // The start address is loaded, and mixed content is never allowed on the page.
        assertEquals("http://sj.learnhub.example", loaded(fitment));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((WebView) fitment.findViewById(R.id.webview)).getSettings().getMixedContentMode());

        // A guest who follows a data site link gets the gift bag dialog, which is dismissed before
        // the next step.
        assertTrue(follow(fitment, "http://data.partner.example/shop"));
        assertNotNull(dialog(fitment, GiftbagDialog.class));
        click(dialog(fitment, GiftbagDialog.class).getView().findViewById(R.id.btn_dismiss));

        // After a plain login the QR page brings the membership dialog instead, and dismissing it
        // leaves the start page loaded.
        login(PLAIN_MOBILE);
        assertTrue(follow(fitment, QR_PAGE));
        assertNotNull(dialog(fitment, DialogVip.class));
        click(dialog(fitment, DialogVip.class).getView().findViewById(R.id.btn_dismiss));
        assertEquals("http://sj.learnhub.example", loaded(fitment));

        // The demo account passes the gate: the QR page loads and no membership dialog shows.
        login(DEMO_MOBILE);
        assertTrue(follow(fitment, QR_PAGE));
        assertEquals(QR_PAGE, loaded(fitment));
        assertNull(dialog(fitment, DialogVip.class));
    }

    /** The QR host is not reachable from here, so the download fails and no file is left. */
    @Test
    public void aTapOnTheQrPageAsksForStorageThenDownloadsThePicture() throws Exception {
        login(DEMO_MOBILE);
        FitmentActivity fitment = open(FitmentActivity.class, page("数据分析", "http://sj.learnhub.example")).get();
        WebView web = fitment.findViewById(R.id.webview);
        View qr = fitment.findViewById(R.id.content_view);
        // Runs the page-load callbacks so that the screen has a current page before any tap.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();

        click(qr);
        assertNull("off the QR page a tap does nothing", shadowOf(fitment).getLastRequestedPermission());

        follow(fitment, QR_PAGE);
        click(qr);
        // On the QR page without storage permission, a tap asks for it under request code 111 and
        // shows no toast.
        assertEquals(111, shadowOf(fitment).getLastRequestedPermission().requestCode);
        assertNull(ShadowToast.getTextOfLatestToast());

        // A picture left from an earlier save is written anew; a failed download removes it.
        File saved = new File(Environment.getExternalStorageDirectory(), "CSJ/qrcode.jpg");
        // The old file is written first, so its absence later proves that the failed download
        // removed it, not that it never existed.
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        shadowOf(fitment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(qr);
        // With permission granted, the tap starts the save and announces it.
        assertEquals("正在保存...", ShadowToast.getTextOfLatestToast());
        await("the download's failure", () -> !saved.exists());
        // The same toast is still the latest after the failure, so the failure adds no toast of
        // its own.
        assertEquals("正在保存...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesBackOnePage() {
        login(DEMO_MOBILE);
        FitmentActivity fitment = open(FitmentActivity.class, page("数据分析", "http://sj.learnhub.example")).get();
        follow(fitment, QR_PAGE);
        WebView web = fitment.findViewById(R.id.webview);
        // The history a device's WebView keeps; going back leaves the url as it is until the
        // earlier page has loaded.
        shadowOf(web).pushEntryToHistory("http://sj.learnhub.example");
        shadowOf(web).pushEntryToHistory(QR_PAGE);
        shadowOf(web).setCanGoBack(true);
        // Back with history on the page must make exactly one goBack call on the WebView.
        fitment.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}

/*
 * Drives the 1688 web screen, first from the home tab's category grid and then opened directly,
 * using follow, loaded and dialog from WebScreenTestCase. The first test checks that links with
 * app schemes neither change the page nor start an activity, and that an offer link brings the
 * gift bag for a guest and the VIP dialog for an account without the store right. The second test
 * checks that the top bar follows both the page and the user's right.
 */
package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import org.junit.Test;

/** 初视界 (1688) from the home tab's categories: app links are blocked, offers need the store right. */
public class AlibbActivityTest extends WebScreenTestCase {
    private static final String OFFER = "https://m.1688.com/offer/612345.html";

    @Test
    public void the1688CategoryBlocksAppLinksAndGatesOffers() {
        MainActivity main = startApp();
        RecyclerView grid = main.findViewById(R.id.nav_content_list);
        // The categories arrive after the home data, so the test waits until the grid holds four
        // rows; index 3 is the last of them.
        await("categories", () -> grid.getAdapter().getItemCount() == 4);
        clickRow(grid, 3);
        AlibbActivity alibb = open(AlibbActivity.class, nextStarted(main, AlibbActivity.class)).get();
        // The start URL is kept so that later checks can show that blocked links leave the page
        // where it was.
        String start = loaded(alibb);
        assertTrue(start.startsWith("https://land.1688.com/"));
        WebView web = alibb.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // Links that would open the 1688 or Taobao app go nowhere.
        assertTrue(follow(alibb, "wireless1688://ma.m.1688.com/plugin?url=x"));
        assertTrue(follow(alibb, "tbopen://m.taobao.com/tbopen/index.html"));
        assertEquals(start, loaded(alibb));
        // With no next started activity, the blocked schemes were not passed on to another app
        // either.
        assertNull(shadowOf(alibb).getNextStartedActivity());

        assertTrue(follow(alibb, OFFER));
        assertNotNull(dialog(alibb, GiftbagDialog.class));
        // Closing the gift bag clears it before the logged-in check that follows.
        click(dialog(alibb, GiftbagDialog.class).getView().findViewById(R.id.btn_dismiss));

        // A member of 基础班, whose class has no store right, gets the VIP dialog.
        login("13700000002");
        assertTrue(follow(alibb, OFFER));
        assertNotNull(dialog(alibb, DialogVip.class));
        assertEquals(start, loaded(alibb));
    }

    @Test
    public void anOfferPageShowsTheTopBarOnlyWithTheStoreRight() {
        login(DEMO_MOBILE);
        AlibbActivity alibb = open(AlibbActivity.class, page("初视界", "https://m.1688.com/")).get();
        WebView web = alibb.findViewById(R.id.webview);
        View top = alibb.findViewById(R.id.view_top);
        // Fires the successful page-load callbacks for the first page before any link is followed.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();

        assertTrue(follow(alibb, OFFER));
        assertEquals(OFFER, loaded(alibb));
        assertEquals(View.VISIBLE, top.getVisibility());
        // A 1688 page that isn't an offer hides the top bar again.
        follow(alibb, "https://m.1688.com/page/index.html");
        assertEquals(View.GONE, top.getVisibility());

        login("13700000002");
        // Calls onPageFinished on the client directly with the offer URL, so the bar is checked
        // again for the new user without loading the page again; without the store right it stays
        // hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, OFFER);
        assertEquals(View.GONE, top.getVisibility());
    }
}

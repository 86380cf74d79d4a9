package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selberia.dqh.R;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** 内容创意 from the home tab: its partner sites need a login, then a membership. */
public class ActionActivityTest extends WebScreenTestCase {
    private static final String HOME_PAGE = "http://hdzq.learnhub.example";
    private static final String PARTNER = "http://www.meihua.info/works/1";

    @Test
    public void contentIdeasFromHomeGatesItsPartnerSites() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.btn_hyzq));
        // Robolectric only records the started intent; the screen has to be built from it.
        ActionActivity action = open(ActionActivity.class, nextStarted(main, ActionActivity.class)).get();
        idle();
        assertEquals(HOME_PAGE, loaded(action));
        assertTrue(shows(action.getWindow().getDecorView(), "内容创意"));
        WebView view = action.findViewById(R.id.webview);
        // Mixed content is never allowed, so http content inside an https page is blocked.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());

        // A guest gets the gift bag, whose button leads to login; the page stays.
        assertTrue(follow(action, PARTNER));
        GiftbagDialog gift = dialog(action, GiftbagDialog.class);
        assertNotNull(gift);
        click(gift.getView().findViewById(R.id.btn_next));
        nextStarted(action, LoginActivity.class);
        // Tapping the button also closes the gift bag.
        assertNull(dialog(action, GiftbagDialog.class));
        assertEquals(HOME_PAGE, loaded(action));

        // Other links load in place, for a guest too.
        assertTrue(follow(action, HOME_PAGE + "/list"));
        assertEquals(HOME_PAGE + "/list", loaded(action));

        // A user who is no member gets the VIP dialog.
        login(PLAIN_MOBILE);
        assertTrue(follow(action, "http://cc.oceanengine.com/inspiration"));
        DialogVip vip = dialog(action, DialogVip.class);
        assertNotNull(vip);
        click(vip.getView().findViewById(R.id.btn_dismiss));
        // Dismissing the dialog leaves the page that was loaded before.
        assertEquals(HOME_PAGE + "/list", loaded(action));

        // A member's link loads.
        login(DEMO_MOBILE);
        assertTrue(follow(action, PARTNER));
        assertNull(dialog(action, DialogVip.class));
        assertEquals(PARTNER, loaded(action));
    }

    @Test
    public void backGoesBackOnePage() {
        ActionActivity action = open(ActionActivity.class, page("内容创意", HOME_PAGE)).get();
        // The history is built on the shadow so that back has pages to go to.
        ShadowWebView web = shadowOf((WebView) action.findViewById(R.id.webview));
        web.pushEntryToHistory(HOME_PAGE);
        web.pushEntryToHistory(HOME_PAGE + "/list");
        web.pushEntryToHistory(HOME_PAGE + "/list/2");
        // On a phone goBack lands later: right after it the WebView still shows the page left.
        web.setCanGoBack(true);
        action.onBackPressed();
        // Checks the goBack call count, not the shown URL.
        assertEquals(1, web.getGoBackInvocations());
    }
}

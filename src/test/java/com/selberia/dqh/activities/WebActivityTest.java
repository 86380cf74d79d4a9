package com.selberia.dqh.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selberia.dqh.R;

import org.junit.Test;

/** The in-app browser, as the Mine tab, banners, headlines and system messages open it. */
public class WebActivityTest extends WebScreenTestCase {

    @Test
    public void aboutUsFromTheMineTabShowsItsPageUnderItsTitle() {
        MainActivity main = startApp();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.btn_about_us));
        WebActivity web = open(WebActivity.class, nextStarted(main, WebActivity.class)).get();
        // Lets the screen finish its start so that it has loaded its url before the url is read.
        idle();
        assertEquals("http://about.example", loaded(web));
        assertTrue(shows(web.getWindow().getDecorView(), "关于我们"));

        // The page's own title does not replace a given one.
        WebView view = web.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // onPageFinished is called by hand with a WebView that reports another title; the given
        // title must stay.
        shadowOf(view).getWebViewClient().onPageFinished(titled(web, "Other Page"), "http://about.example");
        idle();
        assertTrue(shows(web.getWindow().getDecorView(), "关于我们"));
    }

    @Test
    public void withoutATitleThePageNamesItself() {
        WebActivity web = open(WebActivity.class, new Intent().putExtra("url", "http://about.example")).get();
        WebView view = web.findViewById(R.id.webview);
        // With no "title" extra, the page's title is shown with its space removed: "关于 我们" shows
        // as "关于我们".
        shadowOf(view).getWebViewClient().onPageFinished(titled(web, "关于 我们"), "http://about.example");
        idle();
        assertTrue(shows(web.getWindow().getDecorView(), "关于我们"));
    }

    /** A WebView whose page has that title (the shadow WebView has no page to read one from). */
    private static WebView titled(WebActivity web, String title) {
        // Only getTitle differs from a plain WebView.
        return new WebView(web) {
            @Override
            public String getTitle() {
                return title;
            }
        };
    }
}

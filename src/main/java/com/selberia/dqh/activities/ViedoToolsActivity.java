/*
 * Shows a page in a WebView whose url and title arrive as intent extras, and gates some outgoing
 * links behind login and membership checks. onCreate binds the layout, and initView reads the
 * extras, builds the three dialogs and passes the url to load, which sets up the WebView and its
 * two clients. For each clicked link the WebViewClient either shows a dialog, hands the link to
 * another app, shows a toast or keeps it in this WebView, while the chrome client drives the
 * progress bar. Back presses walk the WebView history before leaving the activity.
 */
package com.selberia.dqh.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityFitmentBinding;
import com.selberia.dqh.dialogs.ContactServiceDialog;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

public class ViedoToolsActivity extends BaseActivity {
    private ActivityFitmentBinding binding;
    private WebView webView;
    private String url;
    private ContentLoadingProgressBar progressBar;
    private GiftbagDialog tipsDialog;
    private DialogVip vipDialog;
    private ContactServiceDialog contactServiceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitment);
        initView();
    }

    private void initView() {
        // getExtras is dereferenced at once, so the activity must be started with extras; title
        // and url are read from them.
        Bundle bundle = getIntent().getExtras();
        binding.setTitle(bundle.getString("title"));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        tipsDialog = new GiftbagDialog();
        vipDialog = new DialogVip();
        vipDialog.setType(2);
        contactServiceDialog = new ContactServiceDialog();

        load(bundle.getString("url"));
    }

    private void load(String url) {
        this.url = url;
        // With a null url nothing is loaded and neither client is installed, so no dialog, handoff
        // or progress handling ever happens on this screen.
        if (url != null) {
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // An HTTPS page loads no HTTP subresources; the branch runs only on API levels
                // above 21.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.getSettings().setBlockNetworkImage(false);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // newProgress runs from 0 to 100 and is copied straight to the bar.
                    progressBar.setProgress(newProgress);
                }

                // Left empty, so the page title never replaces the title taken from the extras.
                @Override
                public void onReceivedTitle(WebView view, String title) {
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Shown at each page start and hidden again in onPageFinished.
                    progressBar.show();
                }

                // Returning true means the WebView does not load the link itself. Checks run in
                // order and the first match wins: the login and membership gates on the four
                // listed prefixes, then handoff of fixed links to other apps, then a toast, and
                // otherwise the link is loaded here with loadUrl.
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    try {
                        // Without user info, a link with any of the four prefixes opens the
                        // gift-bag dialog instead of loading.
                        if (DqhApplication.getUserInfo()==null && (url.startsWith("http://lv.ulikecam.com/") || url.startsWith("http://www.kuaishou.com/kuaiying") || url.startsWith("http://kuai.360.cn/home.html") || url.startsWith("http://vuevideo.net/"))) {
                            tipsDialog.show(getSupportFragmentManager(), "");
                            return true;
                        }
                        // For these prefixes this is reached only with user info set, since the
                        // null case returned above, so getUserInfo is not null here; a class_id of
                        // 0 opens the VIP dialog.
                        if (url.startsWith("http://lv.ulikecam.com/") || url.startsWith("http://www.kuaishou.com/kuaiying") || url.startsWith("http://kuai.360.cn/home.html") || url.startsWith("http://vuevideo.net/")){
                            if (DqhApplication.getUserInfo().getClass_id()==0){
                                vipDialog.show(getSupportFragmentManager(), "");
                                return true;
                            }
                        }

                        // A user whose class_id is not 0 gets this prefix opened by another app
                        // through an ACTION_VIEW intent; the other three gated prefixes match none
                        // of the checks below and load in this WebView.
                        if (url.startsWith("http://lv.ulikecam.com/")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                            return true;
                        }

                        // This and the next two checks do the same ACTION_VIEW handoff for fixed
                        // https prefixes, so those pages open outside this WebView.
                        if (url.startsWith("https://a.app.qq.com/o/simple.jsp")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                            return true;
                        }

                        if (url.startsWith("https://c.kuai.360.cn/kjji/activity/m/qrcode.html?channel=lucky")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                            return true;
                        }

                        if (url.startsWith("https://m.kuaishou.com/download/kmovie")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                            return true;
                        }

                        // This prefix is never loaded; the user gets a toast and stays on the
                        // current page.
                        if (url.startsWith("https://apps.apple.com/app/apple-store")) {
                            showToast("安卓手机不能下载苹果应用");
                            return true;
                        }
                    } catch (Exception ex) {
                        // Any exception, such as ActivityNotFoundException when no app takes the
                        // VIEW intent, returns false so the WebView loads the link itself.
                        return false;
                    }
                    // Every other link, including gated prefixes that passed both checks, loads in
                    // this same WebView.
                    webView.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Every SSL error cancels the load, so the page is not shown.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.hide();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // If the entry one step back has the same url (as after a redirect), it goes back once
        // more so the user is not bounced back to the same page. goBack lands later, so that
        // entry is read from the history before it.
        if (webView.canGoBack()) {
            String url=webView.getUrl();
            WebBackForwardList history = webView.copyBackForwardList();
            webView.goBack();
            // canGoBack guarantees the current index is at least 1, so the entry one step back
            // always exists.
            if (history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl().equals(url)){
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows a page in a WebView with its url and title taken from intent extras. initView reads the
 * extras and calls load, which enables JavaScript and DOM storage and installs clients that drive
 * the progress bar, cancel loads on SSL errors and, when no title was passed, take the title from
 * the loaded page. Back presses go back in the WebView history before closing the activity.
 */
package com.selberia.dqh.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;
    private WebView webView;
    private String url;
    private ContentLoadingProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        initView();
    }

    private void initView() {
        // The activity must be started with extras, since getExtras is used without a null check.
        Bundle bundle = getIntent().getExtras();
        binding.setTitle(bundle.getString("title"));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        load(bundle.getString("url"));
    }

    private void load(String url) {
        this.url = url;
        Log.e("test", String.valueOf(this.url));
        // A null url loads nothing and installs no clients, leaving the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // A secure page loads no plain-HTTP content, on API levels above 21.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                }
            });

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.show();
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Every SSL error cancels the load.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Only when the title extra is null or empty does the page title replace it,
                    // with all spaces removed, e.g. "Help Center" becomes "HelpCenter"; this runs
                    // on every finished page, so the title follows navigation.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                        binding.setTitle(view.getTitle().replace(" ",""));
                    }
                    progressBar.hide();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Each press steps back one history entry; the activity closes only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

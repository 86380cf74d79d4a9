/*
 * Loads a page named by the launching intent's title and url into a WebView and filters where it
 * may go. Links with the two app schemes are dropped. Offer pages under the fixed https prefix
 * show the gift-bag dialog to a visitor and the VIP dialog to a user whose is_store is 0.
 * Everything else loads in the same view. After each page finishes, viewTop is shown only for an
 * offer page viewed by a user whose is_store is not 0.
 */
package com.selberia.dqh.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityAlibbBinding;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

public class AlibbActivity extends BaseActivity {

    private ActivityAlibbBinding binding;
    private WebView webView;
    private String url;

    private ContentLoadingProgressBar progressBar;
    private GiftbagDialog tipsDialog;
    private DialogVip vipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alibb);
        initView();
    }

    private void initView() {
        vipDialog = new DialogVip();
        vipDialog.setType(3);
        tipsDialog = new GiftbagDialog();
        // The intent must carry extras; without a "url" the view stays blank.
        Bundle b = getIntent().getExtras();
        binding.setTitle(b.getString("title"));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        load(b.getString("url"));
    }

    private void load(String url) {

        this.url = url;
        if (url != null) {

            // JavaScript and DOM storage are turned on so script-driven pages work.
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Above API 21 a secure page loads no plain-HTTP content.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//设置混合模式
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.getSettings().setBlockNetworkImage(false);

            webView.setWebChromeClient(new WebChromeClient() {

                 @Override
                 public void onProgressChanged(WebView view, int newProgress) {

                     // newProgress runs from 0 to 100 and drives the bar shown in onPageStarted.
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
                     // 页面加载开始，显示加载进度条
                    progressBar.show();
                 }

                 @Override
                 public boolean shouldOverrideUrlLoading(WebView view, String url) {

                     try {
                         //wireless1688://
                         if (url.startsWith("wireless1688://") || url.startsWith("tbopen://")) {
                             return true;
                         }else if(DqhApplication.getUserInfo()== null
                                 && url.startsWith("https://m.1688.com/offer/")){
                             tipsDialog.show(getSupportFragmentManager(), "");
                             return true;
                         }else if(url.startsWith("https://m.1688.com/offer/")
                                 && DqhApplication.getUserInfo().getIs_store() == 0){
                             vipDialog.show(getSupportFragmentManager(), "");
                             return true;
                         }
                     } catch (Exception e) {
                         // An exception such as a null url returns false, letting the WebView load
                         // the link itself.
                         return false;
                     }
                     // Allowed links are loaded explicitly, and returning true stops the WebView
                     // loading them a second time.
                     view.loadUrl(url);
                     return true;
                 }

                 @Override
                 public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                     // 证书错误时取消加载
                     handler.cancel();
                 }

                 @Override
                 public void onPageFinished(WebView view, String url) {
                     super.onPageFinished(view, url);
                     // 页面加载结束
                     if (url.startsWith("https://m.1688.com/offer/") && DqhApplication.getUserInfo() != null) {
                         if (DqhApplication.getUserInfo().getIs_store() == 0) {
                             binding.viewTop.setVisibility(View.GONE);
                         } else {
                             binding.viewTop.setVisibility(View.VISIBLE);
                         }
                     } else {
                         binding.viewTop.setVisibility(View.GONE);
                     }
                     progressBar.hide();
                 }

            });
        }

    }

    @Override
    public void onBackPressed() {
        // Unlike ActionActivity, this steps back exactly one history entry, with no check for a
        // repeated url.
        if (webView.canGoBack()) {
            //goBack()表示返回WebView的上一页面
            webView.goBack();
        } else {
            //结束Activity
            super.onBackPressed();
        }
    }
}

/*
 * Shows a titled web page from the intent's "url" extra in a WebView, and on one particular page
 * lets a tap on the content view save a fixed image to external storage and the system gallery.
 * load configures the WebView. Its client gates links to two hosts on login and membership, and
 * its onPageFinished toggles the isclicked flag that the tap handler checks. The tap starts an
 * Aria download, whose results reach taskFail and taskComplete because onCreate registers this
 * activity with Aria and onDestroy unregisters it. taskComplete finds the file again by rebuilding
 * the same path that downloadImg wrote to.
 */
package com.selberia.dqh.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityFitmentBinding;
import com.selberia.dqh.dialogs.ContactServiceDialog;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FitmentActivity extends BaseActivity {

    private ActivityFitmentBinding binding;
    private String url;
    private WebView webView;
    private GiftbagDialog tipsDialog;
    private DialogVip vipDialog;
    private ContactServiceDialog contactServiceDialog;
    private ContentLoadingProgressBar progressBar;
    /**
     * Mirrors whether the content view is enabled. Only onPageFinished sets it, and it is true
     * while the loaded page matches the one prefix that offers the image save.
     */
    private boolean isclicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitment);
        // Registration must come before any download starts so that the annotated task methods
        // below receive the callbacks. onDestroy undoes it.
        Aria.download(this).register();
        initView();
    }


    private void initView() {
        // The intent must carry extras. A missing "url" leaves the WebView unloaded, since load
        // skips all work on null.
        Bundle bundle = getIntent().getExtras();
        binding.setTitle(bundle.getString("title"));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        tipsDialog = new GiftbagDialog();
        vipDialog = new DialogVip();
        vipDialog.setType(2);
        contactServiceDialog = new ContactServiceDialog();
        load(bundle.getString("url"));
        binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless onPageFinished has marked the current page as the save
                // page.
                if (isclicked) {
                    // Without storage permission, API 23 and later request it with request code
                    // 111 and do not download on this tap. Older versions download directly, since
                    // permissions are granted at install there.
                    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
                        } else {
                            downloadImg("http://app.host.example/images/qrcode.jpg");
                        }
                    } else {
                        downloadImg("http://app.host.example/images/qrcode.jpg");
                    }
                }
            }
        });
    }

    /**
     * 下载图片
     *
     * @param url 图片链接
     */
    private void downloadImg(String url) {
        showToast("正在保存...");
        // The file goes to the CSJ folder under external storage, named by getImgName.
        // taskComplete rebuilds this exact path, so both must change together.
        Aria.download(this)
                .load(url)
                .setFilePath(Environment.getExternalStorageDirectory().getPath()
                        + "/CSJ/" + getImgName("http://app.host.example/images/qrcode.jpg"), true)
                .start();
    }

    /**
     * Takes the text from the last slash up to the last dot and appends ".jpg", keeping the slash:
     * a URL ending "/images/qrcode.jpg" gives "/qrcode.jpg". A URL with no dot after its last
     * slash makes substring throw.
     */
    private String getImgName(String url) {
        return url.substring(url.lastIndexOf("/"), url.lastIndexOf(".")) + ".jpg";
    }

    // 下载失败
    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        // Removes whatever file the failed task left at its download path, so no broken image
        // stays in the folder.
        File imgFile = new File(task.getDownloadPath());
        if (imgFile.exists()) {
            imgFile.delete();
        }
    }

    // 下载完成
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        // Only the one image this screen downloads is handled; completions for any other key are
        // ignored.
        if (task.getKey().equals("http://app.host.example/images/qrcode.jpg")) {
            File imgFile;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(Environment.getExternalStorageDirectory().getPath() + "/CSJ/" + getImgName("http://app.host.example/images/qrcode.jpg"));
                imgFile = new File(Environment.getExternalStorageDirectory().getPath() + "/CSJ/" + getImgName("http://app.host.example/images/qrcode.jpg"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imgFile = null;
            }
            // Decoding checks that the saved file is a readable image, and only a non-null bitmap
            // leads to the gallery insert below. The stream is closed right after, whatever the
            // decode result.
            Bitmap image = BitmapFactory.decodeStream(fileInputStream);
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // 把图片保存后声明这个广播事件通知系统相册有新图片到来
            if (image != null) {
                try {
                    // insertImage adds a copy to the MediaStore with the image name as title. A
                    // FileNotFoundException here is only logged, and the scan broadcast and
                    // success toast still follow.
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                            imgFile.getAbsolutePath(), getImgName("http://app.host.example/images/qrcode.jpg"), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // A non-null image means the stream above opened, so imgFile was assigned as well.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imgFile.getPath())));
                sendBroadcast(intent);
                showToast("保存成功");
            }
        }
    }

    // 下载过程中
    @Download.onTaskRunning
    void taskRunning(DownloadTask task) {

    }

    private void load(String url) {
        // The url is stored before the null check. A null url skips loading and all WebView setup,
        // leaving the clients below unset.
        this.url = url;
        if (this.url != null) {
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            //自适应屏幕
            webView.getSettings().setLoadWithOverviewMode(true);
            //开启 DOM storage API 功能
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Greater than Lollipop means API 22 and later; there, HTTPS pages may not load HTTP
            // subresources.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.getSettings().setBlockNetworkImage(false);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Feeds the load percentage, 0 to 100, into the bar that onPageStarted shows
                    // and onPageFinished hides.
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
                public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
                    try {
                        // Links to either of the two hosts need a logged-in user, or the gift bag
                        // dialog opens instead. A user whose class_id is 0 gets the VIP dialog.
                        // Returning true in either case keeps the WebView on the current page.
                        if (DqhApplication.getUserInfo() == null && (urlStr.startsWith("http://app.host.example") || urlStr.startsWith("http://data.partner.example"))) {
                            tipsDialog.show(getSupportFragmentManager(), "");
                            return true;
                        } else if ((urlStr.startsWith("http://app.host.example") || urlStr.startsWith("http://data.partner.example")) &&
                                DqhApplication.getUserInfo().getClass_id() == 0) {
                            vipDialog.show(getSupportFragmentManager(), "");
                            return true;
                        }
                    } catch (Exception e) {
                        // Any exception during the checks lets the WebView load the link itself.
                        return false;
                    }
                    // Links that pass the checks load in this same WebView, and returning true
                    // tells it the load is already handled.
                    view.loadUrl(urlStr);
                    return true;
                }

                @SuppressLint("NewApi")
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling the handler stops loading any page that has a certificate error
                    // instead of proceeding.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Matching by prefix keeps the save enabled when query parameters follow the
                    // page address. Any other page disables the content view and clears isclicked.
                    if (url.startsWith("http://app.host.example/dspsjfx.html")) {
                        isclicked = true;
                        binding.contentView.setClickable(true);
                        binding.contentView.setFocusable(true);
                        binding.contentView.setEnabled(true);
                    } else {
                        isclicked = false;
                        binding.contentView.setClickable(false);
                        binding.contentView.setFocusable(false);
                        binding.contentView.setEnabled(false);
                    }
                    progressBar.hide();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            // goBack is asynchronous, so the page it goes to is read from the history before it:
            // only when that page is this same url (a redirect) is a second step taken.
            WebBackForwardList history = webView.copyBackForwardList();
            webView.goBack();
            if (history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl().equals(url)) {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate, so download callbacks no longer reach this activity
        // once it is destroyed.
        Aria.download(this).unRegister();
    }
}

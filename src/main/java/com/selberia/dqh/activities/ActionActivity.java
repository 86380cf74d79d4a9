/*
 * Shows a web page whose title and url come from the launching intent, and gates links to three
 * fixed http hosts. A visitor without user info gets the gift-bag dialog, a user whose class id is
 * 0 gets the VIP dialog, and all other links load in the same view. It also holds a chat-opening
 * flow: a staff member is fetched from the server by phone or device id and copied into the shared
 * user info. The chat service login then runs if the shared flag says it has not, and a Handler
 * brings the result back to open ChatActivity with that staff account and name. Back walks the web
 * history before closing.
 */
package com.selberia.dqh.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityActionBinding;
import com.selberia.dqh.dialogs.DialogVip;
import com.selberia.dqh.dialogs.GiftbagDialog;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActionActivity extends BaseActivity {

    private ActivityActionBinding binding;
    private WebView webView;
    private String url;

    private ContentLoadingProgressBar progressBar;
    /**
     * Both dialogs are created once in initView and reused for every blocked link; the VIP dialog
     * is given type 3.
     */
    private GiftbagDialog tipsDialog;
    private DialogVip vipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action);
        initView();
    }

    private void initView() {
        tipsDialog = new GiftbagDialog();
        vipDialog = new DialogVip();
        vipDialog.setType(3);
        // The intent must carry extras, since they are read without a check; a missing "url"
        // leaves load doing nothing, so the page stays blank.
        Bundle b = getIntent().getExtras();
        binding.setTitle(b.getString("title"));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        load(b.getString("url"));
    }

    private void load(String url) {

        this.url = url;
        if (url != null) {

            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setDomStorageEnabled(true);
            // Above API 21 (not on 21 itself) a secure page loads no plain-HTTP content.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//设置混合模式
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.getSettings().setBlockNetworkImage(false);

            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // newProgress runs from 0 to 100 as the page loads.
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

                // Returning true means the WebView does not load the url itself. Blocked links
                // therefore only show a dialog, and allowed links are loaded explicitly below.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    //url=http://cc.oceanengine.com,http://www.meihua.info,http://www.xinpianchang.com
                    try {
                        if (DqhApplication.getUserInfo() == null
                                && (url.startsWith("http://cc.oceanengine.com")
                                || url.startsWith("http://www.meihua.info")
                                || url.startsWith("http://www.xinpianchang.com"))) {
                            tipsDialog.show(getSupportFragmentManager(), "");
                            return true;
                        } else if ((url.startsWith("http://cc.oceanengine.com")
                                || url.startsWith("http://www.meihua.info")
                                || url.startsWith("http://www.xinpianchang.com"))
                                && DqhApplication.getUserInfo().getClass_id() == 0) {
                            vipDialog.show(getSupportFragmentManager(), "");
                            return true;
                        }
                    } catch (Exception e) {
                        // Any exception, such as a null url, hands the navigation back to the
                        // WebView by returning false.
                        return false;
                    }
                    // Reached for every url that is not blocked, including the gated hosts for a
                    // user whose class id is not 0.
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
                    // Together with show in onPageStarted, this keeps the bar visible only while a
                    // page is loading.
                    super.onPageFinished(view, url);
                    // 页面加载结束
                    progressBar.hide();
                }

            });
        }

    }

    /**
     * Requires user info, because both the request and the reply read it. A successful reply
     * stores the staff account and name and then logs in or opens chat. Every other path dismisses
     * the loading dialog, and an unsuccessful reply also shows a toast about service hours.
     */
    private void disCustomerByPhone() {
        NetConfig.create(API.class).disCustomerByPhone(DqhApplication.getUserInfo().getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> response) {
                        if (response.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(response.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(response.getData().getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle b = new Bundle();
                                b.putString("userId", DqhApplication.getKfAccount());
                                b.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, b);
                            }
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorType) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Asks the server to assign a staff member to the device id and saves the reply in
     * preferences. A user with an empty account returns "1" from getMobile, so the flow hands over
     * to bindPhone and stops here. Visitors get "" and continue without copying anything into user
     * info.
     */
    private void fpCustomer() {
        NetConfig.create(API.class).distributionCustomerService(DqhApplication.getUUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> response) {
                        if (response.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(response.getData());
                            if (DqhApplication.getMobile().equals("1")) {
                                bindPhone(DqhApplication.getUserInfo().getMobile(), response.getData());
                                return;
                            }
                            if (DqhApplication.getUserInfo() != null) {
                                DqhApplication.getUserInfo().setAccount(response.getData().getAccount());
                                DqhApplication.getUserInfo().setStaff_name(response.getData().getStaff_name());
                            }

                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle b = new Bundle();
                                b.putString("userId", DqhApplication.getKfAccount());
                                b.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, b);
                            }
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorType) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Ties the assigned staff id to the phone. The staff account and name are copied into user
     * info only after success, so a failed bind leaves the account empty, and the next fpCustomer
     * call tries binding again.
     */
    private void bindPhone(String phone, VisitorModel visitorModel) {
        //将分配的客服绑定到手机号
        NetConfig.create(API.class).bindingCustomer(visitorModel.getStaff_id(), phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel response) {
                        if (response.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle b = new Bundle();
                                b.putString("userId", DqhApplication.getKfAccount());
                                b.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, b);
                            }
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorType) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Created on the thread that builds the activity, the main thread. It carries login results
     * from the chat callback to where dialogs and navigation can run. Code 49 opens chat and code
     * 50 shows the error text in msg.obj, and both close the loading dialog first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 49) {

                Bundle b = new Bundle();
                b.putString("userId", DqhApplication.getKfAccount());
                b.putString("chatTitle", DqhApplication.getKfName());
                toNextPage(ChatActivity.class, b);
            } else if (msg.what == 50) {
                //登陆失败
                showToast((String) msg.obj);
            }

        }
    };

    private void loginHx() {

        // A user logs in by phone and a visitor by device id, both with the shared fixed password.
        String loginId = DqhApplication.getUserInfo() != null ? DqhApplication.getUserInfo().getMobile() : DqhApplication.getUUID();
        EMClient.getInstance().login(loginId, DqhApplication.getHxPwd(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // Conversations and groups are loaded and HxUtil is initialized before the flag is
                // set and chat is opened.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // This error message is handled exactly like success, so an existing session is
                // reused. Any other error clears the flag and sends its text with code 50.
                if (message.equals("User is already login")) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    DqhApplication.hxLoginedState = false;
                    Message msg = new Message();
                    msg.what = 50;
                    msg.obj = message;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A redirect can leave the same url in history; if the entry one step back has the
        // current url, it steps back once more. goBack lands later, so that entry is read from
        // the history before it.
        if (webView.canGoBack()) {
            //goBack()表示返回WebView的上一页面
            String current = webView.getUrl();//整个过程中访问到的最新的url
            WebBackForwardList history = webView.copyBackForwardList();
            webView.goBack();
            // canGoBack guarantees an earlier entry, so the index minus one is valid. Example:
            // history A, B, B at index 2; the first goBack targets index 1, whose url B equals the
            // current one, so a second goBack reaches A.
            if (history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl().equals(current)) {
                webView.goBack();
            }
        } else {
            //结束Activity
            super.onBackPressed();
        }
    }
}

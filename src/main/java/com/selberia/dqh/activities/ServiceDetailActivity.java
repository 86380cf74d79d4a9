/*
 * Shows one service's detail. The id from the launching intent drives a detail request, and the
 * result fills the bound layout, loads a page into the web view and, when the service has class
 * entries, builds a drop-down list popup. Scrolling fades the toolbar in and swaps the back icon,
 * and the page resizes the web view through a JavaScript bridge. The consult button chains
 * customer assignment, chat-server login and a main-thread handler before opening the chat screen,
 * while the pay button submits an order and hands its number plus the loaded detail to the order
 * screen. serviceInfo and popupWindow stay null until the detail arrives, so the click handlers
 * check them first.
 */
package com.selberia.dqh.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityServiceDetailBinding;
import com.selberia.dqh.databinding.DialogServiceBinding;
import com.selberia.dqh.models.PlaceOrderModel;
import com.selberia.dqh.models.ServiceDetailModel;
import com.selberia.dqh.models.VisitorModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.HxUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own popup dismiss listener and as the click listener for the pay, consult and
 * class-service rows. It is also exposed to the page script as the App object.
 */
public class ServiceDetailActivity extends BaseActivity implements PopupWindow.OnDismissListener, View.OnClickListener {
    private ActivityServiceDetailBinding binding;
    private WebSettings webSettings;

    //服务浮层数据
    private DialogServiceBinding dialogServiceBinding;
    /**
     * Built only when the detail has at least one class service entry; otherwise it stays null and
     * the row that would open it is hidden.
     */
    private PopupWindow popupWindow;
    private BaseAdapter vipAdapter;
    private List<ServiceDetailModel.ClassServiceBean> vipData;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque, computed
     * once when the activity is constructed.
     */
    private int verticalDistanse = DensityUtils.dp2px(170);
    /**
     * Null until the detail request succeeds; placeOrder later reads the order screen's price,
     * cover and name from it.
     */
    private ServiceDetailModel serviceInfo;
    private int serviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_detail);
        // Bundle.getInt gives 0 when the "service_id" key is missing, and that 0 is then sent as
        // the id.
        serviceId = getIntent().getExtras().getInt("service_id");
        // Web view settings, client and the App bridge are set up before initView starts the
        // request, because the response handler calls loadUrl on this view.
        setWebview();
        initView();
    }

    private void initView() {
        // Toolbar starts fully transparent; the scroll listener raises its alpha as the content
        // scrolls.
        binding.lyToolbar.setAlpha(0f);
        binding.serviceScroll.setOnScrollChangeListener(scrollChangeListener);
        binding.btnPay.setOnClickListener(this);
        binding.lyDialog.setOnClickListener(this);
        binding.btnZx.setOnClickListener(this);
        loadingDialog.show(getSupportFragmentManager());
        getServiceDetailInfo();
    }

    private void getServiceDetailInfo() {
        // The request runs on the IO scheduler and its callbacks on the main thread, so they may
        // touch views directly. The loading dialog shown by initView is dismissed in both the
        // success and failure paths.
        NetConfig.create(API.class).serviceDetail(serviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ServiceDetailModel>>() {
            @Override
            public void responseSuccess(BaseModel<ServiceDetailModel> result) {
                loadingDialog.dismiss();
                // When the response is not a success nothing is bound, so serviceInfo and
                // popupWindow remain null.
                if (result.isSuccess()) {
                    serviceInfo = result.getData();
                    binding.setServiceInfo(serviceInfo);

                    binding.serviceWeb.loadUrl(serviceInfo.getUrl());

                    // With no class services, the row that opens the popup is removed and no popup
                    // is built.
                    if (serviceInfo.getClass_service().size() <= 0) {
                        binding.lyDialog.setVisibility(View.GONE);
                    } else {
                        // The intro line uses only the last entry of the list, with its class name
                        // and its number. With three entries, the one at index 2 is shown.
                        binding.tvIntro.setText(serviceInfo.getClass_service().get(serviceInfo.getClass_service().size() - 1).getClass_name() + "可免费享受" + serviceInfo.getClass_service().get(serviceInfo.getClass_service().size() - 1).getNumber() + "次");
                        setPopwindow();
                    }
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int errorCode) {
                loadingDialog.dismiss();
            }
        });
    }

    private void setPopwindow(){
        // Inflated with no parent; the popup window becomes its host.
        dialogServiceBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_service, null, false);
        vipData = new ArrayList<>();
        // Copied into a fresh list, but addAll copies references, so setPosition below changes the
        // same beans that serviceInfo holds.
        vipData.addAll(serviceInfo.getClass_service());
        // Positions are 1-based, so two entries get 1 and 2.
        for (int i =0;i<vipData.size();i++){
            vipData.get(i).setPosition(i+1);
        }
        vipAdapter = new BaseAdapter(vipData, R.layout.item_dialog_service, BR.useInfo);
        dialogServiceBinding.vipList.setLayoutManager(new LinearLayoutManager(this));
        dialogServiceBinding.vipList.setAdapter(vipAdapter);
        // Fixed 211 by 114 dp window; the true flag makes it focusable so it takes touches and the
        // Back key.
        popupWindow = new PopupWindow(dialogServiceBinding.getRoot(),DensityUtils.dp2px(211),DensityUtils.dp2px(114),true);
        // A non-null background together with outside touchable lets a tap outside the window
        // dismiss it. That dismissal calls onDismiss, which restores the arrow.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    private void setWebview() {
        webSettings = binding.serviceWeb.getSettings();
        webSettings.setTextZoom(100);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 页面缩放至适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);
        // 关闭内置缩放
        webSettings.setBuiltInZoomControls(false);
        // 设置不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //图片加载
        webSettings.setLoadsImagesAutomatically(true);
        //webview 宽高自适应
        webSettings.setUseWideViewPort(true);
        binding.serviceWeb.setWebViewClient(new ServiceWebViewClient());
        // The page's script reports its content height through App.resize.
        binding.serviceWeb.addJavascriptInterface(this, "App");
        binding.serviceWeb.setFocusable(false);
    }

    private class ServiceWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the link navigations the WebView asks about without opening
            // them anywhere else, so the page stays on the URL loaded from the detail.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    NestedScrollView.OnScrollChangeListener scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // The alpha is the ratio of scroll offset to verticalDistanse, capped at 1. With
            // verticalDistanse 510 px, scrollY 255 gives alpha 0.5 and scrollY 700 gives 1.
            if ((float) Math.abs(scrollY) / verticalDistanse > 1) {
                binding.lyToolbar.setAlpha(1.0f);
            } else {
                binding.lyToolbar.setAlpha((float) Math.abs(scrollY) / verticalDistanse);
            }
            // Past halfway the dark back icon is used; a ratio of exactly 0.5 still keeps the
            // light one, because the test is strictly greater.
            if ((float) Math.abs(scrollY) / verticalDistanse > 0.5) {
                binding.imgBack.setImageResource(R.mipmap.icon_nav_back_black);
            } else {
                binding.imgBack.setImageResource(R.mipmap.icon_nav_back);
            }
        }
    };

    @Override
    public void onDismiss() {
        // Runs on each dismissal, whether by outside tap, the Back key or code, and turns the
        // arrow back to pointing down.
        binding.imgDialog.setImageResource(R.mipmap.icon_service_down);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ly_dialog:
                // Drops the popup 9dp below the row, then flips the arrow to "up". onDismiss flips
                // it back. Until a detail with class services has come in there is no popup.
                if (popupWindow == null) {
                    return;
                }
                popupWindow.showAsDropDown(binding.lyDialog,0,DensityUtils.dp2px(9));
                binding.imgDialog.setImageResource(R.mipmap.icon_service_up);
                break;
            case R.id.btn_zx:// 咨询按钮
                // The staff member is assigned by the user's mobile, so a guest logs in first.
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                if (!StringUtil.isFastClick()) {
                    return;
                }
                // Without a staff account yet, one is requested by mobile. That call's callbacks
                // then log in to chat or open it, and they dismiss the dialog shown here.
                if (StringUtil.isEmpty(DqhApplication.getKfAccount())) {
                    loadingDialog.show(getSupportFragmentManager());
                    disCustomerByPhone();
                    return;
                } else {
                    // With an account but no chat login, loginHx completes asynchronously and its
                    // handler message opens the chat.
                    if (!DqhApplication.hxLoginedState) {
                        loginHx();
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", DqhApplication.getKfAccount());
                    bundle.putString("chatTitle", DqhApplication.getKfName());
                    toNextPage(ChatActivity.class, bundle);
                }
                break;
            case R.id.btn_pay:
                if (DqhApplication.getUserInfo() == null) {
                    showToast("请先登录");
                    toNextPage(LoginActivity.class);
                    return;
                }
                // The order screen shows the detail's price, cover and name, so no order is made
                // before the detail has come in.
                if (serviceInfo == null) {
                    return;
                }
                placeOrder();
                break;
        }
    }

    private void disCustomerByPhone() {
        // Dereferences getUserInfo(), so it relies on onClick having checked for a logged-in user
        // first.
        NetConfig.create(API.class).disCustomerByPhone(DqhApplication.getUserInfo().getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> result) {
                        if (result.isSuccess()) {
                            // The assigned account and staff name are stored on the shared user
                            // info object before chat login or opening the chat.
                            DqhApplication.getUserInfo().setAccount(result.getData().getAccount());
                            DqhApplication.getUserInfo().setStaff_name(result.getData().getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, bundle);
                            }
                        } else {
                            // Any non-success result is reported with the same off-hours message.
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Assigns a staff member by device UUID rather than mobile and saves it through
     * PreferenceHelper. When DqhApplication.getMobile() equals "1", it binds that staff member to
     * the user's mobile through bindPhone. Otherwise it copies the account onto the user info when
     * there is one, then continues to chat login or the chat screen.
     */
    private void fpCustomer() {
        NetConfig.create(API.class).distributionCustomerService(DqhApplication.getUUID()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<VisitorModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<VisitorModel> result) {
                        if (result.isSuccess()) {
                            PreferenceHelper.saveCustomerInfo(result.getData());
                            if (DqhApplication.getMobile().equals("1")) {
                                bindPhone(DqhApplication.getUserInfo().getMobile(), result.getData());
                            } else {
                                if (DqhApplication.getUserInfo() != null) {
                                    DqhApplication.getUserInfo().setAccount(result.getData().getAccount());
                                    DqhApplication.getUserInfo().setStaff_name(result.getData().getStaff_name());
                                }
                                if (!DqhApplication.hxLoginedState) {
                                    loginHx();
                                } else {
                                    loadingDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("userId", DqhApplication.getKfAccount());
                                    bundle.putString("chatTitle", DqhApplication.getKfName());
                                    toNextPage(ChatActivity.class, bundle);
                                }
                            }
                        } else {
                            loadingDialog.dismiss();
                            showToast("当前客服已下班，请在9:00~23:00咨询");
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Links the given staff member to the phone. Only after the server confirms are the staff
     * member's account and name copied to the user info, followed by the same login-or-open step.
     * A failed bind just closes the dialog.
     */
    private void bindPhone(String phone, VisitorModel visitorModel) {
        NetConfig.create(API.class).bindingCustomer(visitorModel.getStaff_id(), phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel result) {
                        if (result.isSuccess()) {
                            DqhApplication.getUserInfo().setAccount(visitorModel.getAccount());
                            DqhApplication.getUserInfo().setStaff_name(visitorModel.getStaff_name());
                            if (!DqhApplication.hxLoginedState) {
                                loginHx();
                            } else {
                                loadingDialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("userId", DqhApplication.getKfAccount());
                                bundle.putString("chatTitle", DqhApplication.getKfName());
                                toNextPage(ChatActivity.class, bundle);
                            }
                        } else {
                            loadingDialog.dismiss();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    private void loginHx() {
        // The chat login id is the user's mobile when logged in and the device UUID otherwise; the
        // password comes from DqhApplication.getHxPwd in both cases.
        String id;
        if (DqhApplication.getUserInfo() != null) {
            id = DqhApplication.getUserInfo().getMobile();
        } else {
            id = DqhApplication.getUUID();
        }
        // The callback may run off the main thread, so it only updates state and posts message 49
        // on success or 50 with the error text. The handler does the UI work.
        EMClient.getInstance().login(id, DqhApplication.getHxPwd(), new EMCallBack() {
            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                HxUtil.getInstance().init(DqhApplication.getContext());
                DqhApplication.hxLoginedState = true;
                handler.sendEmptyMessage(49);
            }

            @Override
            public void onError(int code, String error) {
                // An already-logged-in error is treated like success: the same loading steps run
                // and the flag is set, so the chat still opens.
                if (error.equals("User is already login")) {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    HxUtil.getInstance().init(DqhApplication.getContext());
                    DqhApplication.hxLoginedState = true;
                    handler.sendEmptyMessage(49);
                } else {
                    // The flag is cleared so that the next consult tap retries loginHx.
                    DqhApplication.hxLoginedState = false;
                    Message msg = new Message();
                    msg.what = 50;
                    msg.obj = error;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    private void placeOrder() {
        loadingDialog.show(getSupportFragmentManager());
        // Needs the user token; onClick checks for a logged-in user and a loaded detail before
        // calling.
        NetConfig.create(API.class).serviceSubmitOrder(DqhApplication.getUserInfo().getToken(), serviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<PlaceOrderModel>>() {
                    @Override
                    public void responseSuccess(BaseModel<PlaceOrderModel> result) {
                        loadingDialog.dismiss();
                        if (result.isSuccess()) {
                            Bundle bundle = new Bundle();
                            // The order screen gets the new order number plus the price, cover and
                            // name from the already loaded detail, with type set to 2.
                            bundle.putString("orderNum", result.getData().getOrder_no());
                            bundle.putString("price", serviceInfo.getPrice());
                            bundle.putString("cover", serviceInfo.getCover());
                            bundle.putString("name", serviceInfo.getService_name());
                            bundle.putInt("type", 2);
                            toNextPage(PlaceOrderActivity.class, bundle);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it is bound to the main looper and handles the login callbacks' messages there.
     * Each message dismisses the loading dialog first; 49 opens the chat with the staff account
     * and name, and 50 shows the error text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadingDialog.dismiss();
            if (msg.what == 49) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", DqhApplication.getKfAccount());
                bundle.putString("chatTitle", DqhApplication.getKfName());
                toNextPage(ChatActivity.class, bundle);
            } else if (msg.what == 50) {
                showToast((String) msg.obj);
            }
        }
    };

    /**
     * 与html交互接口
     *
     * @param height 页面内容高度
     */
    @JavascriptInterface
    public void resize(final float height) {
        Log.e("test", "" + height);
        // Bridge calls arrive on a WebView background thread, so the layout change is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The page height is in CSS pixels and is scaled by screen density, so height 800
                // on a density 3 screen makes the view 2400 px tall at full screen width. Giving
                // the web view its full content height leaves the scrolling to the outer
                // NestedScrollView.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density));
                binding.serviceWeb.setLayoutParams(params);
            }
        });
    }
}

/*
 * Confirms an order and pays for it through Alipay or WeChat. The intent extras supply the order
 * number, price, cover, name and a "type" value: 1 selects the class-purchase flow, and any other
 * value selects the service flow. Tapping a payment row or its checkbox sets `type`. pay() then
 * asks the server for payment parameters and hands them to AlipayUtil or WxPayUtil. Success
 * arrives through paySucceed for Alipay, or through onRestart finding
 * WXPayEntryActivity.WX_PAY_REQUEST_CODE set to 0 for WeChat. Both post message 19, whose handler
 * records the payment, refreshes the user info and finishes with RESULT_OK.
 */
package com.selberia.dqh.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.reyun.tracking.sdk.Tracking;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityPlaceOrderBinding;
import com.selberia.dqh.models.PayModel;
import com.selberia.dqh.models.UserInfo;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.WxPayUtil;
import com.selberia.dqh.utils.alipay.AliCallBack;
import com.selberia.dqh.utils.alipay.AlipayUtil;
import com.selberia.dqh.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        AliCallBack.PayCallBack{

    private ActivityPlaceOrderBinding binding;
    /**
     * `type` starts at 0, meaning no method is chosen yet, and pay() refuses to go on. `showType`
     * is always replaced by the intent's "type" extra in initView.
     */
    private int type,showType=1; //支付方式 1：支付宝 2：微信
    private String orderNum,money;
    private AlipayUtil alipayUtil;
    private WxPayUtil wxPayUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_place_order);
        binding.setTitle("确认订单");
        initView();
    }



    private void initView() {
        // Bundle.getInt returns 0 when the key is missing, and 0 takes the service flow, as
        // OrderActivity's value 2 does.
        showType = getIntent().getExtras().getInt("type");
        orderNum=getIntent().getExtras().getString("orderNum");
        alipayUtil = new AlipayUtil(this);
        alipayUtil.setPayCallBack(this);
        wxPayUtil = new WxPayUtil(this);
        // Class orders show their cover in imgCover; every other order shows it in imgCover1.
        if(showType==1){
            GlideUtil.GlidCacheImg(getIntent().getExtras().getString("cover"),binding.imgCover);
            binding.imgCover.setVisibility(View.VISIBLE);
            binding.imgCover1.setVisibility(View.GONE);
        }else{
            GlideUtil.GlidCacheImg(getIntent().getExtras().getString("cover"),binding.imgCover1);
            binding.imgCover.setVisibility(View.GONE);
            binding.imgCover1.setVisibility(View.VISIBLE);
        }
        // The price is kept for Float.parseFloat when the payment is recorded, so it must be a
        // numeric string.
        money=getIntent().getExtras().getString("price");
        binding.tvName.setText(getIntent().getExtras().getString("name"));
        binding.tvPrice.setText(getIntent().getExtras().getString("price"));
        binding.tvPayPrice.setText(getIntent().getExtras().getString("price"));
        binding.btnWx.setOnClickListener(this);
        binding.btnZfb.setOnClickListener(this);
        binding.checkZfb.setOnCheckedChangeListener(this);
        binding.checkWx.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_wx:
                // Calling setChecked from code does not count as a press, so onCheckedChanged
                // ignores these calls. That is why `type` is also set here.
                binding.checkWx.setChecked(true);
                binding.checkZfb.setChecked(false);
                type=2;
                break;
            case R.id.btn_zfb:
                binding.checkWx.setChecked(false);
                binding.checkZfb.setChecked(true);
                type=1;
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only changes made by touch are handled. This filters out the setChecked calls made in
        // onClick and the one this method makes on the other box, so the two boxes never call each
        // other back and forth.
        if (!compoundButton.isPressed()) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.check_wx:
                // Unchecking a box by tap leaves `type` as it was, so the last method chosen still
                // applies even when both boxes are unchecked.
                if(b){
                    type=2;
                    binding.checkZfb.setChecked(false);
                }
                break;
            case R.id.check_zfb:
                if(b){
                    type=1;
                    binding.checkWx.setChecked(false);
                }
                break;
        }
    }

    /**
     * It takes a View so it can act as a click handler. The loading dialog shown here is dismissed
     * by the flow's reply handlers or by payFailure.
     */
    public void pay(View view){
        if(type==0){
            showToast("请选择支付方式");
            return;
        }
        loadingDialog.show(getSupportFragmentManager());
        if(showType==1){
            toClassPay();
        }else {
            toServicePay();
        }
    }

    /**
     * Asks the service endpoint for payment parameters. On success the loading dialog stays up
     * while the payment SDK runs, and this path hands off to WeChat without checking that it is
     * installed.
     */
    private void toServicePay(){
        NetConfig.create(API.class)
                .getPaySeriiceInfo(DqhApplication.getUserInfo().getToken()
                        ,orderNum
                        ,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<PayModel>>() {
                            @Override
                            public void responseSuccess(BaseModel<PayModel> model) {
                                if(model.isSuccess()){
                                    if(type==1){
                                        alipayUtil.Pay(model.getData().getPay());
                                    }else{
                                        // The flag is set to 1 before leaving for WeChat, so
                                        // onRestart only reports success once the code has been
                                        // set back to 0.
                                        WXPayEntryActivity.WX_PAY_REQUEST_CODE =1;
                                        wxPayUtil.pay(PlaceOrderActivity.this
                                                ,model.getData().getAppid()
                                                ,model.getData().getPartnerid()
                                                ,model.getData().getPrepayid()
                                                ,model.getData().getNoncestr()
                                                ,model.getData().getTimestamp()+""
                                                ,model.getData().getPackageX()
                                                ,model.getData().getSign());
                                    }
                                }else{
                                    loadingDialog.dismiss();
                                }
                            }
                        },
                        new CustomErroConsumer() {
                            @Override
                            public void failure(int errorCode) {
                                loadingDialog.dismiss();
                            }
                        }
                );
    }

    private void toClassPay(){
        NetConfig.create(API.class)
                .getPayClassInfo(DqhApplication.getUserInfo().getToken()
                        ,orderNum
                        ,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<PayModel>>() {
                            @Override
                            public void responseSuccess(BaseModel<PayModel> model) {
                                if(model.isSuccess()){
                                    // The class flow dismisses the dialog before handing off,
                                    // unlike the service flow.
                                    loadingDialog.dismiss();
                                    if(type==1){
                                        alipayUtil.Pay(model.getData().getPay());
                                    }else{
                                        WXPayEntryActivity.WX_PAY_REQUEST_CODE =1;
                                        // Only the WeChat branch checks for the app; without it,
                                        // the user is told to use Alipay, and nothing is launched.
                                        if(!isWeixinAvilible(PlaceOrderActivity.this)) {
                                            Toast.makeText(PlaceOrderActivity.this, "请先安装微信，可以继续用支付宝支付哦~", Toast.LENGTH_LONG).show();
                                            loadingDialog.dismiss();
                                            return;
                                        }
                                        wxPayUtil.pay(PlaceOrderActivity.this
                                                ,model.getData().getAppid()
                                                ,model.getData().getPartnerid()
                                                ,model.getData().getPrepayid()
                                                ,model.getData().getNoncestr()
                                                ,model.getData().getTimestamp()+""
                                                ,model.getData().getPackageX()
                                                ,model.getData().getSign());
                                    }
                                }else{
                                    loadingDialog.dismiss();
                                }
                            }
                        },
                        new CustomErroConsumer() {
                            @Override
                            public void failure(int errorCode) {
                                loadingDialog.dismiss();
                            }
                        }
                );
    }

    /**
     * 判断微信是否安装
     */
    public boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            // Returns true at the first installed package whose name matches. A null list or no
            // match gives false.
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this activity comes back after being stopped, such as on returning
        // from WeChat. The flag is reset to 1 so that a later restart does not report the same
        // success again.
        if(WXPayEntryActivity.WX_PAY_REQUEST_CODE ==0){
            WXPayEntryActivity.WX_PAY_REQUEST_CODE =1;
            handler.sendEmptyMessage(19);
        }
    }

    /**
     * The Handler is made while the activity is being built on the main thread, so handleMessage
     * runs there too. Message 19 is the only one it acts on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19:
                    showToast("购买成功");
                    setResult(Activity.RESULT_OK);
                    // Method and order kind give four labels. For example, `type` 2 with
                    // `showType` 1 is recorded as a WeChat payment for a class purchase.
                    if(type==1){
                        if(showType==1){
                            Tracking.setPayment(orderNum, "支付宝",
                                    "购买班级",Float.parseFloat(money));
                        }else{
                            Tracking.setPayment(orderNum, "支付宝",
                                    "购买服务",Float.parseFloat(money));
                        }
                    }else{
                        if(showType==1){
                            Tracking.setPayment(orderNum, "微信",
                                    "购买班级",Float.parseFloat(money));
                        }else{
                            Tracking.setPayment(orderNum, "微信",
                                    "购买服务",Float.parseFloat(money));
                        }
                    }
                    // The request goes out before finish, and its reply still updates the
                    // application-wide user info after this screen has closed.
                    getUserInfo();
                    finish();
                    break;
                default:

            }
        }
    };

    private void getUserInfo(){
        NetConfig.create(API.class)
                .getUserInfo(DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<UserInfo>>() {
                            @Override
                            public void responseSuccess(BaseModel<UserInfo> model) {
                                if(model.isSuccess()){
                                    // A failed refresh, or one the server rejects, keeps the
                                    // previous user info.
                                    DqhApplication.setUserInfo(model.getData());
                                }
                            }
                        },
                        new CustomErroConsumer() {
                            @Override
                            public void failure(int errorCode) {

                            }
                        }
                );
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void paySucceed() {
        // Alipay success goes through the same handler message as WeChat success, so both are
        // recorded and finished in the same way.
        handler.sendEmptyMessage(19);
    }

    @Override
    public void payFailure() {
        // The service flow kept the loading dialog up through the SDK step; it goes, so the user
        // can pay again.
        loadingDialog.dismiss();
        showToast("支付失败，请重新支付");
    }
}

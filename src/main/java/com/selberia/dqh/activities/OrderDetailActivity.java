/*
 * Loads one order's details by the id passed in the launching intent and binds the result to the
 * detail layout. A loading dialog covers the single request, and both the success handler and the
 * failure handler dismiss it.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityOrderDetailBinding;
import com.selberia.dqh.models.OrderDetailModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity{

    private ActivityOrderDetailBinding binding;
    private int orderId;
    /**
     * Holds the last model loaded; it is the same object that is handed to the binding.
     */
    private OrderDetailModel orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_order_detail);
        binding.setTitle("订单详情");
        // OrderActivity.onItemClicked supplies this "orderId" extra. The intent must carry extras,
        // or getExtras returns null and this line throws.
        orderId = getIntent().getExtras().getInt("orderId");
        // The dialog is shown before the request starts; either handler dismisses it.
        loadingDialog.show(getSupportFragmentManager());
        getOrderDetail();
    }

    private void getOrderDetail(){
        NetConfig.create(API.class)
                .orderDetail(DqhApplication.getUserInfo().getToken()
                        ,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<OrderDetailModel>>() {
                            @Override
                            public void responseSuccess(BaseModel<OrderDetailModel> model) {
                                loadingDialog.dismiss();
                                // When the server reports failure, nothing is bound, so the layout
                                // keeps its empty bindings.
                                if(model.isSuccess()){
                                    orderInfo = model.getData();
                                    binding.setOrderInfo(orderInfo);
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

}

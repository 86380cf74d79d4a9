/*
 * Shows the signed-in user's orders in a paged list split into three tabs, and turns row buttons
 * into navigation or a cancel request. The list rows, the adapter and the response handlers all
 * share the one `data` list: a reply for page 1 replaces its contents and a later page is
 * appended. The tab buttons set `type` first and then call setCheckedView, which restyles the
 * tabs, empties the list and asks for page 1. Scrolling calls loadMore, which moves `pageNum`
 * forward while it is below `pageTotal`. A successful cancel reloads page 1 of the current tab.
 */
package com.selberia.dqh.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.OrderAdapter;
import com.selberia.dqh.databinding.ActivityOrderBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.OrderModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity implements RecyclerViewItemClickedListener,
        OrderAdapter.OnOrderClickedListener,
        View.OnClickListener,
        ListDataListener{

    private ActivityOrderBinding binding;
    private List<OrderModel> data;
    private OrderAdapter adapter;
    /**
     * Selected tab, from 1 to 3. It is sent with every list request, and each request captures it
     * so that replies can be matched to the tab.
     */
    private int type = 1;
    /**
     * pageNum is the last page requested (a later page that failed is taken back), and pageTotal
     * is last_page from the most recent successful response.
     */
    private int pageNum,pageTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_order);
        binding.setTitle("我的订单");
        initView();
    }

    private void initView() {
        data=new ArrayList<>();
        adapter=new OrderAdapter(data,R.layout.item_order,BR.orderInfo);
        // Matches the initial tab, so the first rows are drawn for tab 1.
        adapter.setType(1);
        binding.list.setLoadMore(true);
        // This activity is the load-more listener, so scrolling to the end of the list calls
        // loadMore.
        binding.list.setLoadMoreListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickedListener(this);
        adapter.setOnOrderClickedListener(this);
        binding.btnDsy.setOnClickListener(this);
        binding.btnFwz.setOnClickListener(this);
        binding.btnYwc.setOnClickListener(this);
        // `type` is still 1 here, so this asks for page 1 of the first tab. No loading dialog is
        // shown for this first load.
        getOrderInfo(type);
    }

    @Override
    public void onClick(View v) {
        // `type` is set before setCheckedView so that the new request and its stale-reply check
        // both see the new tab. Tapping the tab that is already selected still clears the list and
        // reloads it.
        switch (v.getId()){
            case R.id.btn_dsy:
                type = 1;
                setCheckedView(type);
                break;
            case R.id.btn_fwz:
                type = 2;
                setCheckedView(type);
                break;
            case R.id.btn_ywc:
                type = 3;
                setCheckedView(type);
                break;
        }
    }

    /**
     * The argument is a page number, not a tab type, and the page size is fixed at 10. pageNum is
     * stored before the request so the response handler can tell a first page from an appended
     * one. A reply for a tab that is no longer selected is dropped.
     */
    private void getOrderInfo(int pageNum){
        this.pageNum = pageNum;
        final int requestType = type;
        NetConfig.create(API.class)
                .orderList(DqhApplication.getUserInfo().getToken()
                        ,type,this.pageNum,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<ListDataModel<OrderModel>>>() {
                            @Override
                            public void responseSuccess(BaseModel<ListDataModel<OrderModel>> model) {
                                // A dropped reply leaves the loading dialog and the list state
                                // alone. The request for the newer tab's page 1 dismisses and
                                // resets them.
                                if (requestType != type) {
                                    return;
                                }
                                // This is called on every reply that is handled, including the
                                // first load and load-more replies, where no dialog was shown.
                                loadingDialog.dismiss();
                                binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                                if(model.isSuccess()){
                                    if(OrderActivity.this.pageNum==1){
                                        data.clear();
                                    }
                                    data.addAll(model.getData().getData());
                                    // loadMore compares `pageNum` against this value. Before any
                                    // reply succeeds it stays 0, so loadMore only shows the end
                                    // state.
                                    pageTotal = model.getData().getLast_page();
                                    binding.list.notifyDataChanged();
                                    // An empty list after a reply shows the empty view. For
                                    // example, page 1 of a tab with no orders clears `data`, adds
                                    // nothing and shows lyEmpty.
                                    if(data.size()<=0){
                                        binding.lyEmpty.setVisibility(View.VISIBLE);
                                    }else{
                                        binding.lyEmpty.setVisibility(View.GONE);
                                    }
                                }else if(pageNum>1){
                                    // A later page that was not given is asked for again on
                                    // the next scroll.
                                    OrderActivity.this.pageNum--;
                                }
                            }
                        },
                        new CustomErroConsumer() {
                            @Override
                            public void failure(int errorCode) {
                                if (requestType != type) {
                                    return;
                                }
                                loadingDialog.dismiss();
                                // On failure the list leaves its loading state, and a failed later
                                // page is asked for again on the next scroll.
                                binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                                // Here `pageNum` is the method's parameter, not the field. For
                                // example, loadMore on page 2 of 3 sets the field to 3; if that
                                // request fails, the parameter 3 is above 1, so the field goes
                                // back to 2.
                                if (pageNum > 1) {
                                    OrderActivity.this.pageNum--;
                                }
                            }
                        }
                );
    }

    /**
     * The parameter hides the field of the same name. Its only caller is onClick, after `type` has
     * been set.
     */
    private void setCheckedView(int type){
        binding.tvDsy.setTextColor(getResources().getColor(R.color.text_color));
        binding.tvFwz.setTextColor(getResources().getColor(R.color.text_color));
        binding.tvYwc.setTextColor(getResources().getColor(R.color.text_color));
        binding.viewDsy.setVisibility(View.GONE);
        binding.viewFwz.setVisibility(View.GONE);
        binding.viewYwc.setVisibility(View.GONE);
        switch (type){
            case 1:
                binding.tvDsy.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewDsy.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvFwz.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewFwz.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvYwc.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.viewYwc.setVisibility(View.VISIBLE);
                break;

        }
        // The adapter's type is changed together with the tab, so rows for the new tab are drawn
        // for that tab.
        adapter.setType(type);
        // The old tab's rows are removed before the request, so they never show under the new tab
        // while it loads.
        data.clear();
        binding.list.notifyDataChanged();
        // The dialog shown here is dismissed by either reply handler, unless that reply is dropped
        // because the tab changed again.
        loadingDialog.show(getSupportFragmentManager());
        getOrderInfo(1);
    }

    @Override
    public void onItemClicked(int position) {
        Bundle bundle=new Bundle();
        // The click position indexes `data` directly, so the adapter's positions must follow the
        // order of this shared list.
        bundle.putInt("orderId",data.get(position).getId());
        toNextPage(OrderDetailActivity.class,bundle);
    }

    @Override
    public void onCancelOrderClicked(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("确定取消该订单？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        loadingDialog.show(getSupportFragmentManager());
                        cancelOrder(data.get(position).getId());
                    }
                })
                .show();
    }

    private void cancelOrder(int orderId){
        NetConfig.create(API.class)
                .cancelOrder(DqhApplication.getUserInfo().getToken()
                        ,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel>() {
                            @Override
                            public void responseSuccess(BaseModel model) {
                                if(model.isSuccess()){
                                    showToast("取消成功");
                                    // The loading dialog stays up after a successful cancel. The
                                    // reply to this page-1 reload dismisses it.
                                    getOrderInfo(1);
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

    @Override
    public void onPayClicked(int position) {
        Bundle bundle=new Bundle();
        bundle.putString("orderNum",data.get(position).getOrder_no());
        bundle.putString("price",data.get(position).getPay_money());
        bundle.putString("cover", data.get(position).getCover());
        bundle.putString("name",data.get(position).getService_name());
        // Extra "type" 2 makes PlaceOrderActivity take its service payment path and use its second
        // cover view.
        bundle.putInt("type",2);
        toNextPage(PlaceOrderActivity.class,bundle);
    }

    @Override
    public void onBuyClicked(int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("service_id",data.get(position).getService_id());
        toNextPage(ServiceDetailActivity.class,bundle);
    }

    @Override
    public void loadMore() {
        // For example, with `pageNum` 2 and `pageTotal` 3, page 3 is requested. Once `pageNum`
        // reaches 3, the list shows its end state instead.
        if (pageNum < pageTotal) {
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            // The field is moved forward before the call; getOrderInfo stores the same value
            // again.
            pageNum++;
            getOrderInfo(pageNum);
        } else {
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }
}

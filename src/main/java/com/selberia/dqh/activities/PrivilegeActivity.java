/*
 * The type field drives both the request and adapter.setType, and each tab click in setCheckedView
 * reloads the list for the new type. The data list is one instance shared with the adapter: it is
 * cleared and refilled in place and the list view is told to redraw. Adapter callbacks pass a row
 * index into data, which selects the service to apply for or open. Applying reloads the current
 * tab.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.PrivilegeAdapter;
import com.selberia.dqh.databinding.ActivityPrivilegeBinding;
import com.selberia.dqh.models.ServiceGoodsModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The services the user's class may use, in three status tabs (dsy, fwz, ywc as status 1 to 3).
 * Waiting services are applied for; done ones are applied for again or bought.
 */
public class PrivilegeActivity extends BaseActivity implements View.OnClickListener,
        PrivilegeAdapter.OnServiceClickedListener {
    private ActivityPrivilegeBinding binding;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private List<ServiceGoodsModel> data;
    private PrivilegeAdapter adapter;
    /**
     * 1 matches the first tab, the one loaded at start.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privilege);
        binding.setTitle("会员特权");
        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        // BR.serviceInfo names the layout variable each row's ServiceGoodsModel is bound to.
        adapter = new PrivilegeAdapter(data, R.layout.item_privilege, BR.serviceInfo);
        adapter.setType(type);
        adapter.setOnServiceClickedListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.btnDsy.setOnClickListener(this);
        binding.btnFwz.setOnClickListener(this);
        binding.btnYwc.setOnClickListener(this);
        loadingDialog.show(getSupportFragmentManager());
        getServiceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dsy:
                // Tapping the tab already shown still reloads it.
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

    private void setCheckedView(int type) {
        // All three tabs are reset before the chosen one is highlighted.
        binding.tvDsy.setTextColor(getResources().getColor(R.color.text_color));
        binding.tvFwz.setTextColor(getResources().getColor(R.color.text_color));
        binding.tvYwc.setTextColor(getResources().getColor(R.color.text_color));
        binding.viewDsy.setVisibility(View.GONE);
        binding.viewFwz.setVisibility(View.GONE);
        binding.viewYwc.setVisibility(View.GONE);
        switch (type) {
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
        // The adapter learns the new type before reloading, and the old rows are cleared so they
        // do not show under the new tab while it loads.
        adapter.setType(type);
        data.clear();
        binding.list.notifyDataChanged();
        loadingDialog.show(getSupportFragmentManager());
        getServiceList();
    }

    /**
     * Loads the whole list of the current tab; the server does not page it.
     */
    private void getServiceList() {
        NetConfig.create(API.class)
                .classServiceList(DqhApplication.getUserInfo().getToken(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel<ArrayList<ServiceGoodsModel>>>() {
                            @Override
                            public void responseSuccess(BaseModel<ArrayList<ServiceGoodsModel>> model) {
                                loadingDialog.dismiss();
                                if (model.isSuccess()) {
                                    // Cleared again because the reply replaces the list rather
                                    // than appending to it.
                                    data.clear();
                                    data.addAll(model.getData());
                                    binding.list.notifyDataChanged();
                                    // An empty reply shows the empty view instead of a blank list.
                                    if (data.size() <= 0) {
                                        binding.lyEmpty.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.lyEmpty.setVisibility(View.GONE);
                                    }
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
     * Uses one of the class's free uses of the service; the server refuses when none is left.
     */
    private void applyService(int serviceId) {
        loadingDialog.show(getSupportFragmentManager());
        NetConfig.create(API.class)
                .applyService(DqhApplication.getUserInfo().getToken(), serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new CustomConsumer<BaseModel>() {
                            @Override
                            public void responseSuccess(BaseModel model) {
                                // On success the dialog stays open; getServiceList closes it when
                                // the refreshed list arrives.
                                if (model.isSuccess()) {
                                    showToast("申请成功");
                                    getServiceList();
                                } else {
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
    public void onApplyServiceClicked(int index) {
        // The index is the row's position in data, which matches the adapter's rows.
        applyService(data.get(index).getId());
    }

    @Override
    public void onApplyAgainServiceClicked(int index) {
        // Applying again sends the same request as the first application.
        applyService(data.get(index).getId());
    }

    @Override
    public void onBuyClicked(int index) {
        Bundle bundle = new Bundle();
        // The service id is passed so ServiceDetailActivity can show that service for purchase.
        bundle.putInt("service_id", data.get(index).getId());
        toNextPage(ServiceDetailActivity.class, bundle);
    }
}

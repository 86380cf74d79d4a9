/*
 * Lists the service goods of one category in a two-column grid with paging. It is opened from
 * ServiceZoneActivity's category grid, which passes the title and category id in the extras.
 * onCreate reads "zoneTitle" and "navId" through getIntent().getExtras(), which returns null when
 * the intent has no extras, so the activity must be started with them. initView requests page 1,
 * and then loadMore and the request callbacks share pageNum and pageTotal to fetch later pages.
 * Tapping a card opens ServiceDetailActivity with the service's id.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityServicekindsZoneBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.ServiceGoodsModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.ServiceZoneDeraction;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own load-more listener and as the adapter's item-click listener.
 */
public class ServicekindsZoneActivity extends BaseActivity implements ListDataListener, RecyclerViewItemClickedListener {
    private ActivityServicekindsZoneBinding binding;
    private BaseAdapter serviceAdapter;
    private List<ServiceGoodsModel> serviceData;
    /**
     * The category id sent as the first argument of serviceList for every page.
     */
    private int navId;
    /**
     * The page last requested. The request callbacks step it back when a later page fails.
     */
    private int pageNum;
    /**
     * The last_page from the latest successful response. It is 0 before the first one, so loadMore
     * shows MAX until then.
     */
    private int pageTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_servicekinds_zone);
        binding.setTitle(getIntent().getExtras().getString("zoneTitle"));
        navId = getIntent().getExtras().getInt("navId");
        initView();
    }

    private void initView() {
        serviceData = new ArrayList<>();
        serviceAdapter = new BaseAdapter(serviceData, R.layout.item_service, BR.serviceInfo);
        serviceAdapter.setOnItemClickedListener(this);
        binding.serviceZoneList.setLayoutManager(new GridLayoutManager(ServicekindsZoneActivity.this, 2));
        // Passes 2 to the decoration here, while ServiceZoneActivity uses its no-argument
        // constructor.
        binding.serviceZoneList.addItemDecoration(new ServiceZoneDeraction(2));
        binding.serviceZoneList.setLoadMoreListener(this);
        binding.serviceZoneList.setAdapter(serviceAdapter);
        // Shown once before page 1; both callbacks of getServiceList dismiss it.
        loadingDialog.show(getSupportFragmentManager());
        getServiceList(1);
    }

    /**
     * Stores the requested page in pageNum before the request, so it already matches while the
     * request is in flight.
     */
    private void getServiceList(int page) {
        pageNum = page;
        NetConfig.create(API.class)
                .serviceList(navId, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<ServiceGoodsModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<ServiceGoodsModel>> o) {
                        // Ends the footer's LOADING state on every response, whatever its outcome.
                        binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        loadingDialog.dismiss();
                        if (o.isSuccess()) {
                            // Page 1 replaces the list and later pages are appended to it.
                            if (pageNum == 1) {
                                serviceData.clear();
                            }
                            serviceData.addAll(o.getData().getData());
                            pageTotal = o.getData().getLast_page();
                            binding.serviceZoneList.notifyDataChanged();
                        } else if (page > 1) {
                            // A later page that was not given is asked for again on the next
                            // scroll.
                            pageNum--;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        // pageNum has already been advanced; it goes back, so a failed page is
                        // asked for again on the next loadMore.
                        binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        loadingDialog.dismiss();
                        if (page > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * With pageNum 2 and pageTotal 4, pageNum becomes 3 and page 3 is requested. Once pageNum
     * reaches pageTotal, the footer shows MAX.
     */
    @Override
    public void loadMore() {
        if (pageNum < pageTotal) {
            pageNum++;
            binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            getServiceList(pageNum);
        } else {
            binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }

    /**
     * No head view is set on this list, so the position indexes serviceData directly.
     */
    @Override
    public void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("service_id", serviceData.get(position).getId());
        toNextPage(ServiceDetailActivity.class, bundle);
    }
}

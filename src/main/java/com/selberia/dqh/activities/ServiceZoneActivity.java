/*
 * Shows a two-column grid of service goods below a header that holds an auto-flipping banner and a
 * four-column grid of service categories. onCreate builds the header first, because initView
 * attaches its root view to the goods list. initHead starts the banner and category requests, and
 * initView requests page 1 of the goods. getServiceList, loadMore and the request callbacks share
 * pageNum and pageTotal to page through the goods. Scrolling fades the toolbar in and swaps the
 * back icon, and the banner's auto-flip is restarted on resume and paused on stop.
 */
package com.selberia.dqh.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityServiceZoneBinding;
import com.selberia.dqh.databinding.HeadServiceZoneBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.mbanner.holder.MZHolderCreator;
import com.selberia.dqh.mbanner.holder.MZViewHolder;
import com.selberia.dqh.models.HomeBannerModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.ServiceGoodsModel;
import com.selberia.dqh.models.ServiceKindsModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.ServiceZoneDeraction;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own load-more and scroll listener for the goods list, so loadMore and onScroll are
 * called by that list.
 */
public class ServiceZoneActivity extends BaseActivity implements ListDataListener, LinearLoadMoreRecyclerView.OnScroolLisetener {
    private ActivityServiceZoneBinding binding;
    private HeadServiceZoneBinding headBinding;
    private BaseAdapter serviceAdapter;
    private BaseAdapter navAdapter;
    private List<ServiceGoodsModel> serviceData;
    private List<ServiceKindsModel> navData;
    /**
     * Scroll distance in pixels, converted from 170 dp, over which the toolbar alpha rises from 0
     * to 1.
     */
    private int verticalDistanse = DensityUtils.dp2px(170);
    /**
     * The page last requested. getServiceList sets it before each request, and the callbacks may
     * step it back.
     */
    private int pageNum;
    /**
     * The server's last_page from the latest successful response. It stays 0 until page 1 arrives,
     * so loadMore shows MAX until then.
     */
    private int pageTotal;
    /**
     * The same list instance is read by the banner pages and by the click listener, which indexes
     * into it by page.
     */
    private List<HomeBannerModel> bannerData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_zone);
        // initHead must run before initView, since initView passes headBinding.getRoot() to the
        // list as its head view.
        initHead();
        initView();
    }

    private void initHead() {
        // Inflated with no parent and not attached here; the goods list adds it as its head in
        // initView.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_service_zone, null, false);
        bannerData = new ArrayList<>();
        navData = new ArrayList<>();
        navAdapter = new BaseAdapter(navData, R.layout.item_service_nav, BR.navInfo);
        // Vertical scrolling is turned off so the nested category grid never scrolls on its own
        // and the outer list scrolls instead.
        headBinding.navList.setLayoutManager(new GridLayoutManager(ServiceZoneActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        headBinding.navList.setAdapter(navAdapter);
        navAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Bundle bundle = new Bundle();
                // ServicekindsZoneActivity reads these values back under the keys "zoneTitle" and
                // "navId", so the keys must match on both sides.
                bundle.putString("zoneTitle", navData.get(position).getCategory());
                bundle.putInt("navId", navData.get(position).getId());
                toNextPage(ServicekindsZoneActivity.class, bundle);
            }
        });
        // Only getServiceList's callbacks dismiss this dialog; the banner and category requests
        // never do.
        loadingDialog.show(getSupportFragmentManager());
        getBanner();
        getServiceKinds();

    }

    /**
     * Requests the banners with argument 3. A successful response replaces bannerData and
     * configures the banner; a failed or unsuccessful one leaves the banner unset.
     */
    private void getBanner() {
        NetConfig.create(API.class)
                .getHomeBanner(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<HomeBannerModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<HomeBannerModel>> o) {
                        if (o.isSuccess()) {
                            // Clearing and refilling keeps the same list instance that setPages
                            // and the click listener already hold.
                            bannerData.clear();
                            bannerData.addAll(o.getData());
                            setBanner();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });

    }

    private void initView() {
        serviceData = new ArrayList<>();
        // The adapter holds serviceData itself, so changing the list and calling notifyDataChanged
        // refreshes the grid.
        serviceAdapter = new BaseAdapter(serviceData, R.layout.item_service, BR.serviceInfo);
        binding.serviceZoneList.setLayoutManager(new GridLayoutManager(ServiceZoneActivity.this, 2));
        binding.serviceZoneList.setLoadHead(true, headBinding.getRoot());
        binding.serviceZoneList.setLoadMoreListener(this);
        binding.serviceZoneList.setOnScroolLisetener(this);
        binding.serviceZoneList.addItemDecoration(new ServiceZoneDeraction());
        binding.serviceZoneList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("service_id", serviceData.get(position).getId());
                toNextPage(ServiceDetailActivity.class, bundle);
            }
        });
        getServiceList(1);
    }

    /**
     * Passes 0 as the first argument, where ServicekindsZoneActivity passes its navId, and asks
     * for 10 items per page.
     */
    private void getServiceList(int page) {
        pageNum = page;
        NetConfig.create(API.class)
                .serviceList(0, pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<ServiceGoodsModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<ServiceGoodsModel>> o) {
                        // The footer leaves its LOADING state on every response, successful or
                        // not.
                        binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        loadingDialog.dismiss();
                        if (o.isSuccess()) {
                            // Page 1 replaces the list and later pages append: page 1 with 10
                            // items, then page 2 with 10 more, gives 20.
                            if (pageNum == 1) {
                                serviceData.clear();
                            }
                            serviceData.addAll(o.getData().getData());
                            // Refreshed on every success. With last_page 3, once page 3 has
                            // loaded, loadMore shows MAX instead of requesting more.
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
                        // On failure pageNum has already been advanced; it goes back, so the next
                        // loadMore asks for this page again.
                        binding.serviceZoneList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        loadingDialog.dismiss();
                        if (page > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * Fills navData from the category request. A failure leaves the category grid empty.
     */
    private void getServiceKinds() {
        NetConfig.create(API.class)
                .serviceKinds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<ServiceKindsModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<ServiceKindsModel>> o) {
                        if (o.isSuccess()) {
                            navData.clear();
                            navData.addAll(o.getData());
                            navAdapter.notifyDataSetChanged();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * With pageNum 1 and pageTotal 3, pageNum becomes 2, the footer shows LOADING and page 2 is
     * requested. With pageNum 3 and pageTotal 3, only MAX is shown.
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
     * Math.abs makes the scroll direction irrelevant. With verticalDistanse at 500 px, dy 250
     * gives alpha 0.5, and dy 600 gives a ratio of 1.2, which is clamped to alpha 1.
     */
    @Override
    public void onScroll(int dy) {
        // Past the distance the toolbar is fully opaque; below it the alpha follows the scroll.
        if (Math.abs(dy) / (float) verticalDistanse > 1) {
            binding.lyToolbar.setAlpha(1);
        } else {
            binding.lyToolbar.setAlpha(Math.abs(dy) / (float) verticalDistanse);
        }
        // The black back icon replaces the default one only past half the distance: with 500 px,
        // dy 250 keeps the default icon and dy 300 switches to black.
        if (Math.abs(dy) / (float) verticalDistanse > 0.5) {
            binding.imgBack.setImageResource(R.mipmap.icon_nav_back_black);
        } else {
            binding.imgBack.setImageResource(R.mipmap.icon_nav_back);
        }
    }

    /**
     * Runs after every successful banner response. It sets the click listener and pages from
     * bannerData, then starts flipping.
     */
    private void setBanner() {
        //隐藏指示器
        headBinding.banner.setIndicatorVisible(false);
        //设置banner的点击事件
        headBinding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // A banner whose type is 1 does nothing when tapped; any other type opens
                // WebActivity with its title and url.
                if (bannerData.get(i).getType() != 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bannerData.get(i).getTitle());
                    bundle.putString("url", bannerData.get(i).getUrl());
                    toNextPage(WebActivity.class, bundle);

                }
            }
        });

        // A new BannerViewHolder is created through this creator for each page, over the shared
        // bannerData list.
        headBinding.banner.setPages(bannerData, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new ServiceZoneActivity.BannerViewHolder();
            }
        });
        //开始自动翻页
        headBinding.banner.start();
    }

    /**
     * Static, so it keeps no reference to the activity. createView stores the ImageView that
     * onBind later loads the banner's pic into, so createView must come first for each holder.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            mImageView = view.findViewById(R.id.bannerImg);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel o) {
            // 数据绑定
            GlideUtil.GlidCacheImg(o.getPic(), mImageView);
        }
    }

    /**
     * Restarts flipping on every return to the screen; setBanner also starts it once banner data
     * arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if (headBinding.banner != null) {
            headBinding.banner.start();
        }
    }

    /**
     * Pauses flipping while the activity is stopped; onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        //结束自动翻页
        if (headBinding.banner != null) {
            headBinding.banner.pause();
        }
    }
}

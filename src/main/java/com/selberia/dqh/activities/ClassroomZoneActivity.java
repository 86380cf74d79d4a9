/*
 * Shows a course zone screen with a header image and title taken from the launching intent, a
 * banner carousel, and a paged course list that can switch between a one-column list and a
 * two-column grid. onCreate binds the layout, sets up the toolbar fade, and then runs initView,
 * which creates the adapters and starts the first page and banner requests. setClicked runs after
 * initView because it attaches handlers to those adapters. Both adapters read the one videoData
 * list, which getVideoClass fills and loadMore extends page by page, so a tapped position maps to
 * the same course in either layout.
 */
package com.selberia.dqh.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.VideoHorizontalAdapter;
import com.selberia.dqh.adapters.VideoVerticalAdapter;
import com.selberia.dqh.databinding.ActivityClassroomZoneBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.mbanner.holder.MZHolderCreator;
import com.selberia.dqh.mbanner.holder.MZViewHolder;
import com.selberia.dqh.models.ClassListModel;
import com.selberia.dqh.models.HomeBannerModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ClassroomZoneActivity extends BaseActivity implements ListDataListener{
    private ActivityClassroomZoneBinding binding;
    private List<ClassListModel> videoData;
    private VideoVerticalAdapter verticalAdapter;
    private VideoHorizontalAdapter horizontalAdapter;
    /**
     * pageNum is the page last requested or being requested. pageTotal is the last page reported
     * by the server and stays 0 until the first page arrives, so a loadMore before then goes
     * straight to the MAX state.
     */
    private int pageNum, pageTotal;
    private List<HomeBannerModel> bannerData;
    /**
     * Scroll distance in pixels, converted from 170dp, over which the toolbar fades in.
     */
    private int verticalDistanse = DensityUtils.dp2px(170);
    /**
     * 2 means the vertical list is showing and 1 the two-column grid; it starts at 2 to match the
     * adapter set in initView.
     */
    private int style = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classroom_zone);
        binding.tvTitle.setText(getIntent().getExtras().getString("title"));
        initRefreshLayout();
        initView();
        setClicked();
    }

    private void initRefreshLayout() {
        // The toolbar starts fully transparent and becomes visible only as the app bar collapses.
        binding.lyToolbar.setAlpha(0);
        binding.appBarLayout.addOnOffsetChangedListener(listener);
    }

    AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Alpha follows the share of verticalDistanse scrolled: with a distance of 170 px, an
            // offset of -85 gives alpha 0.5.
            if (Math.abs(verticalOffset) / verticalDistanse > 1)
                binding.lyToolbar.setAlpha(1);
            else
                binding.lyToolbar.setAlpha((float) Math.abs(verticalOffset) / verticalDistanse);
            // Past half the distance the back icon switches to its black image. The float cast
            // keeps the fraction from being truncated to 0 in this test.
            if ((float) Math.abs(verticalOffset) / verticalDistanse > 0.5f)
                binding.imgBack.setImageResource(R.mipmap.icon_nav_back_black);
            else
                binding.imgBack.setImageResource(R.mipmap.icon_nav_back);
        }
    };

    private void initView() {
        videoData = new ArrayList<>();
        bannerData = new ArrayList<>();
        horizontalAdapter = new VideoHorizontalAdapter(videoData, R.layout.item_horizontal_class, BR.classInfo);
        verticalAdapter = new VideoVerticalAdapter(videoData, R.layout.item_vertical_class, BR.classInfo);
        horizontalAdapter.setType(1);
        verticalAdapter.setType(1);
        binding.videoList.setLayoutManager(new LinearLayoutManager(this));
        binding.videoList.setLoadMoreListener(this);
        binding.videoList.setAdapter(verticalAdapter);
        // The dialog is dismissed by either callback of getVideoClass; the banner request does not
        // touch it.
        loadingDialog.show(getSupportFragmentManager());
        // The cover path from the intent is appended to the image base URL.
        GlideUtil.GlidCacheImg(NetConfig.IMG_BASEURL + getIntent().getExtras().getString("cover"), binding.headImg);
        getVideoClass(1);
        getBanner();
    }

    private void getBanner() {
        NetConfig.create(API.class).getHomeBanner(getIntent().getExtras().getInt("bannerType")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ArrayList<HomeBannerModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ArrayList<HomeBannerModel>> response) {
                if (response.isSuccess()) {
                    // Clearing before adding keeps bannerData equal to the latest response, and
                    // setBanner rebinds the carousel with it; an unsuccessful response leaves the
                    // old banner in place.
                    bannerData.clear();
                    bannerData.addAll(response.getData());
                    setBanner();
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {

            }
        });
    }

    private void getVideoClass(int page) {
        // pageNum is set before the call so the callbacks can tell a first load, which replaces
        // the list, from a later page, which appends to it.
        pageNum = page;
        // Requests ten courses per page for the zone id passed in the intent.
        NetConfig.create(API.class).courseList(getIntent().getExtras().getInt("classZoneId"), pageNum, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassListModel>>>() {
            @Override
            public void responseSuccess(BaseModel<ListDataModel<ClassListModel>> response) {
                loadingDialog.dismiss();
                // The list footer leaves its loading state whether or not the response succeeds.
                binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                if (response.isSuccess()) {
                    if (pageNum == 1)
                        videoData.clear();
                    videoData.addAll(response.getData().getData());
                    // last_page bounds loadMore: with last_page 3, scrolling fetches pages 2 and
                    // 3, and the next scroll shows MAX.
                    pageTotal = response.getData().getLast_page();
                    binding.videoList.notifyDataChanged();
                } else if (page > 1) {
                    pageNum--;
                }
            }
        }, new CustomErroConsumer() {
            @Override
            public void failure(int code) {
                // On failure the data stay as they were, and a later page's counter goes back so
                // the next scroll asks for that page again.
                loadingDialog.dismiss();
                binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                if (page > 1)
                    pageNum--;
            }
        });
    }

    private void setClicked() {
        binding.btnChangeStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching layout also swaps the adapter. Both adapters are bound to videoData,
                // so nothing is reloaded.
                if (style == 1) {
                    binding.videoList.setLayoutManager(new LinearLayoutManager(ClassroomZoneActivity.this));
                    binding.videoList.setAdapter(verticalAdapter);
                    binding.btnChangeStyle.setImageResource(R.mipmap.icon_2_hengpai);
                    style = 2;
                } else {
                    binding.videoList.setLayoutManager(new GridLayoutManager(ClassroomZoneActivity.this, 2));
                    binding.videoList.setAdapter(horizontalAdapter);
                    binding.btnChangeStyle.setImageResource(R.mipmap.icon_2_shupai);
                    style = 1;
                }
            }
        });
        // Both item handlers send the course id at the tapped position to VideoDetailActivity
        // under the key classId, after the isFastClick check.
        verticalAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (!StringUtil.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("classId", videoData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });
        horizontalAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                if (!StringUtil.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("classId", videoData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });
    }

    private void setBanner() {
        binding.banner.setIndicatorVisible(false);
        binding.banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Banners of type 1 open nothing on tap; any other type opens its url in
                // WebActivity, titled with the banner title.
                if (bannerData.get(position).getType() != 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bannerData.get(position).getTitle());
                    bundle.putString("url", bannerData.get(position).getUrl());
                    toNextPage(WebActivity.class, bundle);
                }
            }
        });
        // Each page is bound from bannerData through a new BannerViewHolder, and start begins the
        // carousel.
        binding.banner.setPages(bannerData, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        binding.banner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The carousel runs only while the screen is shown: it restarts here and is paused in
        // onStop.
        if (binding.banner != null)
            binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding.banner != null)
            binding.banner.pause();
    }

    /**
     * createView must run before onBind, because onBind loads the picture into the ImageView that
     * createView stores.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            mImageView = view.findViewById(R.id.bannerImg);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel data) {
            // 数据绑定
            GlideUtil.GlidCacheImg(data.getPic(), mImageView);
        }
    }

    @Override
    public void loadMore() {
        // pageNum is raised before the request and lowered again by getVideoClass if that page
        // fails, so afterwards it names the last page actually loaded.
        if (pageNum < pageTotal) {
            binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            pageNum++;
            getVideoClass(pageNum);
        } else
            binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
    }
}

/*
 * Lists free courses page by page in one RecyclerView that can switch between a single-column list
 * and a two-column grid. Both adapters wrap the same videoData list, so switching only swaps the
 * layout manager and adapter, with no new request. getFreeClass asks for 10 items per page,
 * replacing the list on page 1 and appending later pages, and records the last page number.
 * loadMore, the list's load-more callback, requests the next page until that number is reached.
 * Tapping an item in either view opens VideoDetailActivity with that item's id.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.VideoHorizontalAdapter;
import com.selberia.dqh.adapters.VideoVerticalAdapter;
import com.selberia.dqh.databinding.ActivityFreeVideoBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ClassListModel;
import com.selberia.dqh.models.ListDataModel;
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

public class FreeVideoActivity extends BaseActivity implements ListDataListener{

    private ActivityFreeVideoBinding binding;
    private List<String> bannerData;
    private List<ClassListModel> videoData; // 视频列表数据
    private VideoHorizontalAdapter horizontalAdapter;
    private VideoVerticalAdapter verticalAdapter;
    /**
     * 2 means the vertical list and 1 the grid, matching the adapter that initView attaches first.
     */
    private int style = 2; // 显示方式

    /**
     * pageNum is the last page requested and pageTotal the last_page the server reported. loadMore
     * compares them to decide whether more pages exist.
     */
    private int pageNum;
    private int pageTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_video);
        initView();
        setClicked();
    }

    /**
     * 初始化控件
     */
    private void initView(){
        videoData = new ArrayList<>();
        // Both adapters hold the same videoData list, so data fetched while one is shown is
        // already in the other after a style switch.
        horizontalAdapter = new VideoHorizontalAdapter(videoData, R.layout.item_horizontal_class, BR.classInfo);
        verticalAdapter = new VideoVerticalAdapter(videoData, R.layout.item_vertical_class, BR.classInfo);
        horizontalAdapter.setType(2);
        verticalAdapter.setType(2);
        binding.videoList.setLayoutManager(new LinearLayoutManager(this));
        binding.videoList.setLoadMoreListener(this);
        binding.videoList.setAdapter(verticalAdapter);
        setAdapterClicked();
        // The loading dialog is shown only for the first page, and both callbacks of getFreeClass
        // dismiss it.
        loadingDialog.show(getSupportFragmentManager());
        getFreeClass( 1);
    }

    /**
     * 设置列表点击事件
     */
    private void setAdapterClicked(){
        verticalAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Bundle bundle = new Bundle();
                // The position indexes the shared videoData list, so the same lookup works for
                // both adapters.
                bundle.putInt("classId", videoData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });
        horizontalAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("classId", videoData.get(position).getId());
                toNextPage(VideoDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 获取免费课堂
     */
    private void getFreeClass(int pageNum){
        // The field is set before the request so that loadMore and the callbacks agree on which
        // page is in flight.
        this.pageNum = pageNum;
        NetConfig.create(API.class).freeCourseList(this.pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassListModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<ClassListModel>> model) {
                        loadingDialog.dismiss();
                        // Every response resets the footer to Finish, so a LOADING footer set by
                        // loadMore does not stay shown.
                        binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        if(model.isSuccess()) {
                            // 更新UI
                            if(FreeVideoActivity.this.pageNum == 1) videoData.clear();
                            videoData.addAll(model.getData().getData());
                            FreeVideoActivity.this.pageTotal = model.getData().getLast_page();
                            binding.videoList.notifyDataChanged();
                        } else if (pageNum > 1) {
                            FreeVideoActivity.this.pageNum--;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                        binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        // 加载更多失败时页码退回，下次滑动重新请求该页
                        if (pageNum > 1) FreeVideoActivity.this.pageNum--;
                    }
                });
    }

    /**
     * 设置点击事件
     */
    private void setClicked(){
        binding.btnChangeStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(style == 1){ // 网格切换为列表
                    binding.videoList.setLayoutManager(new LinearLayoutManager(FreeVideoActivity.this));
                    binding.videoList.setAdapter(verticalAdapter);
                    binding.btnChangeStyle.setImageResource(R.mipmap.icon_2_hengpai);
                    style = 2;
                }else{ // 列表切换为网格
                    binding.videoList.setLayoutManager(new GridLayoutManager(FreeVideoActivity.this, 2));
                    binding.videoList.setAdapter(horizontalAdapter);
                    binding.btnChangeStyle.setImageResource(R.mipmap.icon_2_shupai);
                    style = 1;
                }
            }
        });
    }

    @Override
    public void loadMore() {
        // With pageNum 2 and pageTotal 3, this shows the loading footer and requests page 3. On
        // the next call 3 is not below 3, so the footer shows MAX and no request is made. If page
        // 3 fails, the field returns to 2 and the next call requests page 3 again.
        if(pageNum < pageTotal){
            binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            pageNum++;
            getFreeClass(pageNum);
        }else{
            binding.videoList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }
}

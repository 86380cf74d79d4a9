/*
 * Shows the community feed for one kind at a time and keeps video playback tied to the fragment.
 * onCreateView builds the nav list first, which creates navData. It then builds the feed, whose
 * setup requests the kinds. The kinds reply checks the first kind, stores its id in
 * CommunityKindId and asks for page 1. Kind clicks, pull-to-refresh and load-more all go through
 * getCommunityInfo. Its reply handlers share pageNum, pageTotal and CommunityKindId with those
 * callers, so a page counts only for the kind that is checked when the reply arrives.
 */
package com.selberia.dqh.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.CommunityDetailActivity;
import com.selberia.dqh.activities.IssueCommunityActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.adapters.CommunityAdapter;
import com.selberia.dqh.adapters.CommunityNavAdapter;
import com.selberia.dqh.databinding.FragmentCommunityBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.CommunityKindsModel;
import com.selberia.dqh.models.CommunityListModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.DensityUtils;
import com.selberia.dqh.utils.StringUtil;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 * <p>
 * Feed fragment: a horizontal list of kinds picks the category, and a paged vertical list
 * shows that kind's posts; inline videos are released once they scroll out of view.
 */

public class CommunityFragment extends BaseFragment implements ListDataListener, LinearLoadMoreRecyclerView.OnScroolLisetener, RecyclerViewItemClickedListener, CommunityAdapter.OnCoummintyClickedListener {
    private FragmentCommunityBinding binding;
    private List<CommunityListModel> communityData;
    private List<CommunityKindsModel> navData;
    /**
     * pageNum is the 1-based page last asked for, pageTotal is the last_page from the latest
     * reply, and CommunityKindId is the checked kind's id, which stays 0 until the kinds arrive.
     */
    private int pageNum, pageTotal,CommunityKindId=0;
    private CommunityAdapter adapter;
    private LinearLayoutManager linearLayoutManager,navLayoutManager;
    private CommunityNavAdapter navAdapter;
    private String token;
    /**
     * Written only by moveItem; holds the nav list's first visible index at the last kind click.
     */
    private int firstPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community, container, false);
        // initNav must run before initView, because initView's first request and its refresh
        // listener read navData, which initNav creates.
        initNav();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        communityData = new ArrayList<>();
        // The adapter gets communityData itself; each handler below edits that list in place and
        // then calls notifyDataChanged on the list view.
        adapter=new CommunityAdapter(getContext(),communityData,R.layout.item_community,BR.communityInfo);
        adapter.setOnCoummintyClickedListener(this);
        adapter.setOnItemClickedListener(this);
        linearLayoutManager=new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setLoadMoreListener(this);
        binding.list.setOnScroolLisetener(this);
        binding.list.setAdapter(adapter);
        binding.lyRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the current kind, and the page-1 success path
                // clears the old items. With no kinds loaded yet it loads the kinds first.
                if(navData.size()<=0){
                    getNavInfo();
                }else{
                    getCommunityInfo(1);
                }
            }
        });
        // First load of the screen: the kinds come first, and the feed follows from their reply.
        getNavInfo();

    }

    /**
     * Loads the kinds, checks the first one and loads its first page. On failure the loading view
     * goes, and a pull to refresh asks for the kinds again.
     */
    private void getNavInfo() {
        NetConfig.create(API.class)
                .getCommunityKinds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<CommunityKindsModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<CommunityKindsModel>> result) {
                        if(result.isSuccess()){
                            // The old kinds are cleared before the add, so a refresh after a
                            // failure does not list any kind twice.
                            navData.clear();
                            navData.addAll(result.getData());
                            // With no kinds there is no feed to load: the empty view shows.
                            if(navData.size()<=0){
                                binding.loading.setVisibility(View.GONE);
                                binding.lyRefresh.setRefreshing(false);
                                binding.lyEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            navData.get(0).setChecked(true);
                            // The first kind becomes current here, so the page-1 request below and
                            // its stale-reply check both use this id.
                            CommunityKindId=navData.get(0).getId();
                            getCommunityInfo(1);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        binding.loading.setVisibility(View.GONE);
                        binding.lyRefresh.setRefreshing(false);
                    }
                });
    }

    private void getCommunityInfo(int pageNum) {
        // A guest sends an empty token; a logged-in user sends the stored one.
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }
        // The page is kept in the field so the reply handlers can tell a first page from a further
        // one; loadMore has already set it to the same value.
        this.pageNum=pageNum;
        // A reply for a kind that is no longer checked is dropped.
        final int kindId=CommunityKindId;
        NetConfig.create(API.class)
                .communityListInfo(CommunityKindId,token,this.pageNum,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<CommunityListModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<CommunityListModel>> result) {
                        // For example, kind 3 is clicked and then kind 5 before kind 3's reply
                        // comes: kindId is 3 but CommunityKindId is 5, so kind 3's posts never
                        // reach the list.
                        if(kindId!=CommunityKindId){
                            return;
                        }
                        binding.loading.setVisibility(View.GONE);
                        // Finish puts the load-more footer back to idle, so the next scroll to the
                        // end can ask for another page.
                        binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        binding.lyRefresh.setRefreshing(false);
                        if(result.isSuccess()){
                            // Page 1 replaces the list and later pages append to it.
                            if(CommunityFragment.this.pageNum==1){
                                communityData.clear();
                            }
                            communityData.addAll(result.getData().getData());
                            // last_page is what loadMore compares pageNum against.
                            pageTotal=result.getData().getLast_page();
                            binding.list.notifyDataChanged();

                            // The empty view goes by the whole list, not by this page, so an empty
                            // further page keeps the earlier posts on screen.
                            if(communityData.size()<=0){
                                binding.lyEmpty.setVisibility(View.VISIBLE);
                            }else{
                                binding.lyEmpty.setVisibility(View.GONE);
                            }
                        }

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {
                        binding.loading.setVisibility(View.GONE);
                        binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        binding.lyRefresh.setRefreshing(false);
                        // A failed further page is asked for again on the next scroll.
                        if(CommunityFragment.this.pageNum>1){
                            // For example, loadMore raised pageNum from 2 to 3 and page 3 failed:
                            // pageNum drops back to 2, so the next loadMore asks for page 3 again.
                            // Page 1 is never lowered, so pageNum stays at least 1.
                            CommunityFragment.this.pageNum--;
                        }
                    }
                });
    }

    private void initNav() {
        navData=new ArrayList<>();
        navAdapter=new CommunityNavAdapter(navData,R.layout.item_community_nav,BR.navInfo);
        navLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.navList.setLayoutManager(navLayoutManager);
        binding.navList.setAdapter(navAdapter);
        navAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The old kind's posts are cleared at once and the loading view shows until the
                // new kind's reply.
                communityData.clear();
                binding.list.notifyDataChanged();
                binding.loading.setVisibility(View.VISIBLE);

                // Every kind is unchecked and then the clicked one is checked, so only one kind is
                // marked.
                for(int i=0;i<navData.size();i++){
                    navData.get(i).setChecked(false);
                }
                navData.get(position).setChecked(true);
                navAdapter.notifyDataSetChanged();
                moveItem(position);
                // The id changes before the request, so any reply still due for the previous kind
                // fails the check in getCommunityInfo.
                CommunityKindId=navData.get(position).getId();
                getCommunityInfo(1);
            }
        });

        binding.issueCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest only sees a toast here; the like handler sends a guest on to the login
                // page.
                if(DqhApplication.getUserInfo()==null){
                    showToast("请先登录");
                }else{
                    Bundle bundle=new Bundle();
                    // The publish page gets the current kind id under "kindsId".
                    bundle.putInt("kindsId",CommunityKindId);
                    toNextPage(IssueCommunityActivity.class,bundle);
                }
            }
        });
    }

    /**
     * Scrolls the nav list by the clicked item's left edge minus half the screen width. With a
     * 1080 px screen and the item's left edge at 800 px, it scrolls 800 − 540 = 260 px. The child
     * index is the position minus the first visible position, so the clicked item must be on
     * screen, which holds for a click.
     */
    private void moveItem(int position){
        //获取第一个可见的位置
        firstPosition = navLayoutManager.findFirstVisibleItemPosition();

        //移动中间差值
        int left = binding.navList.getChildAt(position -firstPosition).getLeft()-(int) (DensityUtils.getScreenWidth(getContext())/2.0F);

        //滚动到中间
        binding.navList.smoothScrollBy(left,0);
    }

    @Override
    public void loadMore() {
        // For example, with pageNum 2 and pageTotal 5 it asks for page 3. With pageNum 5 the
        // footer switches to MAX and nothing is requested.
        if(pageNum<pageTotal){
            // The page is raised before the request; the failure handler in getCommunityInfo
            // lowers it again.
            pageNum+=1;
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            getCommunityInfo(pageNum);
        }else{
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }

    @Override
    public void onScroll(int newState) {
        int last=linearLayoutManager.findLastVisibleItemPosition();
        // The check runs only when the manager reports a non-negative play position.
        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
            //当前播放的位置
            int position = GSYVideoManager.instance().getPlayPosition();
            //对应的播放列表TAG
            if (GSYVideoManager.instance().getPlayTag().equals(CommunityAdapter.TAG)
                    && (position <linearLayoutManager.findFirstVisibleItemPosition() || position > last)) {

                //滑出屏幕上方或下方时释放
                //是否全屏
                if (GSYVideoManager.isFullState(getActivity())) {
                    // A video in full screen keeps playing even when its row is scrolled off.
                    return;
                }
                GSYVideoManager.releaseAllVideos();
                // The list is rebound after the release; the two logs only record which branch
                // ran.
                binding.list.notifyDataChanged();
                Log.e("test","111111111");
            }else{
                Log.e("test","22222222");
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses and resumes with the fragment, because the shared GSYVideoManager is
        // told of each lifecycle change.
        GSYVideoManager.onPause();
    }

    /** * 释放播放资源 */
    public void stopPlay() {
        // Releases every player but leaves the list as it is; onScroll also notifies the list
        // after its release.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Players are released when the fragment is destroyed, so nothing keeps playing after the
        // screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onItemClicked(int position) {
        // The detail page opens only when StringUtil.isFastClick() returns true.
        if (!StringUtil.isFastClick()) {
            return;
        }
        Bundle bundle=new Bundle();
        // The detail page gets the post id under "communityId".
        bundle.putInt("communityId",communityData.get(position).getId());
        toNextPage(CommunityDetailActivity.class,bundle);
    }

    @Override
    public void onZanClicked(int position) {
        // cancelCommunityZan reads the user token, so a liked flag left from a session that has
        // since ended goes to the login check below.
        if(communityData.get(position).getIs_like()==1&&DqhApplication.getUserInfo()!=null){
            // The count and flag change on screen before the request. Both reply handlers of the
            // like calls are empty, so the shown values stay as set here whatever the server
            // answers.
            communityData.get(position).setLike_number(communityData.get(position).getLike_number()-1);
            communityData.get(position).setIs_like(0);
            binding.list.notifyDataChanged();
            //取消点赞
            cancelCommunityZan(communityData.get(position).getId());
        }else{
            if(DqhApplication.getUserInfo()==null){
                showToast("请先登录");
                toNextPage(LoginActivity.class);
                return;
            }
            // A like adds one to the shown count and sets is_like to 1, the value the unlike
            // branch tests.
            communityData.get(position).setLike_number(communityData.get(position).getLike_number()+1);
            communityData.get(position).setIs_like(1);
            binding.list.notifyDataChanged();
            //点赞
            communityZan(communityData.get(position).getId());
        }
    }

    /**
     * Sends the post id with the current user's token. The caller has checked that a user is
     * logged in, and neither reply changes any state.
     */
    private void cancelCommunityZan(int id) {
        NetConfig.create(API.class)
                .cancelCommunityZan(id,DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel result) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * 点赞
     * @param id
     */
    private void communityZan(int id) {
        // Same shape as cancelCommunityZan; it is called only from the branch that has passed the
        // login check.
        NetConfig.create(API.class)
                .communityZan(id,DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel>() {
                    @Override
                    public void responseSuccess(BaseModel result) {

                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }
}

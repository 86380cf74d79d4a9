/*
 * Shows the user's system notices as a paged list, and tapping one opens its url in WebActivity.
 * onCreate requests page 1, and loadMore, called by the list widget, requests the next page until
 * pageNum reaches pageTotal. getMsg stores the requested page before the call, and its success
 * handler reads that value to decide between replacing and appending. onRestart reloads the stored
 * user info when someone is logged in.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivitySystemMsgBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.models.MsgModel;
import com.selberia.dqh.models.UserInfo;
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

/**
 * Registered as the list's load-more listener, so the widget calls loadMore when it needs the next
 * page.
 */
public class SystemMsgActivity extends BaseActivity implements ListDataListener {
    private ActivitySystemMsgBinding binding;
    private List<MsgModel> data;
    private BaseAdapter adapter;
    /**
     * The last page requested, starting from 1; it is set in getMsg before the request goes out.
     */
    private int pageNum;
    /**
     * The last_page of the most recent successful response. It stays 0 until then, so a loadMore
     * before the first reply only shows MAX.
     */
    private int pageTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_msg);
        binding.setTitle("系统通知");

        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new BaseAdapter(data, R.layout.item_system_msg, BR.msgInfo);
        adapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // WebActivity receives a fixed title and the tapped notice's url.
                Bundle bundle = new Bundle();
                bundle.putString("title","详情");
                bundle.putString("url",data.get(position).getUrl());
                toNextPage(WebActivity.class,bundle);
            }
        });
        binding.msgList.setLayoutManager(new LinearLayoutManager(this));
        binding.msgList.setLoadMore(true);
        binding.msgList.setLoadMoreListener(this);
        binding.msgList.setAdapter(adapter);

        // The dialog is closed by both the success and failure callbacks of getMsg.
        loadingDialog.show(getSupportFragmentManager());
        getMsg(1);

    }



    /**
     * Asks for the given page of ten notices; the page number is stored for loadMore.
     */
    private void getMsg(int pageNum) {
        // Stored before the request so that the callback can tell whether this reply is for page
        // 1.
        this.pageNum = pageNum;

        NetConfig.create(API.class)
                .msgList(DqhApplication.getUserInfo().getToken(), this.pageNum, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<MsgModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<MsgModel>> model) {
                        loadingDialog.dismiss();
                        // Set on both outcomes so the list footer leaves its loading state.
                        binding.msgList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        if (model.isSuccess()) {
                            // Page 1 replaces the list, and later pages append: ten items shown
                            // plus page 2's ten makes twenty.
                            if (SystemMsgActivity.this.pageNum == 1) {
                                data.clear();
                            }

                            data.addAll(model.getData().getData());
                            pageTotal = model.getData().getLast_page();
                            binding.msgList.notifyDataChanged();

                            // The empty view appears only when the list holds no notices after the
                            // reply.
                            if (data.size() <= 0) {
                                binding.lyEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.lyEmpty.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                        binding.msgList.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Example: with pageNum 2 and pageTotal 3, page 3 is requested; with 3 and 3, the footer
        // switches to MAX and no request is sent.
        if (pageNum < pageTotal) {
            pageNum++;
            binding.msgList.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            getMsg(pageNum);
        } else {
            binding.msgList.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }


    /**
     * Reloads the user info when the activity comes back into view, but only for a logged-in user,
     * because the request reads the stored token.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (DqhApplication.getUserInfo() != null) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        NetConfig.create(API.class)
                .getUserInfo(DqhApplication.getUserInfo().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<UserInfo>>() {
                    @Override
                    public void responseSuccess(BaseModel<UserInfo> model) {
                        if (model.isSuccess()) {
                            // The stored user info is replaced only on success; failures leave it
                            // as it was.
                            DqhApplication.setUserInfo(model.getData());
                        }
                    }
                },new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {

                    }
                });
    }
}

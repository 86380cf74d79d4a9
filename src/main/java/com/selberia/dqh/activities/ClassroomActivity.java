/*
 * Shows a paged list of classroom packages that loads more on scroll and opens a detail screen on
 * tap. Page one is fetched on creation. loadMore asks for the next page until pageTotal is
 * reached. Each reply appends to classData, which the adapter holds, and the list is then
 * notified. Tapping a row passes that item's id to ClassroomDetailActivity.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivityClassroomBinding;
import com.selberia.dqh.listeners.ListDataListener;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ClassroomListModel;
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

public class ClassroomActivity extends BaseActivity implements ListDataListener, RecyclerViewItemClickedListener {

    private ActivityClassroomBinding binding;
    private List<ClassroomListModel> classData;
    private BaseAdapter classAdapter;
    /**
     * pageNum is the last page requested. pageTotal is the server's last page, and it stays 0
     * until the first reply.
     */
    private int pageNum, pageTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_classroom);
        binding.setTitle("VIP班级套餐类型");
        initView();
    }

    private void initView() {
        classData = new ArrayList<>();
        // The adapter keeps this list object, so later updates must clear or add to it rather than
        // replace it.
        classAdapter = new BaseAdapter<ClassroomListModel>(classData, R.layout.item_class_room_vertical, BR.classroomInfo);
        classAdapter.setOnItemClickedListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setLoadMoreListener(this);
        binding.list.setAdapter(classAdapter);
        // The loading dialog is shown only for this first load, though every reply dismisses it.
        loadingDialog.show(getSupportFragmentManager());
        getTjClassroom(1);
    }

    /**
     * The parameter shadows the field. Inside the callbacks, a bare pageNum is the page that was
     * requested.
     */
    private void getTjClassroom(final int pageNum) {
        this.pageNum = pageNum;
        NetConfig.create(API.class)
                .recommendClass(this.pageNum, 10, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassroomListModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<ClassroomListModel>> model) {
                        loadingDialog.dismiss();
                        // Every reply resets the footer out of its loading state, whatever the
                        // result.
                        binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        if (model.isSuccess()) {
                            // A reply for page one replaces the list, and later pages append.
                            if (ClassroomActivity.this.pageNum == 1)
                                classData.clear();
                            pageTotal = model.getData().getLast_page();
                            classData.addAll(model.getData().getData());
                            binding.list.notifyDataChanged();
                        } else if (pageNum > 1) {
                            ClassroomActivity.this.pageNum--;
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                        binding.list.setType(LinearLoadMoreRecyclerView.LodaType.Finish);
                        // A failed later page is asked for again on the next scroll.
                        if (pageNum > 1)
                            ClassroomActivity.this.pageNum--;
                    }
                });
    }

    @Override
    public void loadMore() {
        // pageNum is raised before the request and lowered again when that page fails, so the
        // next scroll asks for the same page.
        if (pageNum < pageTotal) {
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.LOADING);
            pageNum++;
            getTjClassroom(pageNum);
        } else {
            binding.list.setType(LinearLoadMoreRecyclerView.LodaType.MAX);
        }
    }

    @Override
    public void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        // The position indexes classData directly, so it must match the adapter's order.
        bundle.putInt("classRoomId", classData.get(position).getId());
        toNextPage(ClassroomDetailActivity.class, bundle);
    }
}

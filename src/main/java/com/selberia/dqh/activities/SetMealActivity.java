/*
 * Shows a list of VIP classes for the showType taken from the intent, with the title chosen by
 * whether that type is 2. The request sends the logged-in user's token, or an empty one for a
 * guest. When the response arrives, delData sets each row's display flags. For a logged-in user
 * when showType is not 1, delData also puts a row built from the user's own class at the top.
 * Tapping any row opens ClassroomDetailActivity with that row's id.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.ActivitySetMealBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SetMealActivity extends BaseActivity implements RecyclerViewItemClickedListener {
    private ActivitySetMealBinding binding;
    private BaseAdapter adapter;
    private List<ClassroomListModel> data;
    /**
     * Read from the "showType" extra. Bundle.getInt returns 0 when the key is absent, and 0 takes
     * the non-2 title and the pinned-class branch in delData.
     */
    private int showType;
    /**
     * Set once in initView, so a login made while this screen stays open does not change the token
     * sent.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_meal);
        showType = getIntent().getExtras().getInt("showType");
        if (showType == 2) {
            binding.setTitle("套餐详情");
        } else {
            binding.setTitle("班级VIP中心");
        }
        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        adapter = new BaseAdapter(data, R.layout.item_set_meal, BR.vipInfo);
        adapter.setOnItemClickedListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(SetMealActivity.this));
        binding.list.setLoadMore(true);
        binding.list.setAdapter(adapter);
        if (DqhApplication.getUserInfo() == null) {
            token = "";
        } else {
            token = DqhApplication.getUserInfo().getToken();
        }
        loadingDialog.show(getSupportFragmentManager());
        getVipInfo(showType);
    }

    /**
     * Only a successful response replaces data; a failure just closes the dialog and leaves the
     * list empty.
     */
    private void getVipInfo(int type) {
        NetConfig.create(API.class)
                .vipClassList(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ArrayList<ClassroomListModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ArrayList<ClassroomListModel>> o) {
                        loadingDialog.dismiss();
                        if (o.isSuccess()) {
                            data.clear();
                            data.addAll(o.getData());
                            delData();
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Sets showBtm to 1 on every row except the last, and showTop to 1 only on the first row;
     * other rows keep the showTop from the response. For three rows, showBtm is 1, 1, 0. A single
     * row gets showTop 1 and showBtm 0, and an empty list is left unchanged.
     */
    private void delData() {
        // Any other type pins the logged-in user's own class above the list; a guest has none, so
        // a guest's list is marked as for type 1.
        if (showType == 1 || DqhApplication.getUserInfo() == null) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setType(0);
                data.get(i).setShowBtm(1);
                if (i == 0) {
                    data.get(i).setShowTop(1);
                }
                if (i == data.size() - 1) {
                    data.get(i).setShowBtm(0);
                }

            }
            binding.list.notifyDataChanged();
        } else {
            // Built from the logged-in user's class.
            ClassroomListModel model = new ClassroomListModel();
            model.setType(1);
            model.setShowTop(1);
            model.setShowBtm(0);
            model.setClass_name(DqhApplication.getUserInfo().getClass_name());
            model.setId(DqhApplication.getUserInfo().getClass_id());
            model.setDq_time(DqhApplication.getUserInfo().getClass_end_time());
            model.setDescription(DqhApplication.getUserInfo().getDescription());
            model.setLogo(DqhApplication.getUserInfo().getLogo());

            for (int i = 0; i < data.size(); i++) {
                data.get(i).setType(0);
                data.get(i).setShowBtm(1);
                if (i == 0) {
                    data.get(i).setShowTop(1);
                }
                if (i == data.size() - 1) {
                    data.get(i).setShowBtm(0);
                }
            }
            // Inserted after the loop so the loop's flags skip it. Every list row then moves down
            // one place: position 0 is the user's class, and list row i sits at position i + 1.
            data.add(0, model);
            binding.list.notifyDataChanged();
        }
    }

    /**
     * Reads data at the tapped position, so with a pinned row, position 0 opens the user's own
     * class id.
     */
    @Override
    public void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("classRoomId", data.get(position).getId());
        toNextPage(ClassroomDetailActivity.class, bundle);
    }
}

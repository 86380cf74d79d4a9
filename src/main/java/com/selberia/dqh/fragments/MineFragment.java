/*
 * Shows the signed-in user's profile page and routes its buttons to other screens. onCreateView
 * inflates the layout and calls initView once to wire the adapter and click listeners. Each
 * onResume then calls setUpView, which reads DqhApplication.getUserInfo() and picks one of three
 * layouts: signed out, signed in without a membership class, or member. In the first two layouts
 * getTjClassroom fills the shared vipClass list, which backs the horizontal recommendation list.
 * Clicks go through onClick or onItemClicked to other activities, and some targets send signed-out
 * users to login first.
 */
package com.selberia.dqh.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.CertificateActivity;
import com.selberia.dqh.activities.ClassroomDetailActivity;
import com.selberia.dqh.activities.FeedBackActivity;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.activities.MyinfoActivity;
import com.selberia.dqh.activities.OrderActivity;
import com.selberia.dqh.activities.PrivilegeActivity;
import com.selberia.dqh.activities.SetMealActivity;
import com.selberia.dqh.activities.SettingActivity;
import com.selberia.dqh.activities.WebActivity;
import com.selberia.dqh.adapters.BaseAdapter;
import com.selberia.dqh.databinding.FragmentMineBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.models.ListDataModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;
import com.selberia.dqh.utils.GlideUtil;
import com.selberia.dqh.utils.PreferenceHelper;
import com.selberia.dqh.utils.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener, RecyclerViewItemClickedListener {
    private FragmentMineBinding binding;
    /**
     * Owned by the fragment and handed to vipAdapter, so it is refilled in place rather than
     * replaced, or the adapter would keep showing the old list.
     */
    private List<ClassroomListModel> vipClass;
    private BaseAdapter vipAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Runs once per view creation, before onResume, so the adapter and listeners exist by the time
     * setUpView and getTjClassroom touch them.
     */
    private void initView() {
        vipClass = new ArrayList<>();
        // Each row of item_mine_vip gets its ClassroomListModel through the BR.vipInfo binding
        // variable.
        vipAdapter = new BaseAdapter(vipClass, R.layout.item_mine_vip, BR.vipInfo);
        vipAdapter.setOnItemClickedListener(this);
        binding.classList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.classList.setAdapter(vipAdapter);
        binding.btnSj.setOnClickListener(this);
        binding.btnEdit.setOnClickListener(this);
        binding.btnSet.setOnClickListener(this);
        binding.btnFeedback.setOnClickListener(this);
        binding.imgUserHead.setOnClickListener(this);
        binding.btnOrder.setOnClickListener(this);
        binding.btnVipCenter.setOnClickListener(this);
        binding.btnVipTq.setOnClickListener(this);
        binding.lyNotLogin.setOnClickListener(this);
        binding.lyLogin.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
        binding.btnAboutUs.setOnClickListener(this);
        binding.btnCertificate.setOnClickListener(this);
    }

    /**
     * Refreshes on every resume, because sign-in, sign-out or a membership purchase in another
     * activity can change the stored user info while this fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUpView();
    }

    /**
     * Visibility is set in every branch because a branch taken on an earlier resume may have left
     * views shown or hidden.
     */
    private void setUpView() {
        if (DqhApplication.getUserInfo() == null) {
            binding.lyNotLogin.setVisibility(View.VISIBLE);
            binding.lyLogin.setVisibility(View.GONE);
            binding.classList.setVisibility(View.VISIBLE);
            binding.lyVip.setVisibility(View.GONE);
            binding.btnLoginOut.setVisibility(View.GONE);
            binding.btnVipTq.setVisibility(View.GONE);
            binding.btnVipCenter.setVisibility(View.GONE);
            binding.vipLogo.setImageResource(R.mipmap.icon_30_notvip);
            binding.imgUserHead.setImageResource(R.mipmap.default_tx);
            getTjClassroom();
        } else {
            // The default label and grey colour are set first, and the member branch below
            // overwrites both.
            binding.tvVipName.setText("普通用户");
            binding.tvVipName.setTextColor(getResources().getColor(R.color.color_999999));
            binding.lyNotLogin.setVisibility(View.GONE);
            binding.btnLoginOut.setVisibility(View.VISIBLE);
            binding.lyLogin.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(DqhApplication.getUserInfo().getHead_pic())) {
                binding.imgUserHead.setImageResource(R.mipmap.default_tx);
            } else {
                GlideUtil.GlidImg(DqhApplication.getUserInfo().getHead_pic(), binding.imgUserHead);
            }
            binding.tvUsername.setText(DqhApplication.getUserInfo().getNick_name());
            // A class_id of 0 is handled like having no membership: the recommendation list
            // replaces the member card and the membership centre button is offered.
            if (DqhApplication.getUserInfo().getClass_id() == 0) {
                binding.lyVipTime.setVisibility(View.GONE);
                binding.classList.setVisibility(View.VISIBLE);
                binding.lyVip.setVisibility(View.GONE);
                binding.btnVipTq.setVisibility(View.GONE);
                binding.btnVipCenter.setVisibility(View.VISIBLE);
                getTjClassroom();
            } else {
                // An is_max_class of 1 hides btnSj, the button that opens SetMealActivity with
                // showType 2. Any other value shows it.
                if (DqhApplication.getUserInfo().getIs_max_class() == 1) {
                    binding.btnSj.setVisibility(View.GONE);
                } else {
                    binding.btnSj.setVisibility(View.VISIBLE);
                }
                binding.tvVipName.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.lyVipTime.setVisibility(View.VISIBLE);
                // Builds the member label from the class name plus a fixed suffix, for example a
                // class named Gold gives "Gold会员".
                binding.tvVipName.setText(DqhApplication.getUserInfo().getClass_name() + "会员");
                binding.classList.setVisibility(View.GONE);
                binding.lyVip.setVisibility(View.VISIBLE);
                binding.btnVipCenter.setVisibility(View.GONE);
                binding.tvVipTime.setText(DqhApplication.getUserInfo().getClass_end_time());
                GlideUtil.GlidCacheImg(DqhApplication.getUserInfo().getLogo(), binding.vipLogo);
                // An is_service of 1 is required to show the privilege button. Any other value
                // hides it.
                if (DqhApplication.getUserInfo().getIs_service() == 1) {
                    binding.btnVipTq.setVisibility(View.VISIBLE);
                } else {
                    binding.btnVipTq.setVisibility(View.GONE);
                }
                GlideUtil.GlidCacheImg(DqhApplication.getUserInfo().getCover2(), binding.imgVipCover);
            }
        }
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread, so the
     * adapter is only touched from the UI thread.
     */
    private void getTjClassroom() {
        NetConfig.create(API.class).recommendClass(1, 100, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<ListDataModel<ClassroomListModel>>>() {
                    @Override
                    public void responseSuccess(BaseModel<ListDataModel<ClassroomListModel>> listDataModelBaseModel) {
                        // The list changes only when isSuccess() is true. Clearing before addAll
                        // keeps repeated onResume calls from stacking duplicate entries.
                        if (listDataModelBaseModel.isSuccess()) {
                            vipClass.clear();
                            vipClass.addAll(listDataModelBaseModel.getData().getData());
                            vipAdapter.notifyDataSetChanged();
                        }
                    }
                }, new CustomErroConsumer() {
                    // Failures are ignored, so the list keeps whatever it last showed, or stays
                    // empty.
                    @Override
                    public void failure(int code) {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Branches that need a signed-in user open LoginActivity and return early instead of
        // opening their target.
        switch (v.getId()) {
            case R.id.btn_sj:
                // showType 2 opens the meal screen from the upgrade button, while the membership
                // centre button passes 1.
                Bundle bundle = new Bundle();
                bundle.putInt("showType", 2);
                toNextPage(SetMealActivity.class, bundle);
                break;
            case R.id.btn_certificate:
                if (DqhApplication.getUserInfo() == null) {
                    toNextPage(LoginActivity.class);
                    return;
                }
                toNextPage(CertificateActivity.class);
                break;
            case R.id.btn_about_us:
                Bundle webBundle = new Bundle();
                webBundle.putString("title", "关于我们");
                webBundle.putString("url", "http://about.example");
                toNextPage(WebActivity.class, webBundle);
                break;
            case R.id.btn_login_out:
                // Sign-out clears the in-memory user, the stored "User" preference and the chat
                // SDK session, then resets the chat login flag. The host activity is finished
                // after LoginActivity starts, so pressing back cannot return to a stale profile.
                DqhApplication.setUserInfo(null);
                PreferenceHelper.clean("User");
                EMClient.getInstance().logout(true);
                DqhApplication.hxLoginedState = false;
                toNextPage(LoginActivity.class);
                getActivity().finish();
                break;
            case R.id.btn_vip_tq:
                toNextPage(PrivilegeActivity.class);
                break;
            case R.id.btn_vip_center:
                Bundle showTypeBundle = new Bundle();
                showTypeBundle.putInt("showType", 1);
                toNextPage(SetMealActivity.class, showTypeBundle);
                break;
            case R.id.btn_edit:
                if (DqhApplication.getUserInfo() == null) {
                    toNextPage(LoginActivity.class);
                    return;
                }
                toNextPage(MyinfoActivity.class);
                break;
            case R.id.btn_set:
                toNextPage(SettingActivity.class);
                break;
            case R.id.btn_order:
                if (DqhApplication.getUserInfo() == null) {
                    toNextPage(LoginActivity.class);
                    return;
                }
                toNextPage(OrderActivity.class);
                break;
            case R.id.btn_feedback:
                toNextPage(FeedBackActivity.class);
                break;
            case R.id.ly_not_login:
                toNextPage(LoginActivity.class);
                break;
            // Both the signed-in header and the avatar fall through to the same check and open
            // MyinfoActivity.
            case R.id.ly_login:
            case R.id.img_user_head:
                if (DqhApplication.getUserInfo() == null) {
                    toNextPage(LoginActivity.class);
                    return;
                }
                toNextPage(MyinfoActivity.class);
                break;
        }

    }

    /**
     * The position indexes vipClass directly. This holds because that same list backs vipAdapter,
     * so adapter positions and list indexes match.
     */
    @Override
    public void onItemClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("classRoomId", vipClass.get(position).getId());
        toNextPage(ClassroomDetailActivity.class, bundle);
    }
}

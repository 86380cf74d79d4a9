/*
 * All five fragments are added in one transaction at creation and later only shown or hidden, so
 * each tab keeps its state while the user switches. onCheckedChanged maps the checked radio id to
 * the same index as the fragments array. MsgCenterFragment reports unread changes through
 * onUnreadMsg, which updates the badge. The invitation popup is timed on a main-thread handler
 * that onDestroy clears.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.chat.EMClient;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityMainBinding;
import com.selberia.dqh.dialogs.ChatDialog;
import com.selberia.dqh.dialogs.TipsDialog;
import com.selberia.dqh.fragments.CommunityFragment;
import com.selberia.dqh.fragments.HomeFragment;
import com.selberia.dqh.fragments.MineFragment;
import com.selberia.dqh.fragments.MsgCenterFragment;
import com.selberia.dqh.fragments.StudyFragment;
import com.selberia.dqh.models.TimeModel;
import com.selberia.dqh.net.API;
import com.selberia.dqh.net.BaseModel;
import com.selberia.dqh.net.CustomConsumer;
import com.selberia.dqh.net.CustomErroConsumer;
import com.selberia.dqh.net.NetConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: five tabs (Home, Study, Community, Messages, Mine) over one container. The tabs
 * are created at start and shown one at a time; the Messages tab's unread count shows on its
 * button. A logged-in user gets the consult popup (ChatDialog) once at start.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, MsgCenterFragment.OnMsgChangedListener {
    private ActivityMainBinding binding;
    /**
     * The index order here must match the tabs array in onCheckedChanged.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * Bound to the main looper so the delayed popup runs on the UI thread, and kept as a field so
     * onDestroy can remove it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        fragments[0] = new HomeFragment();
        fragments[1] = new StudyFragment();
        fragments[2] = new CommunityFragment();
        fragments[3] = new MsgCenterFragment();
        fragments[4] = new MineFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.container, fragments[i]);
            // Only index 0, Home, stays visible after the commit.
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        binding.rgTab.setOnCheckedChangeListener(this);
        // Checking the radio after the listener is set fires onCheckedChanged, which settles the
        // visibility of every tab.
        binding.rbHome.setChecked(true);
        // savedInstanceState is null only on a fresh start, so a recreated screen does not show
        // the popup again.
        if (savedInstanceState == null && DqhApplication.getUserInfo() != null) {
            new ChatDialog().show(getSupportFragmentManager(), "");
        }
        getTanchuTime();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int[] tabs = {R.id.rb_home, R.id.rb_study, R.id.rb_community, R.id.rb_msg, R.id.rb_mine};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment whose id matches is shown and every other is hidden; an id matching none
        // hides them all.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == checkedId) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    public void onUnreadMsg(int change) {
        // The change is added to the SDK's count: 98 + 3 = 101 shows "99+", and a total of 0 or
        // less hides the badge.
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount() + change;
        binding.tvUnreadNum.setText(unread > 99 ? "99+" : unread + "");
        binding.tvUnreadNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * index/tanchu_time says after how many seconds the home tab's invitation (TipsDialog) pops
     * up; its button goes to the home tab's class list.
     */
    private void getTanchuTime() {
        NetConfig.create(API.class).tanchuTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomConsumer<BaseModel<TimeModel>>(0) {
                    @Override
                    public void responseSuccess(BaseModel<TimeModel> model) {
                        if (model.isSuccess()) {
                            // The server's seconds become milliseconds with a long multiply, for
                            // example 30 becomes 30 000.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // DialogFragment.show commits a transaction, which throws once
                                    // state is saved, so the popup is skipped if the screen is
                                    // finishing or saved.
                                    if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
                                        TipsDialog tipsDialog = new TipsDialog();
                                        // fragments[0] is always the HomeFragment created in
                                        // onCreate, which handles the popup's button.
                                        tipsDialog.setOnNextClickedListener((HomeFragment) fragments[0]);
                                        tipsDialog.show(getSupportFragmentManager(), "");
                                    }
                                }
                            }, model.getData().getTime() * 1000L);
                        }
                    }
                }, new CustomErroConsumer() {
                    @Override
                    public void failure(int code) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a popup still waiting on the handler so it cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}

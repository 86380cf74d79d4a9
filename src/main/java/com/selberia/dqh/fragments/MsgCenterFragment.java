package com.selberia.dqh.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.FragmentMsgCenterBinding;

/**
 * The Messages tab: the conversation list under its title. The host activity implements
 * OnMsgChangedListener and hears the unread changes that ConversationFragment reports.
 * ConversationFragment sets its view up for one staff account, so when the tab comes back with
 * another (after a login or a first consult) it is put anew.
 */
public class MsgCenterFragment extends BaseFragment {
    private FragmentMsgCenterBinding binding;
    private String kfAccount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_center, container, false);
        // On recreation the child manager restores the old ConversationFragment and kfAccount is
        // null, so checkKfAccount replaces it if an account is set.
        if (savedInstanceState == null) {
            kfAccount = DqhApplication.getKfAccount();
            getChildFragmentManager().beginTransaction().add(R.id.container, new ConversationFragment()).commit();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers coming back from another activity; a hidden tab is checked only when it
        // is shown.
        if (!isHidden()) {
            checkKfAccount();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide tab switches do not call onResume, so the account is checked here too.
        if (!hidden) {
            checkKfAccount();
        }
    }

    private void checkKfAccount() {
        // TextUtils.equals treats two nulls as equal, so no account and no account still means no
        // change.
        if (!TextUtils.equals(kfAccount, DqhApplication.getKfAccount())) {
            kfAccount = DqhApplication.getKfAccount();
            // replace, not add, so only one ConversationFragment is in the container.
            getChildFragmentManager().beginTransaction().replace(R.id.container, new ConversationFragment()).commit();
        }
    }

    public interface OnMsgChangedListener {
        /**
         * change is added to the chat client's unread count: the greetings the app adds itself
         * are reported as a negative change so they don't count as unread.
         */
        void onUnreadMsg(int change);
    }
}

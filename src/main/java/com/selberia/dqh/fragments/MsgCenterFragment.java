package com.selberia.dqh.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.FragmentMsgCenterBinding;

/**
 * The Messages tab: the conversation list under its title. The host activity implements
 * OnMsgChangedListener and hears the unread changes that ConversationFragment reports.
 */
public class MsgCenterFragment extends BaseFragment {
    private FragmentMsgCenterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_center, container, false);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.container, new ConversationFragment()).commit();
        }
        return binding.getRoot();
    }

    public interface OnMsgChangedListener {
        /**
         * change is added to the chat client's unread count: the greetings the app adds itself
         * are reported as a negative change so they don't count as unread.
         */
        void onUnreadMsg(int change);
    }
}

/*
 * Hosts a ChatFragment under a title bar. Before the fragment is added, it sets EaseUI's static
 * user id and avatar from the signed-in user, or a device UUID when nobody is signed in. The
 * fragment can replace the title through a callback.
 */
package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.selberia.dqh.DqhApplication;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityChatBinding;
import com.selberia.dqh.fragments.ChatFragment;

public class ChatActivity extends EaseBaseActivity implements ChatFragment.OnMsgDxChangedListener {
    private ActivityChatBinding binding;
    private ChatFragment chatFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // The launching intent must carry extras, and its "chatTitle" gives the first title.
        binding.tvTitle.setText(getIntent().getExtras().getString("chatTitle"));
        // With no signed-in user there is no avatar to set, so only the id is filled.
        if(DqhApplication.getUserInfo()==null){
            EaseUI.mUserId = DqhApplication.getUUID();
        }else{
            EaseUI.mUserId =  DqhApplication.getUserInfo().getMobile();
            EaseUI.mUserHead = DqhApplication.getUserInfo().getHead_pic();
        }
        chatFragment = new ChatFragment();
        // The fragment gets the same extras the activity was started with.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container,chatFragment).commit();
    }

    @Override
    public void onChangedChatDx(String chatTitle) {
        binding.tvTitle.setText(chatTitle);
    }
}

/*
 * Chat screen built on EaseChatFragment. Once the view exists, it reads the latest message from
 * the other side, and if that message's user_name attribute differs from the "chatTitle" argument,
 * it passes the new name to the host activity. This only happens when the host implements
 * OnMsgDxChangedListener.
 */
package com.selberia.dqh.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * The conversation with one customer-service account ("userId" argument, titled "chatTitle"). When
 * the partner's latest message names another staff member, the host is told the new title.
 */
public class ChatFragment extends EaseChatFragment {
    private OnMsgDxChangedListener onMsgDxChangedListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface gets no title updates; the field stays
        // null.
        if (context instanceof OnMsgDxChangedListener) {
            onMsgDxChangedListener = (OnMsgDxChangedListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read after super.onViewCreated, which is where the conversation is available to this
        // subclass.
        EMMessage latest = conversation.getLatestMessageFromOthers();
        // getArguments must be non-null. A missing chatTitle yields null, which also makes the
        // default below null.
        String chatTitle = getArguments().getString("chatTitle");
        if (latest != null && onMsgDxChangedListener != null) {
            // Falls back to chatTitle when the attribute is absent, so a message without user_name
            // never counts as a change. A null name or an equal one is skipped.
            String name = latest.getStringAttribute("user_name", chatTitle);
            if (name != null && !name.equals(chatTitle)) {
                onMsgDxChangedListener.onChangedChatDx(name);
            }
        }
    }

    public interface OnMsgDxChangedListener {
        void onChangedChatDx(String chatTitle);
    }
}

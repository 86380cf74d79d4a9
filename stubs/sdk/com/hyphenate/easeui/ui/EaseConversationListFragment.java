/*
 * Stand-in for the app's EaseUI chat UI module (com.hyphenate.easeui), which is not served: the
 * base of the message tab. It lists the chat client's conversations that hold messages, latest
 * first, and reports item taps and a disconnected chat client to its listener.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListFragment extends Fragment {
    protected List<EMConversation> conversationList = new ArrayList<>();
    protected EaseConversationList conversationListView;
    private EaseConversationListItemClickListener listItemClickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);

        /** The chat client was found disconnected. */
        void onMsgDisConnect();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    /** Finds the views; a subclass with its own layout assigns conversationListView here. */
    protected void initView() {
    }

    protected void setUpView() {
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null) {
                listItemClickListener.onListItemClicked(conversationListView.getItem(position));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the list on the main thread; a disconnected chat client is reported first. */
    public void refresh() {
        handler.post(() -> {
            if (!EMClient.getInstance().isConnected() && listItemClickListener != null) {
                listItemClickListener.onMsgDisConnect();
            }
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            conversationListView.refresh();
        });
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    private List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }
}

/*
 * Holds the four views of the fragment_conversation layout and the static ways to get them. The
 * inflate overloads build the tree with ViewDataBinding.inflateInternal and return the binding,
 * and bind wraps a view that already exists. The overloads without a component argument substitute
 * DataBindingUtil's default component before forwarding. list is typed as the easeui
 * EaseConversationList, so the layout must use that widget for the cast in a subclass to succeed.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.selberia.dqh.R;

/**
 * Base class for fragment_conversation, the message tab: system message and consult buttons,
 * conversation list and empty view; there are no variables.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMsg;
    @NonNull
    public final TextView btnZx;
    @NonNull
    public final EaseConversationList list;
    @NonNull
    public final LinearLayout lyEmpty;

    /**
     * Views arrive as btnMsg, btnZx, list, lyEmpty. For this layout that order is both
     * alphabetical and the slot order the implementation uses.
     */
    protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnMsg, TextView btnZx, EaseConversationList list, LinearLayout lyEmpty)
        {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMsg = btnMsg;
        this.btnZx = btnZx;
        this.list = list;
        this.lyEmpty = lyEmpty;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned root itself.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
    }

    public static FragmentConversationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_conversation.
        return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
    }
}

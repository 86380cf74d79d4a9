/*
 * Gives typed access to btnDismiss, btnNext and tvMsg of dialog_msg_tips. The inflate overloads
 * create that layout's view tree, and the bind overloads wrap one already inflated from it. Each
 * overload without a component forwards with DataBindingUtil's default component to the deprecated
 * overload, which calls the library with R.layout.dialog_msg_tips.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_msg_tips, the message tip dialog: message, next and close buttons;
 * there are no variables.
 */
public abstract class DialogMsgTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView tvMsg;

    protected DialogMsgTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDismiss, TextView btnNext, TextView tvMsg) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnNext = btnNext;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DialogMsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The tree is attached to root only when root is non-null and attachToRoot is true;
        // otherwise it comes back detached.
        return ViewDataBinding.<DialogMsgTipsBinding>inflateInternal(inflater, R.layout.dialog_msg_tips, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMsgTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attach.
        return ViewDataBinding.<DialogMsgTipsBinding>inflateInternal(inflater, R.layout.dialog_msg_tips, null, false, component);
    }

    public static DialogMsgTipsBinding bind(@NonNull View view) {
        // Shortcut for bind(view, component) with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMsgTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_msg_tips.
        return (DialogMsgTipsBinding)bind(component, view, R.layout.dialog_msg_tips);
    }
}

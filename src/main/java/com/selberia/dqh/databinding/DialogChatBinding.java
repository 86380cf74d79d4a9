/*
 * Declares the typed view holder for dialog_chat: three view fields, set once from the subclass,
 * with no variables. The static inflate overloads pass R.layout.dialog_chat to inflateInternal and
 * supply the default binding component when none is given, and the overloads without a parent
 * return a detached root. bind returns the binding for a root that has already been inflated from
 * this layout.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_chat, the floating consult dialog: the blinking consult button, close
 * button and loading bar; there are no variables.
 */
public abstract class DialogChatBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, in the order btnDismiss, btnZx, loadingBar.
     */
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final TextView btnZx;
    @NonNull
    public final ProgressBar loadingBar;

    protected DialogChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDismiss, TextView btnZx, ProgressBar loadingBar) {
        // The subclass decides the observed-field count; with no variables declared here, nothing
        // is there to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnZx = btnZx;
        this.loadingBar = loadingBar;
    }

    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_chat and returns the binding created for it.
        return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the caller to attach the root, for example
        // through a dialog's setContentView.
        return ViewDataBinding.<DialogChatBinding>inflateInternal(inflater, R.layout.dialog_chat, null, false, component);
    }

    public static DialogChatBinding bind(@NonNull View view) {
        // Supplies the default binding component and delegates to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_chat.
        return (DialogChatBinding)bind(component, view, R.layout.dialog_chat);
    }
}

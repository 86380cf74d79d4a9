/*
 * Gives typed access to loadingBar and tvMsg of dialog_loading. Instances come from inflating the
 * layout or from binding a view tree already inflated from it. The overloads without a component
 * fill in DataBindingUtil's default and forward to the deprecated ones, which call the library
 * with R.layout.dialog_loading.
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
 * Base class for dialog_loading, the loading dialog: spinner and message; there are no
 * variables.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView tvMsg;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingBar, TextView tvMsg) {
        // The subclass in this package passes 0 local fields, as it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingBar = loadingBar;
        this.tvMsg = tvMsg;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when root is non-null and attachToRoot is true; otherwise
        // root, if given, only supplies layout params.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_loading.
        return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
    }
}

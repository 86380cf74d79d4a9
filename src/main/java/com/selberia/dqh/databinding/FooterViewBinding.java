/*
 * Declares the typed view holder for the footer_view layout, which exposes a ProgressBar and a
 * TextView. The static inflate overloads build the views and the binding in one step, and bind
 * wraps an existing view. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated counterpart, which does the work through ViewDataBinding.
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
 * Base class for footer_view, the load-more footer: spinner and tip text; there are no
 * variables.
 */
public abstract class FooterViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tips;

    /**
     * Both views are assigned once here into final fields, so they stay the same objects for the
     * life of this binding.
     */
    protected FooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tips = tips;
    }

    @NonNull
    public static FooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Either way the returned
        // binding wraps the footer_view views.
        return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, root, attachToRoot, component);
    }
    @NonNull
    public static FooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FooterViewBinding>inflateInternal(inflater, R.layout.footer_view, null, false, component);
    }

    public static FooterViewBinding bind(@NonNull View view) {
        // Uses the default component; this is the only bind form that is not deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from footer_view.
        return (FooterViewBinding)bind(component, view, R.layout.footer_view);
    }
}

/*
 * Declares the typed view holder for the footer_classdetail layout and the static ways to get one.
 * The inflate overloads create the view tree and its binding together, while bind wraps a view
 * that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which hand footer_classdetail to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearImgLayout;

/**
 * Base class for footer_classdetail, the class detail footer with its picture column; there are
 * no variables.
 */
public abstract class FooterClassdetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearImgLayout pictures;

    /**
     * _localFieldCount is how many observable fields the subclass watches; pictures receives the
     * view that the subclass found for the pictures id.
     */
    protected FooterClassdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearImgLayout pictures) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictures = pictures;
    }

    @NonNull
    public static FooterClassdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; when it is false root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterClassdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FooterClassdetailBinding>inflateInternal(inflater, R.layout.footer_classdetail, root, attachToRoot, component);
    }
    @NonNull
    public static FooterClassdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FooterClassdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a container.
        return ViewDataBinding.<FooterClassdetailBinding>inflateInternal(inflater, R.layout.footer_classdetail, null, false, component);
    }

    public static FooterClassdetailBinding bind(@NonNull View view) {
        // This is the only bind form that is not deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FooterClassdetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from footer_classdetail.
        return (FooterClassdetailBinding)bind(component, view, R.layout.footer_classdetail);
    }
}

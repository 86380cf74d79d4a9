/*
 * Abstract binding for the dialog_service layout that exposes its RecyclerView as vipList. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). The subclass supplies vipList through the
 * protected constructor.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Base class for dialog_service, the class-service popup with its list; there are no variables.
 */
public abstract class DialogServiceBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view with id vip_list.
     */
    @NonNull
    public final RecyclerView vipList;

    protected DialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView vipList) {
        // The local field count sizes the set of observable fields the binding watches;
        // DialogServiceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.vipList = vipList;
    }

    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, root, attachToRoot, component);
    }
    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back detached and takes no layout parameters from a
        // parent.
        return ViewDataBinding.<DialogServiceBinding>inflateInternal(inflater, R.layout.dialog_service, null, false, component);
    }

    public static DialogServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_service.
        return (DialogServiceBinding)bind(component, view, R.layout.dialog_service);
    }
}

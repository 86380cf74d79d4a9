/*
 * Holds the single container view of fragment_msg_center and the static ways to get it, either by
 * inflating the layout or by wrapping a root that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_msg_center. The forms that take a
 * component are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for fragment_msg_center, the message center: the container for its pages; there
 * are no variables.
 */
public abstract class FragmentMsgCenterBinding extends ViewDataBinding {
    /**
     * Final, so the same FrameLayout is returned for the whole life of the binding.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * _localFieldCount sets the number of observer slots in the base class; a layout with no
     * observables passes 0.
     */
    protected FragmentMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the new view is added to root. If it is false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMsgCenterBinding>inflateInternal(inflater, R.layout.fragment_msg_center, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's XML layout params are not applied until the caller adds the view.
     */
    @NonNull
    @Deprecated
    public static FragmentMsgCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMsgCenterBinding>inflateInternal(inflater, R.layout.fragment_msg_center, null, false, component);
    }

    public static FragmentMsgCenterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Walks the given tree in place instead of inflating a new one.
     */
    @Deprecated
    public static FragmentMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_msg_center.
        return (FragmentMsgCenterBinding)bind(component, view, R.layout.fragment_msg_center);
    }
}

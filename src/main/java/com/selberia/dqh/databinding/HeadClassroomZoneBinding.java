/*
 * Holds the banner view of head_classroom_zone and the static ways to get it, either by inflating
 * the layout or by wrapping an inflated root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.head_classroom_zone. The forms that take a
 * component are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.mbanner.MZBannerView;

/**
 * Base class for head_classroom_zone, the classroom zone header with its banner; there are no
 * variables.
 */
public abstract class HeadClassroomZoneBinding extends ViewDataBinding {
    /**
     * Typed as the project's MZBannerView, so callers can use its own methods without casting.
     */
    @NonNull
    public final MZBannerView banner;

    /**
     * _localFieldCount sizes the observer slots; a layout with no observables passes 0.
     */
    protected HeadClassroomZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static HeadClassroomZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the view is added to root. If it is false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static HeadClassroomZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeadClassroomZoneBinding>inflateInternal(inflater, R.layout.head_classroom_zone, root, attachToRoot, component);
    }
    @NonNull
    public static HeadClassroomZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's XML layout params stay unapplied until the view is added.
     */
    @NonNull
    @Deprecated
    public static HeadClassroomZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeadClassroomZoneBinding>inflateInternal(inflater, R.layout.head_classroom_zone, null, false, component);
    }

    public static HeadClassroomZoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Collects the banner from an existing tree without inflating.
     */
    @Deprecated
    public static HeadClassroomZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from head_classroom_zone.
        return (HeadClassroomZoneBinding)bind(component, view, R.layout.head_classroom_zone);
    }
}

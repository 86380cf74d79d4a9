/*
 * Defines the binding type for the head_service_zone layout. It exposes the banner and the
 * navigation RecyclerView as public final fields and declares no variables. Its static inflate and
 * bind overloads all resolve to R.layout.head_service_zone through ViewDataBinding, and the
 * overloads without a component use DataBindingUtil's default component.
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
import com.selberia.dqh.mbanner.MZBannerView;

public abstract class HeadServiceZoneBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final RecyclerView navList;

    /**
     * The subclass supplies both views in this order, and they are stored unchanged.
     */
    protected HeadServiceZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView banner, RecyclerView navList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.navList = navList;
    }

    @NonNull
    public static HeadServiceZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadServiceZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: a non-null root provides layout
        // params even when the view is not attached.
        return ViewDataBinding.<HeadServiceZoneBinding>inflateInternal(inflater, R.layout.head_service_zone, root, attachToRoot, component);
    }
    @NonNull
    public static HeadServiceZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadServiceZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<HeadServiceZoneBinding>inflateInternal(inflater, R.layout.head_service_zone, null, false, component);
    }

    public static HeadServiceZoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeadServiceZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from head_service_zone.
        return (HeadServiceZoneBinding)bind(component, view, R.layout.head_service_zone);
    }
}

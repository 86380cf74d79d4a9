/*
 * Defines the binding type for the head_home layout. It exposes twelve views from the layout as
 * public final fields, and it offers static inflate and bind factories that all resolve to
 * R.layout.head_home through ViewDataBinding. It declares no variables, so callers use it only to
 * reach views. A concrete subclass fills the fields through the protected constructor.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.widgets.CustomImageView;
import com.selberia.dqh.widgets.UPMarqueeView;

public abstract class HeadHomeBinding extends ViewDataBinding {
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final LinearLayout btnFree;
    @NonNull
    public final CustomImageView btnHyzq;
    @NonNull
    public final LinearLayout btnMoreClass;
    @NonNull
    public final CustomImageView btnService;
    @NonNull
    public final CustomImageView btnStudent;
    @NonNull
    public final CustomImageView btnTools;
    @NonNull
    public final RecyclerView classList;
    @NonNull
    public final RecyclerView freeList;
    @NonNull
    public final UPMarqueeView marqueeView;
    @NonNull
    public final RecyclerView navContentList;
    @NonNull
    public final RecyclerView vipClassKinds;

    /**
     * The subclass passes views in this parameter order, and each one is stored unchanged.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    protected HeadHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView banner, LinearLayout btnFree, CustomImageView btnHyzq, LinearLayout btnMoreClass
        , CustomImageView btnService, CustomImageView btnStudent, CustomImageView btnTools
        , RecyclerView classList, RecyclerView freeList, UPMarqueeView marqueeView
        , RecyclerView navContentList, RecyclerView vipClassKinds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnFree = btnFree;
        this.btnHyzq = btnHyzq;
        this.btnMoreClass = btnMoreClass;
        this.btnService = btnService;
        this.btnStudent = btnStudent;
        this.btnTools = btnTools;
        this.classList = classList;
        this.freeList = freeList;
        this.marqueeView = marqueeView;
        this.navContentList = navContentList;
        this.vipClassKinds = vipClassKinds;
    }

    @NonNull
    public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates head_home and returns its binding. root and attachToRoot behave as they do for
        // LayoutInflater.inflate, so a non-null root supplies layout params even when attachToRoot
        // is false.
        return ViewDataBinding.<HeadHomeBinding>inflateInternal(inflater, R.layout.head_home, root, attachToRoot, component);
    }
    @NonNull
    public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false means the result is detached and gets no parent layout
        // params.
        return ViewDataBinding.<HeadHomeBinding>inflateInternal(inflater, R.layout.head_home, null, false, component);
    }

    public static HeadHomeBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeadHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from head_home. A view from another layout yields a
        // binding of a different type.
        return (HeadHomeBinding)bind(component, view, R.layout.head_home);
    }
}

/*
 * Gives code typed access to the service zone layout's back image, toolbar container and
 * LinearLoadMoreRecyclerView list. It provides static inflate and bind methods for
 * R.layout.activity_service_zone. It declares no bindable variable, so there is no setter or
 * getter, and screen code works on the views directly.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding of activity_service_zone. Service zone list under a toolbar that fades in on scroll.
 */
public abstract class ActivityServiceZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyToolbar;

  @NonNull
  public final LinearLoadMoreRecyclerView serviceZoneList;

  /**
   * Stores the three views in the order given; the local field count passes to the library
   * unchanged.
   */
  protected ActivityServiceZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      RelativeLayout lyToolbar,
      LinearLoadMoreRecyclerView serviceZoneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.lyToolbar = lyToolbar;
    this.serviceZoneList = serviceZoneList;
  }

  @NonNull
  public static ActivityServiceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceZoneBinding>inflateInternal(inflater, R.layout.activity_service_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view wherever it is needed.
    return ViewDataBinding.<ActivityServiceZoneBinding>inflateInternal(inflater, R.layout.activity_service_zone, null, false, component);
  }

  @NonNull
  public static ActivityServiceZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_service_zone and casts the binding the library returns
    // for it.
    return (ActivityServiceZoneBinding)bind(component, view, R.layout.activity_service_zone);
  }
}

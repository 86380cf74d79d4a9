/*
 * Abstract binding for the item_service_nav layout, holding one category value. Its static
 * factories inflate or bind that layout and return the concrete binding, which implements the
 * setter.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ServiceKindsModel;

/**
 * Binding for item_service_nav: a service category in the service zone's grid.
 */
public abstract class ItemServiceNavBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter, which also marks it for refresh.
   */
  @Bindable
  protected ServiceKindsModel mNavInfo;

  protected ItemServiceNavBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNavInfo(@Nullable ServiceKindsModel navInfo);

  @Nullable
  public ServiceKindsModel getNavInfo() {
    return mNavInfo;
  }

  @NonNull
  public static ItemServiceNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and reach
    // inflateInternal for item_service_nav.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceNavBinding>inflateInternal(inflater, R.layout.item_service_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemServiceNavBinding>inflateInternal(inflater, R.layout.item_service_nav, null, false, component);
  }

  public static ItemServiceNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the item_service_nav layout for this cast to succeed.
    return (ItemServiceNavBinding)bind(component, view, R.layout.item_service_nav);
  }
}

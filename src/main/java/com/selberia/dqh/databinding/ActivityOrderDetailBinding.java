/*
 * Declares the order detail binding, which has no view fields. Its views are driven by two
 * bindable variables, a title string and an OrderDetailModel. The subclass's setters store them,
 * and each getter returns the last value set, or null before any. Static helpers inflate or bind
 * activity_order_detail through ViewDataBinding.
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
import com.selberia.dqh.models.OrderDetailModel;

/**
 * Binding of activity_order_detail. One order: cover, service name, status, money, number and
 * times.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * The implementation rebinds only when a new object is passed to setOrderInfo. Edits made inside
   * the same model are not observed.
   */
  @Bindable
  protected OrderDetailModel mOrderInfo;

  /**
   * There are no view parameters, because the detail views are held privately by the subclass.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOrderInfo(@Nullable OrderDetailModel orderInfo);

  @Nullable
  public OrderDetailModel getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads activity_order_detail and returns the binding that the component or default lookup
    // creates for it.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_order_detail, since the binding found for it is cast
    // straight to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}

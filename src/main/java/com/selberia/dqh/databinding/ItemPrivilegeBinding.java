/*
 * Abstract binding for the item_privilege layout. It holds the three button views and the type and
 * serviceInfo values, and its static factories inflate or bind that layout and return the concrete
 * binding. Subclasses implement the two setters, while the getters return the stored fields.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ServiceGoodsModel;

/**
 * Binding for item_privilege: a class privilege (a service with free uses); the tab type decides
 * which buttons show.
 */
public abstract class ItemPrivilegeBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped views, and final after that.
   */
  @NonNull
  public final TextView btnApplyService;

  @NonNull
  public final TextView btnApplyServiceAgain;

  @NonNull
  public final TextView btnBuy;

  /**
   * Written only through the subclass setters, which also mark the value for refresh.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected ServiceGoodsModel mServiceInfo;

  protected ItemPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApplyService, TextView btnApplyServiceAgain, TextView btnBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyService = btnApplyService;
    this.btnApplyServiceAgain = btnApplyServiceAgain;
    this.btnBuy = btnBuy;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setServiceInfo(@Nullable ServiceGoodsModel serviceInfo);

  @Nullable
  public ServiceGoodsModel getServiceInfo() {
    return mServiceInfo;
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms, which inflate item_privilege through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivilegeBinding>inflateInternal(inflater, R.layout.item_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // parent.
    return ViewDataBinding.<ItemPrivilegeBinding>inflateInternal(inflater, R.layout.item_privilege, null, false, component);
  }

  public static ItemPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the item_privilege layout, and the cast expects the returned
    // binding to be an ItemPrivilegeBinding.
    return (ItemPrivilegeBinding)bind(component, view, R.layout.item_privilege);
  }
}

/*
 * Holds one MsgModel for the item_system_msg layout and creates or finds its binding. The static
 * inflate and bind overloads forward to ViewDataBinding with this layout's id, supplying the
 * default component when none is given. The abstract setMsgInfo is left to a subclass, and
 * getMsgInfo returns whatever that setter last stored in mMsgInfo.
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
import com.selberia.dqh.models.MsgModel;

/**
 * Binding for item_system_msg: a system notice.
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @Bindable
  protected MsgModel mMsgInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsgInfo(@Nullable MsgModel msgInfo);

  @Nullable
  public MsgModel getMsgInfo() {
    return mMsgInfo;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_system_msg instead of inflating one.
   */
  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}

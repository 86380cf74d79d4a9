/*
 * Holds one ClassroomListModel for the item_set_meal layout and creates or finds the binding
 * object for it. Each static inflate or bind overload either supplies the default component or
 * forwards to ViewDataBinding with this layout's id, and the data binding library returns the
 * concrete binding. The abstract setter is implemented by the subclass, which stores the model in
 * mVipInfo and schedules a rebind. getVipInfo then returns that same reference.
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
import com.selberia.dqh.models.ClassroomListModel;

/**
 * Binding for item_set_meal: a class in the VIP centre; showTop and showBtm mark the first and
 * inner rows of a group.
 */
public abstract class ItemSetMealBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field. Null is allowed, and it binds every view to its
   * empty default.
   */
  @Bindable
  protected ClassroomListModel mVipInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVipInfo(@Nullable ClassroomListModel vipInfo);

  @Nullable
  public ClassroomListModel getVipInfo() {
    return mVipInfo;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_set_meal instead of inflating a new one.
   */
  public static ItemSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetMealBinding)bind(component, view, R.layout.item_set_meal);
  }
}

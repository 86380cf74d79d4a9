/*
 * Declares the typed binding for the activity_set_meal layout. It holds the load-more list and a
 * bindable title, and provides inflate and bind factories. Each factory delegates to the library
 * with the activity_set_meal layout id, which selects the concrete binding. Subclasses implement
 * setTitle to record the value and schedule a rebind.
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
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding of activity_set_meal. Class packages list.
 */
public abstract class ActivitySetMealBinding extends ViewDataBinding {
  /**
   * Final reference to the list view, fixed when the binding is constructed.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView list;

  /**
   * Value returned by getTitle. It is null until a title has been set.
   */
  @Bindable
  protected String mTitle;

  protected ActivitySetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLoadMoreRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implemented by the subclass, which marks the title dirty and rebinds the title bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivitySetMealBinding>inflateInternal(inflater, R.layout.activity_set_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params apply.
    return ViewDataBinding.<ActivitySetMealBinding>inflateInternal(inflater, R.layout.activity_set_meal, null, false, component);
  }

  @NonNull
  public static ActivitySetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetMealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_set_meal as inflated by data binding, so that its tag
    // maps to this binding.
    return (ActivitySetMealBinding)bind(component, view, R.layout.activity_set_meal);
  }
}

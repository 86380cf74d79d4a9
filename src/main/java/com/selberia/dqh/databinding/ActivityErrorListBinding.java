/*
 * Declares the error list screen's binding: the RecyclerView list, fixed in the constructor, and a
 * bindable title that the concrete class sets and getTitle reads. The static factories inflate or
 * attach R.layout.activity_error_list, all through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_error_list: the wrong answers list under a title bar.
 */
public abstract class ActivityErrorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Last value passed to setTitle; null until then.
   */
  @Bindable
  protected String mTitle;

  protected ActivityErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Its implementation stores the title and schedules a rebind that copies it into the title bar.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Gives back the stored value even before the rebind has shown it.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorListBinding>inflateInternal(inflater, R.layout.activity_error_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErrorListBinding>inflateInternal(inflater, R.layout.activity_error_list, null, false, component);
  }

  @NonNull
  public static ActivityErrorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to be the root of an activity_error_list layout.
   */
  @Deprecated
  @NonNull
  public static ActivityErrorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErrorListBinding)bind(component, view, R.layout.activity_error_list);
  }
}

/*
 * Declares the typed binding for the classroom list layout. It exposes the load-more list view and
 * a bindable title, and leaves storing the title to the subclass. The static inflate and bind
 * methods create or attach an instance for R.layout.activity_classroom, and the shorter overloads
 * fill in the default binding component.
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

public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLoadMoreRecyclerView list;

  /**
   * Holds the last value passed to setTitle. It is null until set, and getTitle returns it as is.
   */
  @Bindable
  protected String mTitle;

  protected ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLoadMoreRecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates under the optional parent. With attachToRoot false, the parent only supplies layout
   * parameters and the root view is not added to it.
   */
  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_classroom layout.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}

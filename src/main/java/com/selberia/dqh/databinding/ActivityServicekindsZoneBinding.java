/*
 * Declares the typed binding for the activity_servicekinds_zone layout. It exposes the load-more
 * list and a bindable title, and offers static factories that either inflate the layout or wrap a
 * view that already exists. Every factory ends in the library's inflateInternal or bind with this
 * layout id, so the concrete binding registered for that layout builds the instance. The title
 * setter is abstract; the subclass stores the value, marks it dirty and schedules a rebind.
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
 * Binding of activity_servicekinds_zone. Services of one kind in a grid.
 */
public abstract class ActivityServicekindsZoneBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the view found when the layout
   * was mapped.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView serviceZoneList;

  /**
   * Holds the value returned by getTitle. It is null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityServicekindsZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLoadMoreRecyclerView serviceZoneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceZoneList = serviceZoneList;
  }

  /**
   * Left to the subclass, which forwards the value into the included title bar on the next binding
   * pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityServicekindsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicekindsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityServicekindsZoneBinding>inflateInternal(inflater, R.layout.activity_servicekinds_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicekindsZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicekindsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<ActivityServicekindsZoneBinding>inflateInternal(inflater, R.layout.activity_servicekinds_zone, null, false, component);
  }

  @NonNull
  public static ActivityServicekindsZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicekindsZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout as inflated by data binding, so that its layout
    // tag leads to this binding class.
    return (ActivityServicekindsZoneBinding)bind(component, view, R.layout.activity_servicekinds_zone);
  }
}

/*
 * Exposes the free video screen's style-switch image button and its load-more list as final
 * fields. Static factories either inflate activity_free_video or bind a view that is already
 * inflated. The binding declares no variables, so it has no setters beyond those of
 * ViewDataBinding. ActivityFreeVideoBindingImpl supplies the concrete views.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding of activity_free_video. Free course list with a list/grid style switch.
 */
public abstract class ActivityFreeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeStyle;

  /**
   * Typed as the project's own list widget, so callers can use its extra methods without casting.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView videoList;

  protected ActivityFreeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeStyle,
      LinearLoadMoreRecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeStyle = btnChangeStyle;
    // Both views are assigned once here and stay fixed for the life of the binding.
    this.videoList = videoList;
  }

  @NonNull
  public static ActivityFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeVideoBinding>inflateInternal(inflater, R.layout.activity_free_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFreeVideoBinding>inflateInternal(inflater, R.layout.activity_free_video, null, false, component);
  }

  @NonNull
  public static ActivityFreeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFreeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_free_video; the cast relies on the layout id
    // matching this binding type.
    return (ActivityFreeVideoBinding)bind(component, view, R.layout.activity_free_video);
  }
}

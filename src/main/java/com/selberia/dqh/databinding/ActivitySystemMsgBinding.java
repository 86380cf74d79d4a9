/*
 * Declares the typed binding for the activity_system_msg layout. It exposes the message list, an
 * empty-state container and a bindable title. Static factories either inflate the layout or bind
 * an existing root view, always through the library with this layout id. The subclass implements
 * setTitle to mark the title dirty and rebind.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding of activity_system_msg. System notices list with an empty view.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  /**
   * Empty-state container. Callers toggle it against the list, since nothing binds its visibility.
   */
  @NonNull
  public final LinearLayout lyEmpty;

  /**
   * Load-more list of messages, final after construction.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView msgList;

  /**
   * Value returned by getTitle. It is null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Views must be passed in this order by the subclass, whatever their slot numbers.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyEmpty,
      LinearLoadMoreRecyclerView msgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.msgList = msgList;
  }

  /**
   * The subclass stores the value and pushes it into the included title bar on the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and no parent layout params apply.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_system_msg layout inflated by data binding.
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}

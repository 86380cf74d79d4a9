/*
 * Declares the community detail screen's binding: the load-more list and the comment field, fixed
 * in the constructor, and a bindable title that the concrete class writes and getTitle reads back.
 * The static factories inflate or attach R.layout.activity_community_detail and differ only in the
 * component they pass.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding for R.layout.activity_community_detail: the post and its comments in one list, and the
 * comment field, under a title bar.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLoadMoreRecyclerView list;

  @NonNull
  public final EditText tvContent;

  /**
   * Holds the last value given to setTitle; it is null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLoadMoreRecyclerView list, EditText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored value, not the text shown in the title bar, which updates only on the next
   * rebind.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, component);
  }

  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the lookup result, so the view must be the root of this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityDetailBinding)bind(component, view, R.layout.activity_community_detail);
  }
}

/*
 * Exposes the tab's check box to callers and holds the CommunityKindsModel that the layout reads.
 * Its static factories inflate item_community_nav or attach to a view already inflated from it.
 * All factories go through ViewDataBinding with that layout id, and those without a component use
 * DataBindingUtil's default.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.CommunityKindsModel;

/**
 * Binding for item_community_nav: one column tab, checked when it is the shown column.
 */
public abstract class ItemCommunityNavBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can listen to or set the box directly; it is assigned once in the
   * constructor.
   */
  @NonNull
  public final CheckBox btnCheck;

  /**
   * Null until the concrete setter stores a value; getNavInfo returns that value as it is.
   */
  @Bindable
  protected CommunityKindsModel mNavInfo;

  /**
   * The check box arrives already found in the inflated tab.
   */
  protected ItemCommunityNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
  }

  public abstract void setNavInfo(@Nullable CommunityKindsModel navInfo);

  @Nullable
  public CommunityKindsModel getNavInfo() {
    return mNavInfo;
  }

  @NonNull
  public static ItemCommunityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tab is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemCommunityNavBinding>inflateInternal(inflater, R.layout.item_community_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tab unattached, with no parent to supply layout parameters.
    return ViewDataBinding.<ItemCommunityNavBinding>inflateInternal(inflater, R.layout.item_community_nav, null, false, component);
  }

  public static ItemCommunityNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_community_nav.
    return (ItemCommunityNavBinding)bind(component, view, R.layout.item_community_nav);
  }
}

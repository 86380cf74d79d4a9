/*
 * Base binding for the item_vertical_class layout. It holds two bindable variables, a type flag
 * and a ClassListModel, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the library returns the
 * generated subclass, whose setters schedule the rebinding. Both variables stay null until a
 * setter is called.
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
import com.selberia.dqh.models.ClassListModel;

/**
 * Binding for item_vertical_class: a course row; like item_horizontal_class, type 2 shows the
 * course tag.
 */
public abstract class ItemVerticalClassBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. The implementation unboxes a null value to 0, which hides
   * the tag.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected ClassListModel mClassInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ItemVerticalClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setClassInfo(@Nullable ClassListModel classInfo);

  @Nullable
  public ClassListModel getClassInfo() {
    return mClassInfo;
  }

  @NonNull
  public static ItemVerticalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vertical_class and, when attachToRoot is true, adds the result to root.
    return ViewDataBinding.<ItemVerticalClassBinding>inflateInternal(inflater, R.layout.item_vertical_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are not resolved against a container,
    // and the view comes back detached.
    return ViewDataBinding.<ItemVerticalClassBinding>inflateInternal(inflater, R.layout.item_vertical_class, null, false, component);
  }

  public static ItemVerticalClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from item_vertical_class.
    return (ItemVerticalClassBinding)bind(component, view, R.layout.item_vertical_class);
  }
}

/*
 * Gives typed access to the item_class_kinds layout: its FrameLayout as btnTb, plus the bound
 * ClassKindsModel. Callers either inflate the layout with one of the inflate overloads or wrap a
 * view already inflated from it with bind. Overloads without a component argument forward
 * DataBindingUtil's default component. The setter is abstract and is implemented by the concrete
 * binding, so the getter returns only what that setter last stored, or null before any call.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassKindsModel;

public abstract class ItemClassKindsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnTb;

  /**
   * Holds the last model passed to setKindsInfo; reading it through the getter never schedules a
   * bind.
   */
  @Bindable
  protected ClassKindsModel mKindsInfo;

  protected ItemClassKindsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTb = btnTb;
  }

  public abstract void setKindsInfo(@Nullable ClassKindsModel kindsInfo);

  @Nullable
  public ClassKindsModel getKindsInfo() {
    return mKindsInfo;
  }

  @NonNull
  public static ItemClassKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is returned unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemClassKindsBinding>inflateInternal(inflater, R.layout.item_class_kinds, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassKindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassKindsBinding>inflateInternal(inflater, R.layout.item_class_kinds, null, false, component);
  }

  public static ItemClassKindsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassKindsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by this layout's id and casts it to this type.
    return (ItemClassKindsBinding)bind(component, view, R.layout.item_class_kinds);
  }
}

/*
 * Holds one StudentCdModel for the item_student_chudan layout. The static inflate and bind
 * overloads forward to ViewDataBinding with this layout's id, falling back to the default
 * component when none is passed. The subclass's setCdInfo stores the model that getCdInfo returns.
 * No views are exposed as fields.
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
import com.selberia.dqh.models.StudentCdModel;

/**
 * Binding for item_student_chudan: a student's sale in the home page's scrolling list.
 */
public abstract class ItemStudentChudanBinding extends ViewDataBinding {
  @Bindable
  protected StudentCdModel mCdInfo;

  /**
   * The subclass passes zero local fields, so no observable fields are tracked.
   */
  protected ItemStudentChudanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCdInfo(@Nullable StudentCdModel cdInfo);

  @Nullable
  public StudentCdModel getCdInfo() {
    return mCdInfo;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ItemStudentChudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentChudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentChudanBinding>inflateInternal(inflater, R.layout.item_student_chudan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static ItemStudentChudanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentChudanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentChudanBinding>inflateInternal(inflater, R.layout.item_student_chudan, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_student_chudan instead of inflating a new one.
   */
  public static ItemStudentChudanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentChudanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudentChudanBinding)bind(component, view, R.layout.item_student_chudan);
  }
}

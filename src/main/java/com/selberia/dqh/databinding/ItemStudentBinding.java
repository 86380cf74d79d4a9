/*
 * Holds one StudentModel for the item_student layout and exposes the btnDz check box as a public
 * field. The static inflate and bind overloads forward to ViewDataBinding with item_student's id,
 * supplying the default component when none is passed. The subclass's setStudentInfo stores the
 * model that getStudentInfo returns.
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
import com.selberia.dqh.models.StudentModel;

/**
 * Binding for item_student: a student in the showcase, with the like box.
 */
public abstract class ItemStudentBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view. Its checked state and like count are rewritten on each
   * binding pass.
   */
  @NonNull
  public final CheckBox btnDz;

  @Bindable
  protected StudentModel mStudentInfo;

  /**
   * Receives btnDz from the subclass so that the final field is set before the first binding pass.
   */
  protected ItemStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnDz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDz = btnDz;
  }

  public abstract void setStudentInfo(@Nullable StudentModel studentInfo);

  @Nullable
  public StudentModel getStudentInfo() {
    return mStudentInfo;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_student rather than inflating a new one.
   */
  public static ItemStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudentBinding)bind(component, view, R.layout.item_student);
  }
}

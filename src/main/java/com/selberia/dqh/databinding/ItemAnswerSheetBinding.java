/*
 * Declares the binding type for the item_answer_sheet layout, carrying a TestModel.ListBean and no
 * public view fields. The inflate overloads reach inflateInternal with R.layout.item_answer_sheet,
 * and the bind overloads wrap a view that was already inflated. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import com.selberia.dqh.models.TestModel;

public abstract class ItemAnswerSheetBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setAnswerInfo; getAnswerInfo returns it, or null before any call.
   */
  @Bindable
  protected TestModel.ListBean mAnswerInfo;

  /**
   * _localFieldCount gives the number of observed fields; the subclass shown passes 0.
   */
  protected ItemAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAnswerInfo(@Nullable TestModel.ListBean AnswerInfo);

  @Nullable
  public TestModel.ListBean getAnswerInfo() {
    return mAnswerInfo;
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerSheetBinding>inflateInternal(inflater, R.layout.item_answer_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ItemAnswerSheetBinding>inflateInternal(inflater, R.layout.item_answer_sheet, null, false, component);
  }

  public static ItemAnswerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up under R.layout.item_answer_sheet and casts the result to this type.
    return (ItemAnswerSheetBinding)bind(component, view, R.layout.item_answer_sheet);
  }
}

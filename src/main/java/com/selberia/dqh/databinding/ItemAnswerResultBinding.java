/*
 * Declares the binding type for the item_answer_result layout, carrying a TestModel.ListBean and
 * no public view fields. The static inflate overloads route to inflateInternal with
 * R.layout.item_answer_result, and the bind overloads attach to a view that was already inflated.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAnswerResultBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setAnswerInfo and read back by getAnswerInfo; it is null until set.
   */
  @Bindable
  protected TestModel.ListBean mAnswerInfo;

  /**
   * _localFieldCount is the number of observed fields. The subclass shown passes 0, so no field
   * changes are watched.
   */
  protected ItemAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAnswerInfo(@Nullable TestModel.ListBean AnswerInfo);

  @Nullable
  public TestModel.ListBean getAnswerInfo() {
    return mAnswerInfo;
  }

  @NonNull
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerResultBinding>inflateInternal(inflater, R.layout.item_answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached.
    return ViewDataBinding.<ItemAnswerResultBinding>inflateInternal(inflater, R.layout.item_answer_result, null, false, component);
  }

  public static ItemAnswerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up under R.layout.item_answer_result and casts the result to this type.
    return (ItemAnswerResultBinding)bind(component, view, R.layout.item_answer_result);
  }
}

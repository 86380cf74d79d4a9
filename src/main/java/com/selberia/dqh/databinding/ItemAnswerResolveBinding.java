/*
 * Declares the binding type for the item_answer_resolve layout. It holds the answerNum TextView
 * and the AnswerModel field that a subclass fills through setAnswerInfo, and it offers static
 * inflate and bind factories. Every factory ends in inflateInternal or the library's bind with
 * R.layout.item_answer_resolve. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.AnswerModel;

public abstract class ItemAnswerResolveBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerNum;

  /**
   * Written by the subclass's setAnswerInfo; getAnswerInfo returns the last value written, or null
   * until one is set.
   */
  @Bindable
  protected AnswerModel mAnswerInfo;

  protected ItemAnswerResolveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerNum = answerNum;
  }

  public abstract void setAnswerInfo(@Nullable AnswerModel AnswerInfo);

  @Nullable
  public AnswerModel getAnswerInfo() {
    return mAnswerInfo;
  }

  @NonNull
  public static ItemAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerResolveBinding>inflateInternal(inflater, R.layout.item_answer_resolve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned row is not attached to anything.
    return ViewDataBinding.<ItemAnswerResolveBinding>inflateInternal(inflater, R.layout.item_answer_resolve, null, false, component);
  }

  public static ItemAnswerResolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerResolveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated, looking it up under R.layout.item_answer_resolve and
    // casting the result to this type.
    return (ItemAnswerResolveBinding)bind(component, view, R.layout.item_answer_resolve);
  }
}

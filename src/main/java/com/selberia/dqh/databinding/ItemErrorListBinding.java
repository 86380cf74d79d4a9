/*
 * Declares the typed binding for the item_error_list layout, which holds one bindable
 * TestModel.ListBean and exposes the layout's RecyclerView. The inflate overloads give
 * inflateInternal the item_error_list layout id, and the bind overloads give it to the base bind.
 * The shorter forms use DataBindingUtil's default component. The subclass fills four text views
 * from the bean, while the RecyclerView is left for other code to fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

public abstract class ItemErrorListBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.selberia.dqh.models.TestModel.ListBean mAnswerInfo;

  protected ItemErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView answerList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView reference is fixed at construction and kept in a final field.
    this.answerList = answerList;
  }
  /**
   * The public RecyclerView has no bound expression, so its adapter and contents must be set by
   * whoever holds this binding.
   */
  public final RecyclerView answerList;
  public abstract void setAnswerInfo(@Nullable com.selberia.dqh.models.TestModel.ListBean AnswerInfo);

  public @Nullable com.selberia.dqh.models.TestModel.ListBean getAnswerInfo() {
    return mAnswerInfo;
  }

  @NonNull
  public static ItemErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so attaching is the caller's choice.
    return inflateInternal(inflater, R.layout.item_error_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This inflates with no parent and does not attach.
    return inflateInternal(inflater, R.layout.item_error_list, null, false, bindingComponent);
  }
  @NonNull
  public static ItemErrorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemErrorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves the binding class from this layout id, which is why the cast holds
    // for this layout's views.
    return (ItemErrorListBinding)bind(bindingComponent, view, R.layout.item_error_list);
  }
}

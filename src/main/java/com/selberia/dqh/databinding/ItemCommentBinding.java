/*
 * Typed handle on the item_comment layout, exposing a CheckBox as btnDz and holding the bound
 * CommentModel. Instances come from the inflate overloads, which inflate item_comment, or from
 * bind, which wraps a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil's default one. setCommentInfo is abstract, so the model reaches the
 * views only through a concrete subclass, and getCommentInfo returns whatever that setter stored.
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
import com.selberia.dqh.models.CommentModel;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnDz;

  /**
   * Null until setCommentInfo stores a model.
   */
  @Bindable
  protected CommentModel mCommentInfo;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnDz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDz = btnDz;
  }

  public abstract void setCommentInfo(@Nullable CommentModel commentInfo);

  @Nullable
  public CommentModel getCommentInfo() {
    return mCommentInfo;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the new view to root; the binding is returned
    // either way.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by item_comment's layout id and casts it to this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

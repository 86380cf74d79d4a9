/*
 * Binds the item_horizontal_class layout. It exposes the ly_rq container view and two bindable
 * inputs: a nullable Integer type and a ClassListModel, whose setters a subclass implements. An
 * instance comes from one of the static inflate overloads, which inflate the layout, or from bind,
 * which attaches to a view already inflated from it. The short overloads pass DataBindingUtil's
 * default component to the longer ones, and those hand R.layout.item_horizontal_class to
 * ViewDataBinding.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassListModel;

public abstract class ItemHorizontalClassBinding extends ViewDataBinding {
  /**
   * Located once while the views are mapped and handed to the constructor, so callers can use it
   * without a findViewById lookup.
   */
  @NonNull
  public final LinearLayout lyRq;

  /**
   * Nullable; the subclass compares it with 2 after unboxing, and a null value counts as 0.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected ClassListModel mClassInfo;

  /**
   * The subclass resolves lyRq from its mapped view array before calling this, so the field is
   * final and set exactly once.
   */
  protected ItemHorizontalClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyRq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRq = lyRq;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Writing mType directly
   * would skip those steps and leave the views stale.
   */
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

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself.
   */
  @NonNull
  public static ItemHorizontalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_horizontal_class and returns the binding created for that
    // layout.
    return ViewDataBinding.<ItemHorizontalClassBinding>inflateInternal(inflater, R.layout.item_horizontal_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorizontalClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ItemHorizontalClassBinding>inflateInternal(inflater, R.layout.item_horizontal_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_horizontal_class instead of inflating a new one.
   */
  public static ItemHorizontalClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHorizontalClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHorizontalClassBinding)bind(component, view, R.layout.item_horizontal_class);
  }
}

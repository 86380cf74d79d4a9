/*
 * Holds one ClassStageModel for the item_stage layout and exposes its tvStage text view as a
 * public field. The static inflate and bind overloads forward to ViewDataBinding with this
 * layout's id, using the default component when none is given. The subclass implements setNavInfo,
 * which stores the model that getNavInfo returns.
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
import com.selberia.dqh.models.ClassStageModel;

/**
 * Binding for item_stage: a stage tab of the study plan.
 */
public abstract class ItemStageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that mapBindings found, and never reassigned. The
   * subclass writes the stage name and its colour into it on each binding pass.
   */
  @NonNull
  public final TextView tvStage;

  @Bindable
  protected ClassStageModel mNavInfo;

  /**
   * tvStage is passed up so that the final public field is set before any binding pass runs.
   */
  protected ItemStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStage = tvStage;
  }

  public abstract void setNavInfo(@Nullable ClassStageModel navInfo);

  @Nullable
  public ClassStageModel getNavInfo() {
    return mNavInfo;
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStageBinding>inflateInternal(inflater, R.layout.item_stage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStageBinding>inflateInternal(inflater, R.layout.item_stage, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_stage rather than inflating a new one.
   */
  public static ItemStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStageBinding)bind(component, view, R.layout.item_stage);
  }
}

/*
 * Exposes the id-bearing views of activity_answer_sheet (the list and the confirm button) and a
 * bindable title string. It also offers static factories that inflate that layout or attach to a
 * root that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. The class is abstract, so any instance a factory returns is a subclass
 * that implements setTitle.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_answer_sheet: the question number grid and the submit button under a
 * title bar.
 */
public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected String mTitle;

  protected ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.list = list;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. A null title is accepted
   * and is passed on as null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally through DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout params, and the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, null, false, component);
  }

  @NonNull
  public static ActivityAnswerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_answer_sheet, because the cast expects a binding for
    // that layout.
    return (ActivityAnswerSheetBinding)bind(component, view, R.layout.activity_answer_sheet);
  }
}

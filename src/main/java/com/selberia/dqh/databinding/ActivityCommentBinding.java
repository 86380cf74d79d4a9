/*
 * Declares the comment screen's binding: the rating bar and the text field that callers use, set
 * once in the constructor, plus static factories that inflate or attach to
 * R.layout.activity_comment. Each factory ends in ViewDataBinding.inflateInternal or bind, which
 * return the concrete binding for that layout.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.RatingBar;

/**
 * Binding for R.layout.activity_comment: the star rating and the comment text; the submit button
 * calls the activity's confirm(View). No variables.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar btnRatingbar;

  @NonNull
  public final EditText tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar btnRatingbar, EditText tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRatingbar = btnRatingbar;
    this.tvContent = tvContent;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the returned root is detached.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of an activity_comment layout.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}

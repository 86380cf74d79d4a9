/*
 * Base type for the result screen's binding, exposing seven views by id as final fields that are
 * set once in the constructor. It declares no variables, so all content is set from code through
 * these fields. The static helpers either inflate R.layout.activity_answer_result or attach to an
 * existing view of that layout, using the default component when none is given.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_answer_result: pass/fail banner, score, the question grid and two
 * buttons. No variables; the activity sets the texts.
 */
public abstract class ActivityAnswerResultBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View bgResult;

  @NonNull
  public final TextView btnErrorList;

  @NonNull
  public final TextView btnGoOn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvMScore;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * The subclass must pass the views in exactly this parameter order; a swap between two TextViews
   * would compile but put the views in the wrong fields.
   */
  protected ActivityAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgResult, TextView btnErrorList, TextView btnGoOn, RecyclerView list, TextView tvMScore,
      TextView tvResult, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgResult = bgResult;
    this.btnErrorList = btnErrorList;
    this.btnGoOn = btnGoOn;
    this.list = list;
    this.tvMScore = tvMScore;
    this.tvResult = tvResult;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAnswerResultBinding>inflateInternal(inflater, R.layout.activity_answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view.
    return ViewDataBinding.<ActivityAnswerResultBinding>inflateInternal(inflater, R.layout.activity_answer_result, null, false, component);
  }

  @NonNull
  public static ActivityAnswerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_answer_result.
    return (ActivityAnswerResultBinding)bind(component, view, R.layout.activity_answer_result);
  }
}

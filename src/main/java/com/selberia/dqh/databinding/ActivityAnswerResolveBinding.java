/*
 * Base type for the answer-resolve screen's binding. It holds four views that code reaches by id
 * and two bindable variables, title and testInfo, whose setters are left to the concrete class.
 * The static inflate and bind helpers all load R.layout.activity_answer_resolve; the shorter forms
 * pass DataBindingUtil's default component to the longer ones.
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
import com.selberia.dqh.models.TestModel;

/**
 * Binding for R.layout.activity_answer_resolve: the exam header, the question with its options list,
 * and the right answer, the user's answer and the analysis read from testInfo.
 */
public abstract class ActivityAnswerResolveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final TextView answerName;

  @NonNull
  public final TextView tvTestScoreIntro;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Written by the subclass setters. The getters return the last value set, or null before any
   * set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected TestModel.ListBean mTestInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * constructor fills the view fields once, and they never change afterwards.
   */
  protected ActivityAnswerResolveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerList, TextView answerName, TextView tvTestScoreIntro,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.answerName = answerName;
    this.tvTestScoreIntro = tvTestScoreIntro;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTestInfo(@Nullable TestModel.ListBean testInfo);

  @Nullable
  public TestModel.ListBean getTestInfo() {
    return mTestInfo;
  }

  @NonNull
  public static ActivityAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityAnswerResolveBinding>inflateInternal(inflater, R.layout.activity_answer_resolve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerResolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityAnswerResolveBinding>inflateInternal(inflater, R.layout.activity_answer_resolve, null, false, component);
  }

  @NonNull
  public static ActivityAnswerResolveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerResolveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only if the view was inflated from
    // activity_answer_resolve.
    return (ActivityAnswerResolveBinding)bind(component, view, R.layout.activity_answer_resolve);
  }
}

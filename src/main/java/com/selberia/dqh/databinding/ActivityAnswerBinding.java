/*
 * Holds final, typed references to the views of the activity_answer layout, plus a bindable title.
 * These include the answer RecyclerView, the question and answer labels, the current and total
 * number texts, a score note, three button layouts and two container layouts. The title bar is an
 * included layout, exposed as its own TitleBarBinding and registered as a contained binding.
 * Instances come from the inflate overloads or from bind on a view that is already inflated. Each
 * overload without a component uses DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final TextView answerName;

  @NonNull
  public final LinearLayout btnAnswerSheet;

  @NonNull
  public final LinearLayout btnDownTest;

  @NonNull
  public final LinearLayout btnUpTest;

  @NonNull
  public final LinearLayout lyBtm;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final TextView questName;

  /**
   * A nested binding for the included title bar rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvTestScoreIntro;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Backing value for getTitle; it stays null until the subclass's setTitle stores a title.
   */
  @Bindable
  protected String mTitle;

  protected ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView answerList, TextView answerName, LinearLayout btnAnswerSheet,
      LinearLayout btnDownTest, LinearLayout btnUpTest, LinearLayout lyBtm, RelativeLayout lyTop,
      TextView questName, TitleBarBinding titleBar, TextView tvCurrentNum,
      TextView tvTestScoreIntro, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.answerName = answerName;
    this.btnAnswerSheet = btnAnswerSheet;
    this.btnDownTest = btnDownTest;
    this.btnUpTest = btnUpTest;
    this.lyBtm = lyBtm;
    this.lyTop = lyTop;
    this.questName = questName;
    this.titleBar = titleBar;
    // Ties the included title bar to this binding, so its rebinds run through the outer one.
    setContainedBinding(this.titleBar);
    this.tvCurrentNum = tvCurrentNum;
    this.tvTestScoreIntro = tvTestScoreIntro;
    this.tvTotalNum = tvTotalNum;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; both overloads that take root end here.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityAnswerBinding>inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_answer layout.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}

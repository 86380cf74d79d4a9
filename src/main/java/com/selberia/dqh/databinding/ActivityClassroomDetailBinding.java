/*
 * Declares the typed binding for the classroom detail layout. Its final fields expose the app bar,
 * the class and comment tabs, both lists, the empty-state text and the bottom pay and comment
 * bars. Two bindable variables, the title and a ClassroomModel, live in protected fields; getters
 * read them, and the subclass fills them through the abstract setters. The included title bar
 * arrives as its own TitleBarBinding and is registered as a child in the constructor. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_classroom_detail.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassroomModel;
import com.selberia.dqh.widgets.CustomExpandableListView;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

public abstract class ActivityClassroomDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final LinearLayout btnZx;

  @NonNull
  public final LinearLoadMoreRecyclerView commentList;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomExpandableListView list;

  @NonNull
  public final FrameLayout lyBtm;

  @NonNull
  public final RelativeLayout lyBtmComment;

  @NonNull
  public final LinearLayout lyClass;

  @NonNull
  public final NestedScrollView lyClassIntro;

  @NonNull
  public final LinearLayout lyPay;

  @NonNull
  public final LinearLayout studentComment;

  /**
   * Nested binding for the included title bar, not a plain view. The subclass sets its title and
   * runs its bindings.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final ImageView viewClass;

  @NonNull
  public final ImageView viewComment;

  /**
   * Null until setTitle runs; getTitle returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Supplies the cover, class name and price shown in the header. It is null until setClassInfo
   * runs.
   */
  @Bindable
  protected ClassroomModel mClassInfo;

  /**
   * Every view argument comes already found in the inflated tree. The argument order must match
   * the subclass's super call, because the arguments are matched by position only.
   */
  protected ActivityClassroomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnPay, LinearLayout btnZx,
      LinearLoadMoreRecyclerView commentList, CoordinatorLayout coordinatorLayout,
      CustomExpandableListView list, FrameLayout lyBtm, RelativeLayout lyBtmComment,
      LinearLayout lyClass, NestedScrollView lyClassIntro, LinearLayout lyPay,
      LinearLayout studentComment, TitleBarBinding titleBar, TextView tvClass, TextView tvComment,
      TextView tvEmptyTips, ImageView viewClass, ImageView viewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnPay = btnPay;
    this.btnZx = btnZx;
    this.commentList = commentList;
    this.coordinatorLayout = coordinatorLayout;
    this.list = list;
    this.lyBtm = lyBtm;
    this.lyBtmComment = lyBtmComment;
    this.lyClass = lyClass;
    this.lyClassIntro = lyClassIntro;
    this.lyPay = lyPay;
    this.studentComment = studentComment;
    this.titleBar = titleBar;
    // Registering the include as a child makes its rebind requests flow through this binding.
    setContainedBinding(this.titleBar);
    this.tvClass = tvClass;
    this.tvComment = tvComment;
    this.tvEmptyTips = tvEmptyTips;
    this.viewClass = viewClass;
    this.viewComment = viewComment;
  }

  /**
   * The implementation stores the value in mTitle and schedules a rebind, which passes it to the
   * title bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The implementation stores the model in mClassInfo and schedules a rebind, which refreshes the
   * header views.
   */
  public abstract void setClassInfo(@Nullable ClassroomModel classInfo);

  @Nullable
  public ClassroomModel getClassInfo() {
    return mClassInfo;
  }

  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent. The component is passed through to the binding and may
    // be null.
    return ViewDataBinding.<ActivityClassroomDetailBinding>inflateInternal(inflater, R.layout.activity_classroom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back unattached.
    return ViewDataBinding.<ActivityClassroomDetailBinding>inflateInternal(inflater, R.layout.activity_classroom_detail, null, false, component);
  }

  @NonNull
  public static ActivityClassroomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_classroom_detail layout.
    return (ActivityClassroomDetailBinding)bind(component, view, R.layout.activity_classroom_detail);
  }
}

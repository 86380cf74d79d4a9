/*
 * Declares the typed binding for the activity_student layout. It exposes the list, a video
 * container, a player view, a check box and a text button as final fields. There is no bindable
 * variable, so the class holds only view references plus the static factories. Each factory
 * delegates to the library with the activity_student layout id, which selects the concrete
 * binding.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;
import com.selberia.dqh.widgets.SampleCoverVideo;

/**
 * Binding of activity_student. Student works list with a video overlay (player, like, close).
 */
public abstract class ActivityStudentBinding extends ViewDataBinding {
  /**
   * Final view references, set once by the constructor from the mapped views.
   */
  @NonNull
  public final TextView btnDismiss;

  /**
   * A CheckBox, so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox btnZan;

  /**
   * Container of the player and the two buttons in the layout's id order.
   */
  @NonNull
  public final RelativeLayout lyVideo;

  /**
   * A SampleCoverVideo from the app's widgets package, typed so callers can use its methods
   * without casting.
   */
  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final LinearLoadMoreRecyclerView studentList;

  /**
   * The subclass must pass views in this parameter order, which is not the order of their slots.
   */
  protected ActivityStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismiss,
      CheckBox btnZan,
      RelativeLayout lyVideo,
      SampleCoverVideo player,
      LinearLoadMoreRecyclerView studentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnZan = btnZan;
    this.lyVideo = lyVideo;
    this.player = player;
    this.studentList = studentList;
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root.
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so parent layout params are not applied.
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, null, false, component);
  }

  @NonNull
  public static ActivityStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_student layout inflated by data binding.
    return (ActivityStudentBinding)bind(component, view, R.layout.activity_student);
  }
}

/*
 * Declares the typed binding for the classroom zone layout. It exposes an app bar in a coordinator
 * layout with a banner and head image, a toolbar area with back, change-style and title views, and
 * a load-more video list. It has no bindable variables and only holds views found in the inflated
 * tree. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_classroom_zone, and the shorter overloads use the default binding component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selberia.dqh.R;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

public abstract class ActivityClassroomZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Banner view from the project's mbanner package, placed in the header area.
   */
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final ImageView btnChangeStyle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Load-more list that holds the zone's videos below the header.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView videoList;

  /**
   * Every view arrives already found in the inflated tree. The argument order must match the
   * subclass's super call, because the arguments are matched by position only.
   */
  protected ActivityClassroomZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MZBannerView banner, ImageView btnChangeStyle,
      CoordinatorLayout coordinatorLayout, ImageView headImg, ImageView imgBack,
      RelativeLayout lyToolbar, Toolbar toolbar, TextView tvTitle,
      LinearLoadMoreRecyclerView videoList) {
    // The local field count is passed through for the base class to size its set of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnChangeStyle = btnChangeStyle;
    this.coordinatorLayout = coordinatorLayout;
    this.headImg = headImg;
    this.imgBack = imgBack;
    this.lyToolbar = lyToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoList = videoList;
  }

  @NonNull
  public static ActivityClassroomZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the optional parent. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityClassroomZoneBinding>inflateInternal(inflater, R.layout.activity_classroom_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root comes back unattached.
    return ViewDataBinding.<ActivityClassroomZoneBinding>inflateInternal(inflater, R.layout.activity_classroom_zone, null, false, component);
  }

  @NonNull
  public static ActivityClassroomZoneBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassroomZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_classroom_zone layout.
    return (ActivityClassroomZoneBinding)bind(component, view, R.layout.activity_classroom_zone);
  }
}

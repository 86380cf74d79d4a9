/*
 * Declares the orders screen's binding. It exposes three tab rows, each with a text and a plain
 * View, plus a load-more list and an empty-state layout, all as final fields set once by the
 * constructor. Static inflate and bind helpers load activity_order through ViewDataBinding. The
 * title lives in mTitle, and the subclass decides how setTitle applies it.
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

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Binding of activity_order. Own orders in three status tabs over one list.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  /**
   * Each tab has a row, a text and a View that share one suffix: Dsy, Fwz or Ywc.
   */
  @NonNull
  public final RelativeLayout btnDsy;

  @NonNull
  public final RelativeLayout btnFwz;

  @NonNull
  public final RelativeLayout btnYwc;

  @NonNull
  public final LinearLoadMoreRecyclerView list;

  @NonNull
  public final LinearLayout lyEmpty;

  @NonNull
  public final TextView tvDsy;

  @NonNull
  public final TextView tvFwz;

  @NonNull
  public final TextView tvYwc;

  /**
   * These are typed as plain View, so without a cast only View methods such as setVisibility or
   * setBackgroundColor apply.
   */
  @NonNull
  public final View viewDsy;

  @NonNull
  public final View viewFwz;

  @NonNull
  public final View viewYwc;

  @Bindable
  protected String mTitle;

  /**
   * The view parameters follow this fixed order, and the subclass casts each mapped slot into the
   * matching position. Adding or reordering a field means changing both classes.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDsy,
      RelativeLayout btnFwz,
      RelativeLayout btnYwc,
      LinearLoadMoreRecyclerView list,
      LinearLayout lyEmpty,
      TextView tvDsy,
      TextView tvFwz,
      TextView tvYwc,
      View viewDsy,
      View viewFwz,
      View viewYwc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDsy = btnDsy;
    this.btnFwz = btnFwz;
    this.btnYwc = btnYwc;
    this.list = list;
    this.lyEmpty = lyEmpty;
    this.tvDsy = tvDsy;
    this.tvFwz = tvFwz;
    this.tvYwc = tvYwc;
    this.viewDsy = viewDsy;
    this.viewFwz = viewFwz;
    this.viewYwc = viewYwc;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_order, because the binding found for it is
    // cast straight to this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}

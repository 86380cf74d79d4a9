/*
 * Declares the typed view holder for the activity_tools layout: four TextView fields set once by
 * the subclass constructor, a nullable title variable, and static factories that inflate or attach
 * to the layout. Each inflate overload either fills in the default binding component or passes the
 * caller's component to inflateInternal with R.layout.activity_tools. The overloads without a
 * parent inflate with a null parent and no attach, so the caller must add the root itself.
 * getTitle only returns the stored field; writing it and refreshing the views is left to the
 * abstract setTitle.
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

/**
 * Binding of activity_tools. Video tools: four entries that open web pages.
 */
public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHydp;

  @NonNull
  public final TextView btnPh;

  @NonNull
  public final TextView btnSm;

  @NonNull
  public final TextView btnSxxf;

  /**
   * Written only through the subclass's setTitle; getTitle returns it unchanged, so it reads null
   * until a title has been set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHydp,
      TextView btnPh,
      TextView btnSm,
      TextView btnSxxf) {
    // The base keeps the root view and the number of observed local fields; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHydp = btnHydp;
    this.btnPh = btnPh;
    this.btnSm = btnSm;
    this.btnSxxf = btnSxxf;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, as an activity's
    // setContentView needs.
    return ViewDataBinding.<ActivityToolsBinding>inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for that root; the cast holds only when
    // the view was inflated from activity_tools.
    return (ActivityToolsBinding)bind(component, view, R.layout.activity_tools);
  }
}

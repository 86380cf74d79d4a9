/*
 * Exposes the id-bearing views of activity_change_info: one edit field and two clickable text
 * views. It also offers static factories that inflate that layout or bind to an already inflated
 * root. There are no bindable variables, so the binding serves only to reach these views. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_change_info: the nickname field with its clear and save buttons. No
 * variables.
 */
public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText tvUsername;

  /**
   * The views are cast in the subclass from its binding array and kept as final fields.
   */
  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnSave, EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_info and builds its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root starts detached.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, null, false, component);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_change_info, because the cast expects a binding for
    // that layout.
    return (ActivityChangeInfoBinding)bind(component, view, R.layout.activity_change_info);
  }
}

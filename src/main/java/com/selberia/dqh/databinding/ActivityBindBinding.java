/*
 * Holds the id-bearing views of activity_bind: two edit fields and three clickable text views. It
 * also supplies static factories that inflate the layout or wrap an existing root view. No
 * bindable variables are declared, so callers use the binding only to reach these views. Every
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
 * Binding for R.layout.activity_bind: phone number and SMS code fields with the bind button. No
 * variables.
 */
public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClearPhone;

  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final EditText tvVerifyCode;

  /**
   * The views arrive already cast from the subclass's binding array. They are stored as given and
   * are final, so they are never swapped after construction.
   */
  protected ActivityBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClearPhone, TextView btnGetVerifyCode, TextView btnLogin, EditText tvPhoneNum,
      EditText tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhone = btnClearPhone;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.tvPhoneNum = tvPhoneNum;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component to the one registered globally, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no container layout params until it is
    // attached.
    return ViewDataBinding.<ActivityBindBinding>inflateInternal(inflater, R.layout.activity_bind, null, false, component);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_bind, because the cast expects a binding for that
    // layout.
    return (ActivityBindBinding)bind(component, view, R.layout.activity_bind);
  }
}

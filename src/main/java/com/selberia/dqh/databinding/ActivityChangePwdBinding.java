/*
 * Exposes the id-bearing views of activity_change_pwd and a bindable title string. Those views are
 * four edit fields and two clickable text views. Static factories inflate the layout or attach to
 * an existing root, each through ViewDataBinding's inflateInternal or bind with this layout's id.
 * The class is abstract, so what they return is a subclass that implements setTitle.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_change_pwd: phone, SMS code and the new password twice, under a
 * title bar.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final EditText tvPwdOne;

  @NonNull
  public final EditText tvPwdTwo;

  @NonNull
  public final EditText tvVerifyCode;

  @Bindable
  protected String mTitle;

  /**
   * The six views come from the subclass's binding array in this parameter order and are stored as
   * final fields.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnGetVerifyCode, EditText tvPhoneNum, EditText tvPwdOne,
      EditText tvPwdTwo, EditText tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPwdOne = tvPwdOne;
    this.tvPwdTwo = tvPwdTwo;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Implementations accept null, store the value and schedule a rebind instead of updating the
   * view directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_change_pwd and builds its binding. attachToRoot decides whether the tree
    // joins root or root only lends layout params.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no container layout params until added.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    // Uses the same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_change_pwd, because the cast expects a binding for
    // that layout.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}

/*
 * Holds the register layout's two TextViews and four EditTexts for direct use by screen code, plus
 * a bindable title handled by the subclass. Calls without a component use the default one and go
 * through the deprecated overloads, which name R.layout.activity_register.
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
 * Binding of activity_register. Register with mobile, SMS code and a password typed twice.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final EditText tvPwdOne;

  @NonNull
  public final EditText tvPwdTwo;

  @NonNull
  public final EditText tvVerifyCode;

  /**
   * Stored by the subclass's setTitle; getTitle returns the last value stored, or null before any.
   */
  @Bindable
  protected String mTitle;

  /**
   * The six views arrive from the subclass already cast to TextView or EditText and are stored as
   * given.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetVerifyCode,
      TextView btnRegister,
      EditText tvPhoneNum,
      EditText tvPwdOne,
      EditText tvPwdTwo,
      EditText tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPwdOne = tvPwdOne;
    this.tvPwdTwo = tvPwdTwo;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attachToRoot through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root view.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_register and casts the result to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}

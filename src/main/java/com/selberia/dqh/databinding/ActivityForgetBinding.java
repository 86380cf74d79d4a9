/*
 * Gives the forget-password screen typed access to its phone, code and password inputs and its two
 * buttons, plus a bindable title string. Static factories either inflate activity_forget or attach
 * to a view that is already inflated. The setTitle method is abstract: ActivityForgetBindingImpl
 * implements it by storing the value and forwarding it to the included title bar, while getTitle
 * only reads the stored field.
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
 * Binding for R.layout.activity_forget: phone, SMS code and the new password twice, under a title
 * bar.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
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

  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnGetVerifyCode, EditText tvPhoneNum, EditText tvPwdOne,
      EditText tvPwdTwo, EditText tvVerifyCode) {
    // The superclass takes the root view and the count of observed local fields, which the
    // subclass passes as zero; the view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetVerifyCode = btnGetVerifyCode;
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
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the component registered as default through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_forget; the cast holds because the layout id fixes
    // which binding type is built.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}

/*
 * Exposes the login screen's controls: the two mode tabs, the phone, password and code inputs with
 * their container rows, and the action buttons. It also carries a bindable title. Static factories
 * either inflate activity_login or bind a view that is already inflated. The setTitle method is
 * abstract: ActivityLoginBindingImpl stores the value and forwards it to the included title bar,
 * while getTitle returns the stored field only.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding of activity_login. Login by password or by SMS code, with links to register and forget
 * password and the WeChat button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCodeLogin;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPwdLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnWxLogin;

  /**
   * Container views are exposed next to their inputs, so a whole row can be shown or hidden
   * without touching each child.
   */
  @NonNull
  public final LinearLayout lyCode;

  @NonNull
  public final LinearLayout lyPwd;

  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final EditText tvVerifyCode;

  @Bindable
  protected String mTitle;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCodeLogin,
      TextView btnForget,
      TextView btnGetVerifyCode,
      TextView btnLogin,
      TextView btnPwdLogin,
      TextView btnRegister,
      TextView btnWxLogin,
      LinearLayout lyCode,
      LinearLayout lyPwd,
      EditText tvPhoneNum,
      EditText tvPwd,
      EditText tvVerifyCode) {
    // The parameters are in alphabetical order, and ActivityLoginBindingImpl maps its array slots
    // onto this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodeLogin = btnCodeLogin;
    this.btnForget = btnForget;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.btnPwdLogin = btnPwdLogin;
    this.btnRegister = btnRegister;
    this.btnWxLogin = btnWxLogin;
    this.lyCode = lyCode;
    this.lyPwd = lyPwd;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPwd = tvPwd;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * The subclass implements this by marking the title dirty under a lock, notifying BR.title
   * listeners and requesting a rebind; the title bar only shows the value after the next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_login; the cast depends on the layout id selecting
    // this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

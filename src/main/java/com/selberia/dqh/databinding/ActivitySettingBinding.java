/*
 * Declares the typed binding for the activity_setting layout. It exposes three clickable rows, two
 * text views and a bindable title. The static factories inflate the layout or bind an existing
 * view through the library using the activity_setting layout id, which picks the concrete binding.
 * The subclass implements setTitle to store the title and schedule a rebind.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding of activity_setting. Settings: change password, clear cache, check version.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Row view, fixed at construction like every field here.
   */
  @NonNull
  public final RelativeLayout btnChangePwd;

  @NonNull
  public final RelativeLayout btnCheckVersion;

  @NonNull
  public final RelativeLayout btnClearCache;

  /**
   * Text view inside the settings list, exposed so callers can set its text directly.
   */
  @NonNull
  public final TextView tvCache;

  /**
   * Second text view, also written directly by callers, since nothing binds it.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Backs getTitle. It is null until setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * Parameters arrive in a fixed order that the subclass must match when it casts its mapped
   * views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnChangePwd,
      RelativeLayout btnCheckVersion,
      RelativeLayout btnClearCache,
      TextView tvCache,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePwd = btnChangePwd;
    this.btnCheckVersion = btnCheckVersion;
    this.btnClearCache = btnClearCache;
    this.tvCache = tvCache;
    this.tvVersion = tvVersion;
  }

  /**
   * The subclass stores the value, marks it dirty and passes it to the included title bar on the
   * next pass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting layout inflated by data binding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

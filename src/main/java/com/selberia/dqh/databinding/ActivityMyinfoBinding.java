/*
 * Declares the profile screen's binding. The static inflate and bind helpers load activity_myinfo
 * through ViewDataBinding and return an instance whose final fields point at the head and nickname
 * rows, the round head image and the nickname and mobile texts. The title is held in mTitle, while
 * the subclass decides how setTitle applies it. getTitle returns the last value set, or null
 * before any.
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
import com.selberia.dqh.widgets.RoundImageView;

/**
 * Binding of activity_myinfo. Own profile: head picture and nickname rows, and the mobile number.
 */
public abstract class ActivityMyinfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnHead;

  @NonNull
  public final RelativeLayout btnNickname;

  @NonNull
  public final RoundImageView imgUserHead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the implementation
   * passes 0. The view parameters must come in this order, because the subclass casts each mapped
   * slot into its matching position.
   */
  protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnHead,
      RelativeLayout btnNickname,
      RoundImageView imgUserHead,
      TextView tvMobile,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHead = btnHead;
    this.btnNickname = btnNickname;
    this.imgUserHead = imgUserHead;
    this.tvMobile = tvMobile;
    this.tvUsername = tvUsername;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, null, false, component);
  }

  @NonNull
  public static ActivityMyinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_myinfo, since the result of the lookup is cast straight to
    // this type.
    return (ActivityMyinfoBinding)bind(component, view, R.layout.activity_myinfo);
  }
}

/*
 * Exposes the service detail layout's buttons, back and dialog images, dialog and toolbar
 * containers, scroll view, web view and intro text. It also holds the ServiceDetailModel the
 * subclass shows. setServiceInfo is left to the subclass. The static inflate and bind methods
 * resolve R.layout.activity_service_detail, supplying the default component when none is passed.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ServiceDetailModel;

/**
 * Binding of activity_service_detail. One service: cover, name and price from serviceInfo, its
 * page, and a toolbar that fades in on scroll.
 */
public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnZx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final RelativeLayout lyDialog;

  @NonNull
  public final RelativeLayout lyToolbar;

  @NonNull
  public final NestedScrollView serviceScroll;

  @NonNull
  public final WebView serviceWeb;

  @NonNull
  public final TextView tvIntro;

  /**
   * Holds the last model given to setServiceInfo. The subclass reads its cover, service name and
   * price, and sends null to those views when the model is null.
   */
  @Bindable
  protected ServiceDetailModel mServiceInfo;

  /**
   * Views arrive in this parameter order, which the subclass's casts must follow.
   */
  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay,
      TextView btnZx,
      ImageView imgBack,
      ImageView imgDialog,
      RelativeLayout lyDialog,
      RelativeLayout lyToolbar,
      NestedScrollView serviceScroll,
      WebView serviceWeb,
      TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.btnZx = btnZx;
    this.imgBack = imgBack;
    this.imgDialog = imgDialog;
    this.lyDialog = lyDialog;
    this.lyToolbar = lyToolbar;
    this.serviceScroll = serviceScroll;
    this.serviceWeb = serviceWeb;
    this.tvIntro = tvIntro;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind; the views change on the
   * next pass.
   */
  public abstract void setServiceInfo(@Nullable ServiceDetailModel serviceInfo);

  @Nullable
  public ServiceDetailModel getServiceInfo() {
    // Null until a model is set.
    return mServiceInfo;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_service_detail under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}

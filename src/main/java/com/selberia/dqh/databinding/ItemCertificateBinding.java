/*
 * Declares the binding type for the item_certificate layout, holding a CertificateModel that a
 * subclass fills through setCertInfo. The inflate overloads reach inflateInternal with
 * R.layout.item_certificate, and the bind overloads wrap a view that was already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.CertificateModel;

public abstract class ItemCertificateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setCertInfo; getCertInfo returns the last value written, or null
   * before any call.
   */
  @Bindable
  protected CertificateModel mCertInfo;

  /**
   * _localFieldCount counts observed fields; the subclass shown passes 0.
   */
  protected ItemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCertInfo(@Nullable CertificateModel CertInfo);

  @Nullable
  public CertificateModel getCertInfo() {
    return mCertInfo;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateBinding>inflateInternal(inflater, R.layout.item_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is not attached.
    return ViewDataBinding.<ItemCertificateBinding>inflateInternal(inflater, R.layout.item_certificate, null, false, component);
  }

  public static ItemCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up under R.layout.item_certificate and casts the result to this type.
    return (ItemCertificateBinding)bind(component, view, R.layout.item_certificate);
  }
}

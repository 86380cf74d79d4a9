/*
 * Exposes the list and the empty-state container of activity_certificate, plus a bindable title.
 * Static factories inflate the layout or attach to an existing root. Every factory goes through
 * ViewDataBinding's inflateInternal or bind with this layout's id, and since the class is
 * abstract, the result is a subclass that implements setTitle.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_certificate: the certificate list and its empty view under a title
 * bar.
 */
public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * No expression in this binding changes it, so its visibility is left to the code that holds the
   * binding.
   */
  @NonNull
  public final LinearLayout lyEmpty;

  /**
   * Only read back here through getTitle. The subclass writes it in setTitle before raising the
   * title change.
   */
  @Bindable
  protected String mTitle;

  /**
   * The two views come from the subclass's binding array and are final, so they stay fixed for the
   * binding's life.
   */
  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout lyEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.lyEmpty = lyEmpty;
  }

  /**
   * Implementations accept null and schedule a rebind rather than updating views at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the globally registered component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_certificate and builds its binding in one step. attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, null, false, component);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_certificate root instead of inflating a new one. The cast
    // expects a binding for that layout.
    return (ActivityCertificateBinding)bind(component, view, R.layout.activity_certificate);
  }
}

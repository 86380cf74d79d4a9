/*
 * Declares the fitment screen's binding: a plain View, a ContentLoadingProgressBar and a WebView
 * fixed in the constructor, plus a bindable title that the concrete class sets and getTitle reads.
 * The static factories inflate R.layout.activity_fitment or attach to a view already inflated from
 * it.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_fitment: a web page with a progress bar under a title bar, and a
 * view over the page that saves its QR code when tapped.
 */
public abstract class ActivityFitmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * Last title passed to setTitle; null before the first call.
   */
  @Bindable
  protected String mTitle;

  protected ActivityFitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, ContentLoadingProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.progress = progress;
    this.webview = webview;
  }

  /**
   * The concrete binding stores the title, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored title, which may be ahead of the title bar's text until the rebind runs.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates with the default DataBindingUtil component.
   */
  @NonNull
  public static ActivityFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFitmentBinding>inflateInternal(inflater, R.layout.activity_fitment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFitmentBinding>inflateInternal(inflater, R.layout.activity_fitment, null, false, component);
  }

  @NonNull
  public static ActivityFitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_fitment for the cast to hold.
   */
  @Deprecated
  @NonNull
  public static ActivityFitmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFitmentBinding)bind(component, view, R.layout.activity_fitment);
  }
}

/*
 * Declares the typed view holder for activity_web: a progress bar and a WebView, both set once
 * from the subclass, plus a nullable title variable. getTitle returns the stored field, while the
 * abstract setTitle stores it and arranges for it to be shown. The static inflate and bind
 * overloads pass R.layout.activity_web to ViewDataBinding's helpers and supply the default binding
 * component when the caller gives none.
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
 * Binding of activity_web. A web page under the title bar, with a progress line.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped slot 2; the webview comes from
   * slot 3.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final WebView webview;

  /**
   * Written only through setTitle; the subclass forwards it to the title bar include, and it reads
   * null until set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress,
      WebView webview) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root for the caller to attach.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_web inflation.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}

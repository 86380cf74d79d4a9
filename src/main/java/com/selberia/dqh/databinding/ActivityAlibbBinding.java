/*
 * Exposes final, typed references to six views of the activity_alibb layout: a progress bar, the
 * title bar, the title text, a bottom view, a top text view and a web view. It also holds a
 * bindable title string. Static inflate overloads create the layout, and bind overloads wrap an
 * existing view. Every overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. setTitle is left to the implementing subclass.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

public abstract class ActivityAlibbBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBtm;

  @NonNull
  public final TextView viewTop;

  @NonNull
  public final WebView webview;

  /**
   * Value returned by getTitle; it stays null until a title is set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityAlibbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress, RelativeLayout titleBar, TextView tvTitle, View viewBtm,
      TextView viewTop, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.viewBtm = viewBtm;
    this.viewTop = viewTop;
    this.webview = webview;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAlibbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, root only provides layout params for
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlibbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; both overloads that take root end here.
    return ViewDataBinding.<ActivityAlibbBinding>inflateInternal(inflater, R.layout.activity_alibb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlibbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlibbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlibbBinding>inflateInternal(inflater, R.layout.activity_alibb, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_alibb instead of inflating a new one.
   */
  public static ActivityAlibbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlibbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlibbBinding)bind(component, view, R.layout.activity_alibb);
  }
}

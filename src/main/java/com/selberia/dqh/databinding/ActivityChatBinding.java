/*
 * Exposes the id-bearing views of activity_chat (a FrameLayout container, a RelativeLayout title
 * bar and its title text) with static factories that inflate the layout or bind to an existing
 * root. Here the title bar is a plain view with no title variable, and the title text is reached
 * directly through tvTitle. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding for R.layout.activity_chat: a title bar over the container the chat fragment is added to.
 * No variables.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout; nothing in this binding adds children to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * No binding expression writes this text, so callers set it themselves.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are handed in already cast and kept as final fields.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout titleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally registered component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat and builds its binding. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root starts detached.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_chat, because the cast expects a binding for that
    // layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}

/*
 * Gives the home screen typed access to its fragment container, the tab RadioGroup with five
 * RadioButtons, and the unread-count TextView. Static factories either inflate activity_main or
 * bind a view that is already inflated. There are no bindable variables. The concrete subclass
 * fills the fields from the inflated tree, and they stay fixed for the life of the binding.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding of activity_main. The home screen: a fragment container over five bottom tabs, with an
 * unread badge on Messages.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Exposed as a plain FrameLayout, so the screen's code can use its id as the target for fragment
   * transactions.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton rbCommunity;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbStudy;

  /**
   * Within a RadioGroup, checking one RadioButton unchecks the others in the same group.
   */
  @NonNull
  public final RadioGroup rgTab;

  /**
   * Only the view is bound here; its text and visibility must be set by the screen's code.
   */
  @NonNull
  public final TextView tvUnreadNum;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      RadioButton rbCommunity,
      RadioButton rbHome,
      RadioButton rbMine,
      RadioButton rbMsg,
      RadioButton rbStudy,
      RadioGroup rgTab,
      TextView tvUnreadNum) {
    // The parameters are in alphabetical order by name, which the subclass must follow when
    // passing its array slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rbCommunity = rbCommunity;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rbStudy = rbStudy;
    this.rgTab = rgTab;
    this.tvUnreadNum = tvUnreadNum;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_main; the cast relies on the layout id selecting
    // this binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

/*
 * Declares the typed binding for the item_home_vip_nav layout, which holds one bindable
 * ClassKindsModel and exposes the layout's CheckBox. The inflate overloads pass item_home_vip_nav
 * to inflateInternal, and the bind overloads pass it to the base bind. The shorter forms use
 * DataBindingUtil's default component. The subclass writes the model's category and clicked state
 * onto the box.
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

public abstract class ItemHomeVipNavBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.selberia.dqh.models.ClassKindsModel mKindsInfo;

  protected ItemHomeVipNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkNav) {
    super(_bindingComponent, _root, _localFieldCount);
    // The CheckBox reference comes from slot 1 of the subclass's binding array and is kept final.
    this.checkNav = checkNav;
  }
  /**
   * The box is public so other code can attach listeners, while its text and checked state are
   * rewritten on every binding pass.
   */
  public final android.widget.CheckBox checkNav;
  public abstract void setKindsInfo(@Nullable com.selberia.dqh.models.ClassKindsModel KindsInfo);

  public @Nullable com.selberia.dqh.models.ClassKindsModel getKindsInfo() {
    return mKindsInfo;
  }

  @NonNull
  public static ItemHomeVipNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHomeVipNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflation, so the caller decides on attaching.
    return inflateInternal(inflater, R.layout.item_home_vip_nav, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemHomeVipNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHomeVipNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This inflates without a parent and leaves the view detached.
    return inflateInternal(inflater, R.layout.item_home_vip_nav, null, false, bindingComponent);
  }
  @NonNull
  public static ItemHomeVipNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemHomeVipNavBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind maps the layout id to its binding class, which makes this cast valid for views
    // of this layout.
    return (ItemHomeVipNavBinding)bind(bindingComponent, view, R.layout.item_home_vip_nav);
  }
}

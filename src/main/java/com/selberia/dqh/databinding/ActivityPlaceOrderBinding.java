/*
 * Declares the order-placing screen's binding. It has two payment rows with a checkbox each, two
 * cover images, and name, price and pay-price texts, all set once by the constructor as final
 * fields. Static helpers inflate or bind activity_place_order through ViewDataBinding. The title
 * is kept in mTitle for the subclass's setTitle to apply, and getTitle returns it, or null before
 * any is set.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Binding of activity_place_order. Confirm and pay an order by Alipay or WeChat.
 */
public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  /**
   * Rows and checkboxes pair by suffix: btnWx with checkWx, and btnZfb with checkZfb.
   */
  @NonNull
  public final RelativeLayout btnWx;

  @NonNull
  public final RelativeLayout btnZfb;

  @NonNull
  public final CheckBox checkWx;

  @NonNull
  public final CheckBox checkZfb;

  @NonNull
  public final ImageView imgCover;

  /**
   * A separate ImageView from imgCover, so each one must be loaded on its own.
   */
  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final TextView tvName;

  /**
   * tvPayPrice and tvPrice are separate views, and setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected String mTitle;

  /**
   * The view parameters follow this fixed order, and the subclass casts each mapped slot into its
   * matching position. A new field needs a change in both classes.
   */
  protected ActivityPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnWx,
      RelativeLayout btnZfb,
      CheckBox checkWx,
      CheckBox checkZfb,
      ImageView imgCover,
      ImageView imgCover1,
      TextView tvName,
      TextView tvPayPrice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.checkWx = checkWx;
    this.checkZfb = checkZfb;
    this.imgCover = imgCover;
    this.imgCover1 = imgCover1;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass stores the value in mTitle and decides when the views receive it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_place_order, null, false, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_place_order, since the binding found for it is cast
    // straight to this type.
    return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
  }
}

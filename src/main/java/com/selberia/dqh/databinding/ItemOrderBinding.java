/*
 * Exposes the three action buttons of an order row and holds two bindable values, the order and an
 * Integer type. Each value is read by a getter and stored by an abstract setter that a concrete
 * binding provides. Static factories inflate item_order or attach to an already inflated view
 * through ViewDataBinding with that layout id, filling in DataBindingUtil's default component
 * where none is given.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.OrderModel;

/**
 * Binding for item_order: an order row; the tab type decides which of the cancel, pay and buy
 * buttons show.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnPay;

  /**
   * A boxed Integer, so it is null until a type is set; getType returns it unchanged, including
   * null.
   */
  @Bindable
  protected Integer mType;

  /**
   * Null until setOrderInfo stores an order; it is kept separately from mType, and each has its
   * own setter.
   */
  @Bindable
  protected OrderModel mOrderInfo;

  /**
   * The buttons arrive already found in the inflated row and stay fixed for the binding's life.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, TextView btnCancelOrder, TextView btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCancelOrder = btnCancelOrder;
    this.btnPay = btnPay;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setOrderInfo(@Nullable OrderModel orderInfo);

  @Nullable
  public OrderModel getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_order.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}

/*
 * Binds the item_marqueeview layout, which holds two messages. It exposes the row root and the two
 * message containers, plus two bindable TTModel inputs whose setters a subclass implements.
 * Instances come from the static inflate overloads or, for an already inflated view, from bind.
 * The overloads without a component pass DataBindingUtil's default component to the longer ones.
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

import com.selberia.dqh.R;
import com.selberia.dqh.models.TTModel;

public abstract class ItemMarqueeviewBinding extends ViewDataBinding {
  /**
   * The root of the layout, placed in slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout lyMarqueeItem;

  /**
   * Container for the first message, located by the id ly_msg_one.
   */
  @NonNull
  public final LinearLayout lyMsgOne;

  /**
   * Container for the second message, located by the id ly_msg_two.
   */
  @NonNull
  public final LinearLayout lyMsgTwo;

  /**
   * Supplies the tag and title of the first message; null leaves both texts empty.
   */
  @Bindable
  protected TTModel mTtInfoOne;

  /**
   * Supplies the tag and title of the second message, independently of the first.
   */
  @Bindable
  protected TTModel mTtInfoTwo;

  /**
   * The three containers come from the mapped view array, so each field is set once.
   */
  protected ItemMarqueeviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyMarqueeItem, LinearLayout lyMsgOne, LinearLayout lyMsgTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyMarqueeItem = lyMarqueeItem;
    this.lyMsgOne = lyMsgOne;
    this.lyMsgTwo = lyMsgTwo;
  }

  /**
   * Implementations mark only the first message dirty, so setting it does not redraw the second.
   */
  public abstract void setTtInfoOne(@Nullable TTModel ttInfoOne);

  @Nullable
  public TTModel getTtInfoOne() {
    return mTtInfoOne;
  }

  public abstract void setTtInfoTwo(@Nullable TTModel ttInfoTwo);

  @Nullable
  public TTModel getTtInfoTwo() {
    return mTtInfoTwo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemMarqueeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_marqueeview with the given component through inflateInternal.
    return ViewDataBinding.<ItemMarqueeviewBinding>inflateInternal(inflater, R.layout.item_marqueeview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarqueeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarqueeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached root.
    return ViewDataBinding.<ItemMarqueeviewBinding>inflateInternal(inflater, R.layout.item_marqueeview, null, false, component);
  }

  public static ItemMarqueeviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for the view to this type.
   */
  @Deprecated
  public static ItemMarqueeviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarqueeviewBinding)bind(component, view, R.layout.item_marqueeview);
  }
}

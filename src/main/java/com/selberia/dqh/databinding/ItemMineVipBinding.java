/*
 * Binds the item_mine_vip layout with one bindable input, a ClassroomListModel named vipInfo,
 * whose setter a subclass implements. The layout exposes no views with ids, so the constructor
 * takes no view arguments. Instances come from the static inflate overloads or, for an existing
 * view, from bind. The overloads without a component pass DataBindingUtil's default component.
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
import com.selberia.dqh.models.ClassroomListModel;

public abstract class ItemMineVipBinding extends ViewDataBinding {
  /**
   * Only its cover is read by the subclass; null is allowed.
   */
  @Bindable
  protected ClassroomListModel mVipInfo;

  /**
   * No id-bearing views exist in this layout, so only the framework arguments are passed on.
   */
  protected ItemMineVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind.
   */
  public abstract void setVipInfo(@Nullable ClassroomListModel vipInfo);

  @Nullable
  public ClassroomListModel getVipInfo() {
    return mVipInfo;
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_mine_vip through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineVipBinding>inflateInternal(inflater, R.layout.item_mine_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return a detached root.
    return ViewDataBinding.<ItemMineVipBinding>inflateInternal(inflater, R.layout.item_mine_vip, null, false, component);
  }

  public static ItemMineVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view to this type.
    return (ItemMineVipBinding)bind(component, view, R.layout.item_mine_vip);
  }
}

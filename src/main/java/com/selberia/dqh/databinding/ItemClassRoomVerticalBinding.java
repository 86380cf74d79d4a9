/*
 * Typed handle on the item_class_room_vertical layout, exposing the RoundImageView that shows the
 * cover and a LinearLayout as public fields, along with the bound ClassroomListModel. The inflate
 * overloads inflate that layout, and bind wraps a view already inflated from it. Overloads without
 * a component forward DataBindingUtil's default component. The abstract setter is implemented by
 * the concrete binding, which also fills mClassroomInfo for the getter.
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
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.widgets.RoundImageView;

public abstract class ItemClassRoomVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView headClass;

  @NonNull
  public final LinearLayout lyPrice;

  /**
   * Null until the setter runs; the getter reads it without scheduling a bind.
   */
  @Bindable
  protected ClassroomListModel mClassroomInfo;

  protected ItemClassRoomVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView headClass, LinearLayout lyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headClass = headClass;
    this.lyPrice = lyPrice;
  }

  public abstract void setClassroomInfo(@Nullable ClassroomListModel classroomInfo);

  @Nullable
  public ClassroomListModel getClassroomInfo() {
    return mClassroomInfo;
  }

  @NonNull
  public static ItemClassRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; both classroom bindings share a model type but
    // not a layout, so this id must stay item_class_room_vertical.
    return ViewDataBinding.<ItemClassRoomVerticalBinding>inflateInternal(inflater, R.layout.item_class_room_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassRoomVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomVerticalBinding>inflateInternal(inflater, R.layout.item_class_room_vertical, null, false, component);
  }

  public static ItemClassRoomVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRoomVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by this layout's id and casts it to this type.
    return (ItemClassRoomVerticalBinding)bind(component, view, R.layout.item_class_room_vertical);
  }
}

/*
 * Typed handle on the item_class_room layout, exposing the TextView btnQg, the RelativeLayout root
 * as lyContent and the bound ClassroomListModel. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads without
 * a component forward DataBindingUtil's default one. The setter is abstract and is implemented by
 * the concrete binding, which stores the model in mClassroomInfo for the getter.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassroomListModel;

public abstract class ItemClassRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQg;

  @NonNull
  public final RelativeLayout lyContent;

  /**
   * Stays null until setClassroomInfo is called; the getter returns it as is.
   */
  @Bindable
  protected ClassroomListModel mClassroomInfo;

  protected ItemClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQg, RelativeLayout lyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQg = btnQg;
    this.lyContent = lyContent;
  }

  public abstract void setClassroomInfo(@Nullable ClassroomListModel classroomInfo);

  @Nullable
  public ClassroomListModel getClassroomInfo() {
    return mClassroomInfo;
  }

  @NonNull
  public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomBinding>inflateInternal(inflater, R.layout.item_class_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemClassRoomBinding>inflateInternal(inflater, R.layout.item_class_room, null, false, component);
  }

  public static ItemClassRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the given view by this layout's id and casts it to this type.
    return (ItemClassRoomBinding)bind(component, view, R.layout.item_class_room);
  }
}

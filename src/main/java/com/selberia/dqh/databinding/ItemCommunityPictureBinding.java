/*
 * Declares the typed binding for the item_community_picture layout, which holds one bindable
 * String that a subclass pushes to an image view. Every inflate overload ends in inflateInternal
 * with that layout id, and each bind overload ends in the base bind with it. The shorter overloads
 * fill in DataBindingUtil's default component. The concrete subclass supplies setImgInfo and the
 * dirty-flag work that turns the stored value into a view update.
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

public abstract class ItemCommunityPictureBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mImgInfo;

  protected ItemCommunityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The local field count tells the base class how many observable fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setImgInfo(@Nullable String ImgInfo);

  public @Nullable String getImgInfo() {
    return mImgInfo;
  }

  @NonNull
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This form passes root and attachToRoot straight to inflation, so the caller decides whether
    // the new view joins root.
    return inflateInternal(inflater, R.layout.item_community_picture, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back detached for the caller to add.
    return inflateInternal(inflater, R.layout.item_community_picture, null, false, bindingComponent);
  }
  @NonNull
  public static ItemCommunityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemCommunityPictureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind looks up the binding class registered for this layout id, which is what lets
    // the result be cast to this type.
    return (ItemCommunityPictureBinding)bind(bindingComponent, view, R.layout.item_community_picture);
  }
}

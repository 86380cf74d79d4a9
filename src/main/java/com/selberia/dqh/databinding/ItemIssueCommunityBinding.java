/*
 * Binds the item_issue_community layout. It exposes the btnDelete view and one bindable String,
 * pictureInfo, whose setter a subclass implements. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

public abstract class ItemIssueCommunityBinding extends ViewDataBinding {
  /**
   * Also bound by an expression in the subclass, in addition to being exposed for click handling.
   */
  @NonNull
  public final RelativeLayout btnDelete;

  /**
   * Nullable; the subclass passes it unchanged to both BindUtil calls.
   */
  @Bindable
  protected String mPictureInfo;

  /**
   * btnDelete is resolved from the mapped view array before this constructor runs.
   */
  protected ItemIssueCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views update on
   * the next pass.
   */
  public abstract void setPictureInfo(@Nullable String pictureInfo);

  @Nullable
  public String getPictureInfo() {
    return mPictureInfo;
  }

  @NonNull
  public static ItemIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_issue_community through inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIssueCommunityBinding>inflateInternal(inflater, R.layout.item_issue_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return ViewDataBinding.<ItemIssueCommunityBinding>inflateInternal(inflater, R.layout.item_issue_community, null, false, component);
  }

  public static ItemIssueCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this binding type for the item_issue_community layout.
   */
  @Deprecated
  public static ItemIssueCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIssueCommunityBinding)bind(component, view, R.layout.item_issue_community);
  }
}

/*
 * Declares the typed binding for the item_dialog_service layout, which carries one bindable
 * ClassServiceBean from ServiceDetailModel. The inflate overloads pass the item_dialog_service
 * layout id to inflateInternal, and the bind overloads pass it to the base bind. The shorter forms
 * use DataBindingUtil's default component. The subclass implements setUseInfo and builds the row
 * text from the bean.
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

public abstract class ItemDialogServiceBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean mUseInfo;

  protected ItemDialogServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No view references are passed up because the layout exposes no views with ids.
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setUseInfo(@Nullable com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean UseInfo);

  public @Nullable com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean getUseInfo() {
    return mUseInfo;
  }

  @NonNull
  public static ItemDialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go directly to inflation, so the caller chooses whether the view is
    // attached.
    return inflateInternal(inflater, R.layout.item_dialog_service, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The view is inflated with no parent and is not attached.
    return inflateInternal(inflater, R.layout.item_dialog_service, null, false, bindingComponent);
  }
  @NonNull
  public static ItemDialogServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemDialogServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind picks the binding class registered for this layout id, which makes the cast
    // valid for views of this layout.
    return (ItemDialogServiceBinding)bind(bindingComponent, view, R.layout.item_dialog_service);
  }
}

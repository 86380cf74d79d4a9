/*
 * Holds the CommentInfoBean that a community comment row reads. Its static factories inflate
 * item_comment_community or attach to a view already inflated from it, all through ViewDataBinding
 * with that layout id, so the concrete binding for the layout is returned. No views are exposed as
 * fields, so callers change the row only by setting the comment.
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
import com.selberia.dqh.models.CommunityDetailModel;

/**
 * Binding for item_comment_community: one comment under a community post.
 */
public abstract class ItemCommentCommunityBinding extends ViewDataBinding {
  /**
   * Null until set; getCommentInfo returns whatever the concrete setter last stored, including
   * null.
   */
  @Bindable
  protected CommunityDetailModel.CommentInfoBean mCommentInfo;

  /**
   * Takes no view arguments because no view of this row is exposed as a field.
   */
  protected ItemCommentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCommentInfo(@Nullable CommunityDetailModel.CommentInfoBean commentInfo);

  @Nullable
  public CommunityDetailModel.CommentInfoBean getCommentInfo() {
    return mCommentInfo;
  }

  @NonNull
  public static ItemCommentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentCommunityBinding>inflateInternal(inflater, R.layout.item_comment_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemCommentCommunityBinding>inflateInternal(inflater, R.layout.item_comment_community, null, false, component);
  }

  public static ItemCommentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_comment_community.
    return (ItemCommentCommunityBinding)bind(component, view, R.layout.item_comment_community);
  }
}

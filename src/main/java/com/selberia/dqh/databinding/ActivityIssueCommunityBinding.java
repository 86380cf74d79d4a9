/*
 * Gives the post-publishing screen typed access to its back and send buttons, its text input, the
 * picture RecyclerView, and the video container with its image button and delete button. Static
 * factories either inflate activity_issue_community or bind a view that is already inflated. There
 * is no bindable variable. ActivityIssueCommunityBindingImpl fills the fields once from the
 * inflated tree, and they never change afterwards.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;

/**
 * Binding of activity_issue_community. Publish a community post: text, up to six pictures or one
 * video.
 */
public abstract class ActivityIssueCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  /**
   * Mirrors the layout id btnGoodsVedio exactly, so renaming that id in the XML also renames this
   * field and breaks its callers.
   */
  @NonNull
  public final ImageView btnGoodsVedio;

  @NonNull
  public final TextView btnSend;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager must be set by the
   * screen's code.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout lyVideo;

  @NonNull
  public final TextView toBack;

  @NonNull
  public final EditText tvContent;

  protected ActivityIssueCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete,
      ImageView btnGoodsVedio,
      TextView btnSend,
      RecyclerView list,
      RelativeLayout lyVideo,
      TextView toBack,
      EditText tvContent) {
    // The parameters are in alphabetical order by name, not layout order, and the subclass must
    // pass the views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnGoodsVedio = btnGoodsVedio;
    this.btnSend = btnSend;
    this.list = list;
    this.lyVideo = lyVideo;
    this.toBack = toBack;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIssueCommunityBinding>inflateInternal(inflater, R.layout.activity_issue_community, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIssueCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<ActivityIssueCommunityBinding>inflateInternal(inflater, R.layout.activity_issue_community, null, false, component);
  }

  @NonNull
  public static ActivityIssueCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIssueCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_issue_community; the cast holds because the layout
    // id selects this binding type.
    return (ActivityIssueCommunityBinding)bind(component, view, R.layout.activity_issue_community);
  }
}

/*
 * Exposes the four views of a feed post that callers handle themselves: the like box, the picture
 * list, the player and its frame. It also holds the CommunityListModel that the rest of the layout
 * reads. Its static factories inflate item_community or attach to a view already inflated from it,
 * going through ViewDataBinding with that layout id. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.models.CommunityListModel;
import com.selberia.dqh.widgets.SampleCoverVideo;

/**
 * Binding for item_community: a post in the community feed; the adapter shows either the picture
 * grid or the player in videoContent.
 */
public abstract class ItemCommunityBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can attach listeners to the like box; set once in the
   * constructor.
   */
  @NonNull
  public final CheckBox btnCommunityZan;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final SampleCoverVideo player;

  /**
   * The frame around the player, exposed next to player so that a caller can reach the frame and
   * the player separately.
   */
  @NonNull
  public final FrameLayout videoContent;

  /**
   * Null until set; only the implementation of the abstract setter stores it.
   */
  @Bindable
  protected CommunityListModel mCommunityInfo;

  /**
   * All four views are handed in already found in the inflated tree and stay fixed for the
   * binding's life.
   */
  protected ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnCommunityZan, RecyclerView pictureList, SampleCoverVideo player, FrameLayout videoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityZan = btnCommunityZan;
    this.pictureList = pictureList;
    this.player = player;
    this.videoContent = videoContent;
  }

  public abstract void setCommunityInfo(@Nullable CommunityListModel communityInfo);

  @Nullable
  public CommunityListModel getCommunityInfo() {
    return mCommunityInfo;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the post view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the post comes back detached.
    return ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  public static ItemCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_community.
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}

/*
 * Holds the three header views that callers work with directly and the post model that the layout
 * reads. Its static factories either inflate head_community_detail or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding with that layout id, so the concrete
 * binding for the layout is what comes back. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.models.CommunityDetailModel;
import com.selberia.dqh.widgets.SampleCoverVideo;

/**
 * Binding for head_community_detail: the post's header above its comments, with the player,
 * picture grid and like box the activity drives.
 */
public abstract class HeadCommunityDetailBinding extends ViewDataBinding {
  /**
   * Public and final, so code outside the layout can set listeners or state on the like box; it is
   * fixed at construction and never reassigned.
   */
  @NonNull
  public final CheckBox btnCommunityZan;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final SampleCoverVideo player;

  /**
   * Read through getCommunityInfo and null until a value is set; the setter is abstract so that
   * the concrete binding can store the value and schedule the rebind.
   */
  @Bindable
  protected CommunityDetailModel mCommunityInfo;

  /**
   * The three views arrive already looked up in the inflated tree; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected HeadCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox btnCommunityZan, RecyclerView pictureList, SampleCoverVideo player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityZan = btnCommunityZan;
    this.pictureList = pictureList;
    this.player = player;
  }

  public abstract void setCommunityInfo(@Nullable CommunityDetailModel communityInfo);

  @Nullable
  public CommunityDetailModel getCommunityInfo() {
    return mCommunityInfo;
  }

  @NonNull
  public static HeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated header is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static HeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadCommunityDetailBinding>inflateInternal(inflater, R.layout.head_community_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the header comes back detached, without a
    // container's layout parameters.
    return ViewDataBinding.<HeadCommunityDetailBinding>inflateInternal(inflater, R.layout.head_community_detail, null, false, component);
  }

  public static HeadCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from head_community_detail.
    return (HeadCommunityDetailBinding)bind(component, view, R.layout.head_community_detail);
  }
}

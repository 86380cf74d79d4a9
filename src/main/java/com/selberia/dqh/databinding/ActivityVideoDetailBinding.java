/*
 * Declares the typed view holder for activity_video_detail: eighteen public view fields, each
 * assigned once in the constructor, and a nullable ClassDetailModel variable behind getClassInfo
 * and the abstract setClassInfo. The static inflate overloads pass R.layout.activity_video_detail
 * to inflateInternal and supply the default binding component when the caller gives none. The
 * overloads without a parent inflate detached. bind returns the binding for a root that has
 * already been inflated from the same layout.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassDetailModel;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;
import com.selberia.dqh.widgets.SampleCoverVideo;

/**
 * Binding of activity_video_detail. One course video: player, name and study count from classInfo,
 * intro page and comment tabs.
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView btmWebView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnZx;

  /**
   * commentList and player have the app's own widget types; the subclass casts its mapped views to
   * these classes, so a different view class in the layout would make construction throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLoadMoreRecyclerView commentList;

  @NonNull
  public final RelativeLayout lyBtmComment;

  @NonNull
  public final LinearLayout lyClass;

  @NonNull
  public final FrameLayout lyComment;

  @NonNull
  public final LinearLayout lyVipIntro;

  @NonNull
  public final SampleCoverVideo player;

  @NonNull
  public final LinearLayout studentComment;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEmptyTips;

  @NonNull
  public final TextView tvIntro;

  /**
   * Unlike most of the fields, tvStudyNum is also written by the subclass, which puts the model's
   * study count into it as text.
   */
  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final View viewClass;

  @NonNull
  public final View viewComment;

  @NonNull
  public final View viewIntro;

  /**
   * Holds the last value passed to setClassInfo and stays null until then; the subclass reads its
   * name and study number each time bindings run.
   */
  @Bindable
  protected ClassDetailModel mClassInfo;

  /**
   * Parameters follow this class's field order, not the layout's slot order; the subclass maps
   * each slot to its position here.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView btmWebView,
      TextView btnChat,
      TextView btnZx,
      LinearLoadMoreRecyclerView commentList,
      RelativeLayout lyBtmComment,
      LinearLayout lyClass,
      FrameLayout lyComment,
      LinearLayout lyVipIntro,
      SampleCoverVideo player,
      LinearLayout studentComment,
      TextView tvClass,
      TextView tvComment,
      TextView tvEmptyTips,
      TextView tvIntro,
      TextView tvStudyNum,
      View viewClass,
      View viewComment,
      View viewIntro) {
    // The subclass passes 0 for the observed-field count, so no model fields are watched for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btmWebView = btmWebView;
    this.btnChat = btnChat;
    this.btnZx = btnZx;
    this.commentList = commentList;
    this.lyBtmComment = lyBtmComment;
    this.lyClass = lyClass;
    this.lyComment = lyComment;
    this.lyVipIntro = lyVipIntro;
    this.player = player;
    this.studentComment = studentComment;
    this.tvClass = tvClass;
    this.tvComment = tvComment;
    this.tvEmptyTips = tvEmptyTips;
    this.tvIntro = tvIntro;
    this.tvStudyNum = tvStudyNum;
    this.viewClass = viewClass;
    this.viewComment = viewComment;
    this.viewIntro = viewIntro;
  }

  public abstract void setClassInfo(@Nullable ClassDetailModel classInfo);

  @Nullable
  public ClassDetailModel getClassInfo() {
    return mClassInfo;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, and the caller adds
    // it to a window or parent.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_video_detail inflation.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}

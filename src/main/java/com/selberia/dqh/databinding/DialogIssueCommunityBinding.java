/*
 * Offers typed access to btnCancel, btnPicture and btnVideo of dialog_issue_community. The inflate
 * overloads build that layout, and the bind overloads wrap a tree already built from it. Each
 * overload without a component argument forwards with DataBindingUtil's default component to the
 * deprecated overload that makes the library call. The subclass sets the three final fields once
 * through the protected constructor.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_issue_community, the post-type bottom sheet: picture, video and cancel;
 * there are no variables.
 */
public abstract class DialogIssueCommunityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnPicture;
    @NonNull
    public final TextView btnVideo;

    protected DialogIssueCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel, TextView btnPicture, TextView btnVideo) {
        // The local field count sets how many observable fields the base class tracks; the
        // subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPicture = btnPicture;
        this.btnVideo = btnVideo;
    }

    @NonNull
    public static DialogIssueCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogIssueCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree is added to root only when root is non-null and attachToRoot is true;
        // otherwise it is returned detached.
        return ViewDataBinding.<DialogIssueCommunityBinding>inflateInternal(inflater, R.layout.dialog_issue_community, root, attachToRoot, component);
    }
    @NonNull
    public static DialogIssueCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogIssueCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and false to the four-argument form.
        return ViewDataBinding.<DialogIssueCommunityBinding>inflateInternal(inflater, R.layout.dialog_issue_community, null, false, component);
    }

    public static DialogIssueCommunityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogIssueCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_issue_community.
        return (DialogIssueCommunityBinding)bind(component, view, R.layout.dialog_issue_community);
    }
}

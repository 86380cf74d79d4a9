/*
 * Abstract binding for the dialog_vip layout that exposes three TextViews (btnDismiss, btnVip,
 * btnZx), an ImageView imgHead and a ProgressBar loadingBar. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the five views through the protected
 * constructor.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_vip, the membership dialog: head image, VIP, consult and close buttons
 * and the loading bar; there are no variables.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final TextView btnVip;
    @NonNull
    public final TextView btnZx;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Views must come in the declared order btnDismiss, btnVip, btnZx, imgHead, loadingBar. The
     * three TextView parameters share a type, so a swap among them compiles and runs with the
     * wrong view in each field.
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDismiss, TextView btnVip, TextView btnZx, ImageView imgHead,
        ProgressBar loadingBar) {
        // The local field count sizes the observers kept for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnVip = btnVip;
        this.btnZx = btnZx;
        this.imgHead = imgHead;
        this.loadingBar = loadingBar;
    }

    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached.
        return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
    }

    public static DialogVipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_vip.
        return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
    }
}

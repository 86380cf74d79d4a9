/*
 * Abstract binding for the dialog_updata layout that exposes btnDismiss, btnNext, tvMsg and
 * tvVersion as TextViews and progressBar as a ProgressBar. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated
 * view. Overloads without a component argument forward DataBindingUtil.getDefaultComponent().
 * DialogUpdataBindingImpl supplies the five views through the protected constructor.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_updata, the update dialog: version, content, download progress, update
 * and later buttons; there are no variables.
 */
public abstract class DialogUpdataBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvVersion;

    /**
     * The parameter order btnDismiss, btnNext, progressBar, tvMsg, tvVersion matches the subclass
     * slots 5, 4, 3, 2, 1; moving a parameter means moving the matching cast there too.
     */
    protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDismiss, TextView btnNext, ProgressBar progressBar, TextView tvMsg,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnNext = btnNext;
        this.progressBar = progressBar;
        this.tvMsg = tvMsg;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached: with no parent, no layout parameters are taken from one.
        return ViewDataBinding.<DialogUpdataBinding>inflateInternal(inflater, R.layout.dialog_updata, null, false, component);
    }

    public static DialogUpdataBinding bind(@NonNull View view) {
        // Creates a binding over a view that was already inflated instead of inflating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_updata.
        return (DialogUpdataBinding)bind(component, view, R.layout.dialog_updata);
    }
}

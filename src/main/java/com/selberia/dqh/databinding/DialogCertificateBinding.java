/*
 * Declares the typed view holder for the dialog_certificate layout: four view fields, set once
 * from the subclass, with static inflate and bind factories. Each factory either supplies the
 * default binding component or passes the caller's to ViewDataBinding's helpers with
 * R.layout.dialog_certificate. With no variables, a caller uses the binding only to reach the
 * views.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Base class for dialog_certificate, the certificate dialog: name input, claim and close
 * buttons and the loading bar; there are no variables.
 */
public abstract class DialogCertificateBinding extends ViewDataBinding {
    /**
     * The fields are set in constructor order btmCha, btnNext, loadingBar, tvName; the subclass
     * fills them from slots 3, 2, 4 and 1.
     */
    @NonNull
    public final TextView btmCha;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final ProgressBar loadingBar;
    /**
     * An EditText, unlike the TextView buttons, so the typed name is read back through getText.
     */
    @NonNull
    public final EditText tvName;

    protected DialogCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btmCha, TextView btnNext, ProgressBar loadingBar, EditText tvName) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btmCha = btmCha;
        this.btnNext = btnNext;
        this.loadingBar = loadingBar;
        this.tvName = tvName;
    }

    @NonNull
    public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_certificate and returns its binding.
        return ViewDataBinding.<DialogCertificateBinding>inflateInternal(inflater, R.layout.dialog_certificate, root, attachToRoot, component);
    }
    @NonNull
    public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root, as a dialog's setContentView
        // expects.
        return ViewDataBinding.<DialogCertificateBinding>inflateInternal(inflater, R.layout.dialog_certificate, null, false, component);
    }

    public static DialogCertificateBinding bind(@NonNull View view) {
        // Supplies the default component and returns the binding for an already inflated root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCertificateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_certificate.
        return (DialogCertificateBinding)bind(component, view, R.layout.dialog_certificate);
    }
}

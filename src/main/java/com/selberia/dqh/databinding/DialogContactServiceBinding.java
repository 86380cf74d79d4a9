/*
 * Holds the three id views of dialog_contact_service and offers two ways to obtain them. The
 * inflate overloads build that layout through inflateInternal, and the bind overloads attach to a
 * view tree already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component, so they reach the same library call as the deprecated overloads. The fields
 * are final and are set once by the subclass constructor, before any caller sees the object.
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
 * Base class for dialog_contact_service, the contact-service dialog: consult and close buttons
 * and the loading bar; there are no variables.
 */
public abstract class DialogContactServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnContact;
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final ProgressBar loadingBar;

    protected DialogContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnContact, TextView btnDismiss, ProgressBar loadingBar) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContact = btnContact;
        this.btnDismiss = btnDismiss;
        this.loadingBar = loadingBar;
    }

    @NonNull
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, which then only supplies layout
        // params; root may be null.
        return ViewDataBinding.<DialogContactServiceBinding>inflateInternal(inflater, R.layout.dialog_contact_service, root, attachToRoot, component);
    }
    @NonNull
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's layout params are not resolved against any
        // container.
        return ViewDataBinding.<DialogContactServiceBinding>inflateInternal(inflater, R.layout.dialog_contact_service, null, false, component);
    }

    public static DialogContactServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_contact_service.
        return (DialogContactServiceBinding)bind(component, view, R.layout.dialog_contact_service);
    }
}

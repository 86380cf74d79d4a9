/*
 * Defines the binding type for the head_student layout. It exposes no views and no variables, so
 * it serves only to inflate or bind R.layout.head_student through ViewDataBinding. Its overloads
 * without a component use DataBindingUtil's default component.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

public abstract class HeadStudentBinding extends ViewDataBinding {

    /**
     * There are no view fields to receive, so the base class gets only the component, the root and
     * the observable-field count.
     */
    protected HeadStudentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeadStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate semantics.
        return ViewDataBinding.<HeadStudentBinding>inflateInternal(inflater, R.layout.head_student, root, attachToRoot, component);
    }
    @NonNull
    public static HeadStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null root and false give no parent layout params.
        return ViewDataBinding.<HeadStudentBinding>inflateInternal(inflater, R.layout.head_student, null, false, component);
    }

    public static HeadStudentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeadStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from head_student.
        return (HeadStudentBinding)bind(component, view, R.layout.head_student);
    }
}

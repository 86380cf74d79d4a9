/*
 * Declares the binding for head_classroom, whose only state is the bindable classInfo model. No
 * view is exposed as a field, because the subclass writes the model's data into its own private
 * views. setClassInfo is abstract so the subclass can mark the model dirty and request a rebind,
 * while getClassInfo just returns the stored reference.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassroomModel;

/**
 * Base class for head_classroom, the header of the class outline: class name and price from the
 * classInfo variable; no view has an id.
 */
public abstract class HeadClassroomBinding extends ViewDataBinding {
    @Bindable
    protected ClassroomModel mClassInfo;

    /**
     * No views are passed, because no view in the layout has an id.
     */
    protected HeadClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The views update on the next executeBindings pass, not during this call.
     */
    public abstract void setClassInfo(@Nullable ClassroomModel classInfo);

    /**
     * Returns null until setClassInfo has been called.
     */
    @Nullable
    public ClassroomModel getClassInfo() {
        return mClassInfo;
    }

    @NonNull
    public static HeadClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<HeadClassroomBinding>inflateInternal(inflater, R.layout.head_classroom, root, attachToRoot, component);
    }
    @NonNull
    public static HeadClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeadClassroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates without a parent.
        return ViewDataBinding.<HeadClassroomBinding>inflateInternal(inflater, R.layout.head_classroom, null, false, component);
    }

    public static HeadClassroomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing tree in place.
     */
    @Deprecated
    public static HeadClassroomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from head_classroom.
        return (HeadClassroomBinding)bind(component, view, R.layout.head_classroom);
    }
}

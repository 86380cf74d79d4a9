/*
 * Defines the binding type for the item_answer layout. It exposes one CheckBox, answerNum, and
 * holds one AnswerModel variable in mAnswerInfo. setAnswerInfo is abstract, so a concrete subclass
 * decides how a new model is stored and applied. getAnswerInfo reads back the field that subclass
 * writes. The static inflate and bind overloads all resolve to R.layout.item_answer through
 * ViewDataBinding.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;
import com.selberia.dqh.models.AnswerModel;

public abstract class ItemAnswerBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox answerNum;
    @Bindable
    protected AnswerModel mAnswerInfo;

    protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox answerNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerNum = answerNum;
    }

    /**
     * Subclasses store the model in mAnswerInfo and schedule a rebind. null is accepted.
     */
    public abstract void setAnswerInfo(@Nullable AnswerModel answerInfo);

    @Nullable
    public AnswerModel getAnswerInfo() {
        // Returns whatever setAnswerInfo last stored, or null if it was never called.
        return mAnswerInfo;
    }

    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate semantics, so a non-null root
        // supplies layout params.
        return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no parent layout params.
        return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, null, false, component);
    }

    public static ItemAnswerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_answer.
        return (ItemAnswerBinding)bind(component, view, R.layout.item_answer);
    }
}

/*
 * Fills four TextViews in a LinearLayout from a TestModel.ListBean: number with title, answer,
 * wrong answer and analysis. It also keeps a RecyclerView that it never binds. setAnswerInfo
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings takes the bits and
 * rewrites all four texts if bit 0x1 or 0x2 is set. Changes inside the bean are not observed, so
 * they appear only after the setter or invalidateAll runs again.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ItemErrorListBindingImpl extends ItemErrorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This maps the RecyclerView's id to slot 5, because that view has no binding tag and can
        // only be found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answerList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemErrorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are: 0 for the root, 1 to 4 for the text views, and 5 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemErrorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This sets flag 0x2 so the first pass writes all four texts even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.answerInfo == variableId) {
            // A value of the wrong type throws ClassCastException here, and an unknown id returns
            // false.
            setAnswerInfo((com.selberia.dqh.models.TestModel.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerInfo(@Nullable com.selberia.dqh.models.TestModel.ListBean AnswerInfo) {
        this.mAnswerInfo = AnswerInfo;
        synchronized(this) {
            // This is ORed to keep a pending 0x2, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerInfoAnswer = null;
        java.lang.String answerInfoAnalysis = null;
        java.lang.String answerInfoQNumber = null;
        java.lang.String answerInfoQNumberJavaLangStringAnswerInfoTitle = null;
        java.lang.String answerInfoWrongAnswer = null;
        java.lang.String answerInfoTitle = null;
        com.selberia.dqh.models.TestModel.ListBean answerInfo = mAnswerInfo;
        java.lang.String answerInfoQNumberJavaLangString = null;

        // The title line is built even for a null bean, and then it reads "null.null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (answerInfo != null) {
                    // read answerInfo.answer
                    answerInfoAnswer = answerInfo.getAnswer();
                    // read answerInfo.analysis
                    answerInfoAnalysis = answerInfo.getAnalysis();
                    // read answerInfo.q_number
                    answerInfoQNumber = answerInfo.getQ_number();
                    // read answerInfo.title
                    answerInfoTitle = answerInfo.getTitle();
                    // read answerInfo.wrong_answer
                    answerInfoWrongAnswer = answerInfo.getWrong_answer();
                }
                // read (answerInfo.q_number)+(".")
                answerInfoQNumberJavaLangString = (answerInfoQNumber) + (".");
                // read (answerInfo.q_number)+(".") + (answerInfo.title)
                answerInfoQNumberJavaLangStringAnswerInfoTitle = (answerInfoQNumberJavaLangString) + (answerInfoTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves answer, wrong answer and analysis null, which clears those three
            // views.
            TextViewBindingAdapter.setText(this.mboundView1, answerInfoQNumberJavaLangStringAnswerInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, answerInfoAnswer);
            TextViewBindingAdapter.setText(this.mboundView3, answerInfoWrongAnswer);
            TextViewBindingAdapter.setText(this.mboundView4, answerInfoAnalysis);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one TestModel.ListBean as a numbered cell in item_answer_result. The number is set as
 * text, and the correct state is handed to BindUtil.setAnswerResultState on the same TextView.
 * setAnswerInfo or setVariable stores the bean, sets dirty bit 0x1 and queues a rebind.
 * executeBindings takes and clears the bits under the lock and applies both values. The
 * constructor's invalidateAll sets bit 0x2, so the first pass runs even before a bean is set.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.BR;

public class ItemAnswerResultBindingImpl extends ItemAnswerResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView numberText;

    public ItemAnswerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root RelativeLayout and 1 the number TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnswerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberText = (android.widget.TextView) bindings[1];
        this.numberText.setTag(null);
        setRootTag(root);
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
            // The cast throws ClassCastException for an object that is not a TestModel.ListBean;
            // other ids return false and change nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.answerInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base constructor was given 0 local fields, so no observed field
        // reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int answerInfoCorrectState = 0;
        java.lang.String javaLangStringAnswerInfoNumber = null;
        com.selberia.dqh.models.TestModel.ListBean answerInfo = mAnswerInfo;
        java.lang.String answerInfoNumber = null;

        // With a null bean the correct state stays 0. The number text comes from string
        // concatenation, so a null number becomes the text "null", while a number "7" stays "7".
        if ((dirtyFlags & 0x3L) != 0) {



                if (answerInfo != null) {
                    // read answerInfo.correctState
                    answerInfoCorrectState = answerInfo.getCorrectState();
                    // read answerInfo.number
                    answerInfoNumber = answerInfo.getNumber();
                }


                // read ("") + (answerInfo.number)
                javaLangStringAnswerInfoNumber = ("") + (answerInfoNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, javaLangStringAnswerInfoNumber);
            com.selberia.dqh.utils.BindUtil.setAnswerResultState(this.numberText, answerInfoCorrectState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one TestModel.ListBean as a numbered cell in item_answer_sheet. The number is set as text,
 * and the correct state goes to BindUtil.setAnswerState on the same TextView. setAnswerInfo or
 * setVariable stores the bean, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock and applies both
 * values. The constructor's invalidateAll sets bit 0x2 so the first pass runs with no bean.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.BR;

public class ItemAnswerSheetBindingImpl extends ItemAnswerSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1L marks every bit dirty until invalidateAll replaces it with 0x2; executeBindings acts
     * when either 0x1 or 0x2 is set.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView numberText;

    public ItemAnswerSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root RelativeLayout and 1 numberText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnswerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // The cast throws ClassCastException for values of another type; ids other than
            // answerInfo return false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setAnswerInfo call during the view updates raises a
            // fresh bit and is applied on a later pass.
            mDirtyFlags = 0;
        }
        int answerInfoCorrectState = 0;
        java.lang.String javaLangStringAnswerInfoNumber = null;
        com.selberia.dqh.models.TestModel.ListBean answerInfo = mAnswerInfo;
        java.lang.String answerInfoNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the correct state at 0 and the number null. Concatenating
                // with "" then turns that null into the text "null", while a number "12" stays
                // "12".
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
            com.selberia.dqh.utils.BindUtil.setAnswerState(this.numberText, answerInfoCorrectState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

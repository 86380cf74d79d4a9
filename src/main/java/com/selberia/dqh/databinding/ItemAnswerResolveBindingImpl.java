/*
 * Keeps an item_answer_resolve row in step with an AnswerModel, using a TextView as answerNum
 * rather than a CheckBox. setAnswerInfo stores the model, sets dirty bit 0x1, notifies observers
 * and requests a rebind. executeBindings later swaps the dirty bits out under the lock, writes xh
 * and testIntro as text, and passes isChecked to BindUtil.setErrorAnswerState on the number view.
 * No value from the model is applied to the root layout here.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.BR;

public class ItemAnswerResolveBindingImpl extends ItemAnswerResolveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1L keeps hasPendingBindings true until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView testIntroText;

    public ItemAnswerResolveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the root RelativeLayout, 1 answerNum and 2 the intro
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerResolveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.answerNum.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.testIntroText = (android.widget.TextView) bindings[2];
        this.testIntroText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings tests 0x3 and either bit
                // triggers a full pass.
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
            setAnswerInfo((com.selberia.dqh.models.AnswerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerInfo(@Nullable com.selberia.dqh.models.AnswerModel AnswerInfo) {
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
            // Copying and zeroing the flags in one locked step means a setAnswerInfo call made
            // while the views are being written sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerInfoTestIntro = null;
        java.lang.String answerInfoXh = null;
        com.selberia.dqh.models.AnswerModel answerInfo = mAnswerInfo;
        boolean answerInfoIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both texts null and passes false to setErrorAnswerState.
                if (answerInfo != null) {
                    // read answerInfo.testIntro
                    answerInfoTestIntro = answerInfo.getTestIntro();
                    // read answerInfo.xh
                    answerInfoXh = answerInfo.getXh();
                    // read answerInfo.isChecked
                    answerInfoIsChecked = answerInfo.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerNum, answerInfoXh);
            com.selberia.dqh.utils.BindUtil.setErrorAnswerState(this.answerNum, answerInfoIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testIntroText, answerInfoTestIntro);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Keeps one row layout in step with an AnswerModel: a RelativeLayout root, a CheckBox held by the
 * base class as answerNum, and a TextView for the intro text. setAnswerInfo or setVariable stores
 * the model, sets a dirty bit and asks the binding library for a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, then copies the model's xh, checked state
 * and testIntro onto the views. The dirty word is the state shared between the setter and the
 * rebind pass, so each read and write of it is synchronized.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.BR;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new model and 0x2 marks a full invalidation. Starting at -1L sets every bit;
     * the constructor's invalidateAll then narrows it to 0x2 so the first pass still binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView testIntroText;

    public ItemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views by position: index 0 the root layout, 1 the
        // CheckBox, 2 the intro TextView. The private constructor casts by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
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
                // Assigning rather than OR-ing drops a pending 0x1 bit, but executeBindings tests
                // the mask 0x3, so a pending model change is still applied.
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
        // Any other id returns false and changes nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerInfoTestIntro = null;
        java.lang.String answerInfoXh = null;
        com.selberia.dqh.models.AnswerModel answerInfo = mAnswerInfo;
        boolean answerInfoIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both texts are set to null and false goes to both the
                // CheckBox and setBgAnswer.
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
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.answerNum, answerInfoIsChecked);
            // The same isChecked value drives the CheckBox and BindUtil.setBgAnswer on the root,
            // so the box and the row background change in the same pass.
            com.selberia.dqh.utils.BindUtil.setBgAnswer(this.mboundView0, answerInfoIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testIntroText, answerInfoTestIntro);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answerInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills one student row: the cover image, name, description, and the like check box with its
 * count. The constructor maps the five views, then invalidateAll schedules the first bind.
 * setStudentInfo and setVariable store the model, set bit 0x1 and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads the model once, turns is_like
 * into a boolean and writes all five values in one batch.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;

/**
 * Binds a StudentModel: cover, name, description, and the like box with its count.
 */
public class ItemStudentBindingImpl extends ItemStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, 1 to 3 are the cover, name and description
        // views, and 4 is the btnDz check box passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so later changes inside the StudentModel reach the views only
        // when the setter runs again.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnDz.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any older bits; the 0x3 test still rebinds everything.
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
        // Any id other than studentInfo returns false.
        if (BR.studentInfo == variableId) {
            setStudentInfo((com.selberia.dqh.models.StudentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentInfo(@Nullable com.selberia.dqh.models.StudentModel StudentInfo) {
        this.mStudentInfo = StudentInfo;
        synchronized(this) {
            // ORed in so that a pending 0x2 bit stays.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentInfo);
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
            // Reading and clearing in one lock means a setter call during the pass leaves a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.StudentModel studentInfo = mStudentInfo;
        java.lang.String studentInfoCover = null;
        java.lang.String studentInfoName = null;
        java.lang.String studentInfoDescription = null;
        int studentInfoLikeNumber = 0;
        int studentInfoIsLike = 0;
        boolean studentInfoIsLikeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and both ints stay 0, so the box is
                // unchecked and setCommunityZan receives 0.
                if (studentInfo != null) {
                    // read studentInfo.cover
                    studentInfoCover = studentInfo.getCover();
                    // read studentInfo.name
                    studentInfoName = studentInfo.getName();
                    // read studentInfo.description
                    studentInfoDescription = studentInfo.getDescription();
                    // read studentInfo.like_number
                    studentInfoLikeNumber = studentInfo.getLike_number();
                    // read studentInfo.is_like
                    studentInfoIsLike = studentInfo.getIs_like();
                }
                // read studentInfo.is_like == 1
                studentInfoIsLikeInt1 = studentInfoIsLike == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // is_like is tested against exactly 1. A value of 1 checks the box; 0 or any other
            // value unchecks it.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, studentInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentInfoDescription);
            com.selberia.dqh.utils.BindUtil.setCommunityZan(this.btnDz, studentInfoLikeNumber);
            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs.
            // An unchanged rebind therefore does not fire a change listener on btnDz, but a row
            // reused for a student with a different is_like does.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnDz, studentInfoIsLikeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

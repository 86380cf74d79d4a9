/*
 * Writes a ClassroomModel's class name and price into the two text views of head_classroom.
 * setClassInfo stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reads and clears the flags under the lock and, when either bit is set,
 * reads the model and applies both texts. The views are found through binding tags, not ids, so
 * the id table is null.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;

/**
 * Binds classInfo's name and price into the two tagged text views.
 */
public class HeadClassroomBindingImpl extends HeadClassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view has an id, so mapBindings fills slots only from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HeadClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the bound views binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The base gets 0 local fields, so the model is not observed. Changes made inside it appear
     * only after setClassInfo or invalidateAll.
     */
    private HeadClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's marker tag is cleared once it has been collected.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first pass, which writes the texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and the 0x3 mask in executeBindings also catches it,
                // so both texts are written again.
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
        // Other ids are rejected.
        if (BR.classInfo == variableId) {
            // A value that is not a ClassroomModel throws ClassCastException here. Null is
            // accepted and empties both texts on the next pass.
            setClassInfo((com.selberia.dqh.models.ClassroomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassInfo(@Nullable com.selberia.dqh.models.ClassroomModel ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            // OR, not assignment, keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners for classInfo, then schedules the view
        // update.
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // For example, after only setClassInfo, dirtyFlags is 0x1, and 0x1 & 0x3 gives 0x1, so
            // both texts refresh. The first pass sees all ones, which also passes the mask.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the name and the price come from the same
        // object.
        com.selberia.dqh.models.ClassroomModel classInfo = mClassInfo;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both texts empty.
                if (classInfo != null) {
                    // read classInfo.class_name
                    classInfoClassName = classInfo.getClass_name();
                    // read classInfo.price
                    classInfoPrice = classInfo.getPrice();
                }
        }
        // This uses the same mask as the read, so the texts are written exactly when they were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Turns one ClassServiceBean into a single line of text in a TextView inside a RelativeLayout row.
 * The line joins the bean's position, class name and number with two string resources. setUseInfo
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then builds the
 * string and sets it whenever bit 0x1 or 0x2 is pending. Edits made inside the bean later show
 * only after setUseInfo or invalidateAll runs again, because nothing observes it.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ItemDialogServiceBindingImpl extends ItemDialogServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDialogServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two binding slots: 0 is the root layout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDialogServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This seeds flag 0x2 so the first pass always writes the TextView.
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
        // A non-ClassServiceBean value throws ClassCastException in the cast, and any other id
        // returns false.
        if (BR.useInfo == variableId) {
            setUseInfo((com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUseInfo(@Nullable com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean UseInfo) {
        this.mUseInfo = UseInfo;
        synchronized(this) {
            // This is ORed so a pending 0x2 survives, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.useInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs mid-pass sets new
            // bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ServiceDetailModel.ClassServiceBean useInfo = mUseInfo;
        java.lang.String useInfoClassName = null;
        int useInfoNumber = 0;
        int useInfoPosition = 0;
        java.lang.String positionText = null;
        java.lang.String positionClassText = null;
        java.lang.String positionClassIntroText = null;
        java.lang.String positionClassIntroNumberText = null;
        java.lang.String useInfoText = null;

        // The string is built even when useInfo is null, and then the zero and null defaults flow
        // into it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (useInfo != null) {
                    // read useInfo.number
                    useInfoNumber = useInfo.getNumber();
                    // read useInfo.class_name
                    useInfoClassName = useInfo.getClass_name();
                    // read useInfo.position
                    useInfoPosition = useInfo.getPosition();
                }
                // read (useInfo.position)+(".")
                positionText = (useInfoPosition) + (".");
                // append useInfo.class_name
                positionClassText = (positionText) + (useInfoClassName);
                // append R.string.service_use_intro
                positionClassIntroText = (positionClassText) + (mboundView1.getResources().getString(R.string.service_use_intro));
                // append useInfo.number
                positionClassIntroNumberText = (positionClassIntroText) + (useInfoNumber);
                // append R.string.ci
                useInfoText = (positionClassIntroNumberText) + (mboundView1.getResources().getString(R.string.ci));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This assignment is skipped only when no flag is pending, and executeBindings runs
            // only after a rebind request.
            TextViewBindingAdapter.setText(this.mboundView1, useInfoText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no fields are observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

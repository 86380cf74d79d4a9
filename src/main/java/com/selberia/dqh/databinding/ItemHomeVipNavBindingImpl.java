/*
 * Shows a ClassKindsModel in one CheckBox inside a RelativeLayout row. The category becomes the
 * box text and the clicked flag becomes its checked state. setKindsInfo stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes the bits and writes both values
 * when bit 0x1 or 0x2 is set. Because the model is not observed, a changed clicked flag shows only
 * after setKindsInfo or invalidateAll runs again.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selberia.dqh.BR;

public class ItemHomeVipNavBindingImpl extends ItemHomeVipNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeVipNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the CheckBox passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeVipNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkNav.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves flag 0x2 set so the first pass writes the box even without a model.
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
        // A value of another type throws ClassCastException in the cast, and other ids return
        // false.
        if (BR.kindsInfo == variableId) {
            setKindsInfo((com.selberia.dqh.models.ClassKindsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKindsInfo(@Nullable com.selberia.dqh.models.ClassKindsModel KindsInfo) {
        this.mKindsInfo = KindsInfo;
        synchronized(this) {
            // This is ORed to keep a pending 0x2, for example 0x2 | 0x1 = 0x3, which
            // executeBindings clears to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kindsInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share the lock, so a setter running during binding schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kindsInfoCategory = null;
        com.selberia.dqh.models.ClassKindsModel kindsInfo = mKindsInfo;
        boolean kindsInfoClicked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the category null and clicked false, so the box ends up
                // empty and unchecked.
                if (kindsInfo != null) {
                    // read kindsInfo.category
                    kindsInfoCategory = kindsInfo.getCategory();
                    // read kindsInfo.clicked
                    kindsInfoClicked = kindsInfo.isClicked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkNav, kindsInfoCategory);
            // Setting checked here overrides any state the user toggled since the last pass.
            CompoundButtonBindingAdapter.setChecked(this.checkNav, kindsInfoClicked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kindsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

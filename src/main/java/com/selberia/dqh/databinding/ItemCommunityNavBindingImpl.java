/*
 * Shows a CommunityKindsModel in a single CheckBox inside a RelativeLayout row. The model's column
 * name becomes the box text and its checked flag becomes the box state. setNavInfo and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes those bits and writes both values to the box. Only setNavInfo or
 * invalidateAll trigger an update, so a change made inside the model afterwards does not reach the
 * view by itself.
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

public class ItemCommunityNavBindingImpl extends ItemCommunityNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCommunityNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 view slots: slot 0 holds the root RelativeLayout and slot 1 holds
        // the CheckBox handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves flag 0x2 set, so the first executeBindings writes the box even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm because executeBindings
                // handles 0x1 and 0x2 alike through the 0x3 mask.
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
        // A value of another type makes the cast throw ClassCastException, and any other id
        // returns false to report it as not handled here.
        if (BR.navInfo == variableId) {
            setNavInfo((com.selberia.dqh.models.CommunityKindsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavInfo(@Nullable com.selberia.dqh.models.CommunityKindsModel NavInfo) {
        this.mNavInfo = NavInfo;
        synchronized(this) {
            // After invalidateAll this gives 0x2 | 0x1 = 0x3, and the next executeBindings resets
            // it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no model is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navInfoColumnName = null;
        com.selberia.dqh.models.CommunityKindsModel navInfo = mNavInfo;
        boolean navInfoChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the text null and checked false, so the box is emptied and
                // unchecked.
                if (navInfo != null) {
                    // read navInfo.column_name
                    navInfoColumnName = navInfo.getColumn_name();
                    // read navInfo.checked
                    navInfoChecked = navInfo.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnCheck, navInfoColumnName);
            CompoundButtonBindingAdapter.setChecked(this.btnCheck, navInfoChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

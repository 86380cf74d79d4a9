/*
 * Loads an image named by a String into a RoundImageView inside a RelativeLayout row through
 * BindUtil.loadImage. setImgInfo stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the bits and calls loadImage when bit 0x1 or 0x2 is set.
 * No observable fields are watched, so the image changes only through setImgInfo or invalidateAll.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;

public class ItemCommunityPictureBindingImpl extends ItemCommunityPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;

    public ItemCommunityPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root layout at 0 and the image view at 1, and no ids are mapped
        // because both views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommunityPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flag 0x2 guarantees one loadImage call on the first pass, so if setImgInfo never ran,
        // null is passed then.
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
        if (BR.imgInfo == variableId) {
            // A non-String value makes this cast throw ClassCastException; any other id is
            // reported as unhandled by returning false.
            setImgInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgInfo(@Nullable java.lang.String ImgInfo) {
        this.mImgInfo = ImgInfo;
        synchronized(this) {
            // This is ORed rather than assigned so a pending 0x2 from invalidateAll is kept, for
            // example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the same lock lets a concurrent setImgInfo
            // mark a new pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgInfo = mImgInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives whatever mImgInfo holds, including null, and the handling of null
            // is left to it.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, imgInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one picture slot. A single String, pictureInfo, feeds BindUtil.setEmptyR on the delete
 * button and BindUtil.setAddImg on the round image view. setPictureInfo sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the bits under a lock and makes both calls when
 * either bit is set.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.utils.BindUtil;

import com.selberia.dqh.BR;

public class ItemIssueCommunityBindingImpl extends ItemIssueCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped. All three views are found by their binding tags, with the delete
        // button in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;

    public ItemIssueCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image view and the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIssueCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The delete button is bound by an expression too, so its tag is cleared like the others.
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the force bit, so the first pass runs both BindUtil calls even before pictureInfo
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because 0x2 is inside the only mask tested, 0x3.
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
        // The id must match the one notifyPropertyChanged uses in setPictureInfo.
        if (BR.pictureInfo == variableId) {
            setPictureInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so the pass that clears the bit reads the new
     * string.
     */
    public void setPictureInfo(@Nullable String PictureInfo) {
        this.mPictureInfo = PictureInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pictureInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (field count 0), so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step; a setter call during the pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken; a null value reaches both BindUtil calls as null.
        java.lang.String pictureInfo = mPictureInfo;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views depend on the same input, so they are always refreshed together, for
            // example after setPictureInfo sets 0x1.
            BindUtil.setEmptyR(this.btnDelete, pictureInfo);
            BindUtil.setAddImg(this.mboundView1, pictureInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pictureInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

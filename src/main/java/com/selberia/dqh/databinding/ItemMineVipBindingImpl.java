/*
 * Shows the cover image of one ClassroomListModel in a round image view inside a FrameLayout root.
 * setVipInfo sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under a lock and, if either is set, passes the cover to BindUtil.loadImage.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.utils.BindUtil;

import com.selberia.dqh.BR;

public class ItemMineVipBindingImpl extends ItemMineVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped; both views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;

    public ItemMineVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMineVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is bound, but no expression in this class updates it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind on the same view can find it.
        setRootTag(root);
        // Sets the force bit, so the image is loaded once even before vipInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the only mask tested, 0x3, so it forces the image load.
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
        if (BR.vipInfo == variableId) {
            setVipInfo((com.selberia.dqh.models.ClassroomListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the next pass reads it.
     */
    public void setVipInfo(@Nullable ClassroomListModel VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so nothing is done here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step; a setter call during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ClassroomListModel vipInfo = mVipInfo;
        java.lang.String vipInfoCover = null;

        // Runs on 0x1 or 0x2. For example, on the first pass only 0x2 is set, so the cover is read
        // even if vipInfo was never assigned.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vipInfo leaves the cover null.
                if (vipInfo != null) {
                    // read vipInfo.cover
                    vipInfoCover = vipInfo.getCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover, possibly null, is passed unchanged to BindUtil.loadImage.
            BindUtil.loadImage(this.mboundView1, vipInfoCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

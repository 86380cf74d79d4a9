/*
 * Concrete binding for item_class_kinds that puts a ClassKindsModel's cover into a RoundImageView
 * and its category into a TextView. The constructor maps the three views, clears their tags and
 * calls invalidateAll, so a first bind is queued even before any model is set. setKindsInfo and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and, if either was set, reads the model and writes both
 * views.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selberia.dqh.models.ClassKindsModel;
import com.selberia.dqh.utils.BindUtil;
import com.selberia.dqh.widgets.RoundImageView;

import com.selberia.dqh.BR;

public class ItemClassKindsBindingImpl extends ItemClassKindsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemClassKindsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the FrameLayout root exposed as btnTb, and indexes 1 and 2 are
        // the image and text views; no view is found by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassKindsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.btnTb.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it, so a pending model bit is dropped;
                // this costs nothing because executeBindings tests both bits with the same 0x3
                // mask.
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
        // Any other id is rejected with false so a caller can try another binding.
        if (BR.kindsInfo == variableId) {
            // With this id, a variable of any other type fails here with a ClassCastException.
            setKindsInfo((ClassKindsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKindsInfo(@Nullable ClassKindsModel KindsInfo) {
        this.mKindsInfo = KindsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kindsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside an already set model are not shown
        // until setKindsInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String kindsInfoCategory = null;
        String kindsInfoCover = null;
        ClassKindsModel kindsInfo = mKindsInfo;

        // Example: after construction the flags are 0x2, and after a later setKindsInfo they are
        // 0x3; either way the masked value is non-zero. With a null model both strings stay null
        // and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (kindsInfo != null) {
                    // read kindsInfo.cover
                    kindsInfoCover = kindsInfo.getCover();
                    // read kindsInfo.category
                    kindsInfoCategory = kindsInfo.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindUtil.loadImage(this.mboundView1, kindsInfoCover);
            TextViewBindingAdapter.setText(this.mboundView2, kindsInfoCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kindsInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

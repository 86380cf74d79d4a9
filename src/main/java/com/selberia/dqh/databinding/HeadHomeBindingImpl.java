/*
 * Implements the head_home binding, which has no variables and no expressions. The constructor
 * gathers thirteen views, keeps the root ScrollView and passes the twelve views found by id to the
 * base class. The dirty-flag methods follow the usual pattern, but executeBindings only clears the
 * flags and writes nothing to any view. As a result, this binding's job ends once its view fields
 * are filled.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

public class HeadHomeBindingImpl extends HeadHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is stored in a fixed slot that the constructor casts by position, for example
        // banner in slot 12 becomes the first view argument, an MZBannerView. Adding or reordering
        // views must keep both places in step.
        sViewsWithIds.put(R.id.nav_content_list, 1);
        sViewsWithIds.put(R.id.marqueeView, 2);
        sViewsWithIds.put(R.id.btn_more_class, 3);
        sViewsWithIds.put(R.id.classList, 4);
        sViewsWithIds.put(R.id.btn_free, 5);
        sViewsWithIds.put(R.id.freeList, 6);
        sViewsWithIds.put(R.id.btn_student, 7);
        sViewsWithIds.put(R.id.btn_service, 8);
        sViewsWithIds.put(R.id.btn_hyzq, 9);
        sViewsWithIds.put(R.id.btn_tools, 10);
        sViewsWithIds.put(R.id.vip_class_kinds, 11);
        sViewsWithIds.put(R.id.banner, 12);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public HeadHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve id slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HeadHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.selberia.dqh.mbanner.MZBannerView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (com.selberia.dqh.widgets.CustomImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (com.selberia.dqh.widgets.CustomImageView) bindings[8]
                , (com.selberia.dqh.widgets.CustomImageView) bindings[7]
                , (com.selberia.dqh.widgets.CustomImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.selberia.dqh.widgets.UPMarqueeView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
        // The root must be a ScrollView, or this cast throws.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit. It serves just to make hasPendingBindings report true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
        // No variable is stored here, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

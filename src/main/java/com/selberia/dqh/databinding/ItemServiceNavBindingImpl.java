/*
 * Keeps a category item's icon and name in step with one model. The setter stores the model, sets
 * bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under lock, and either bit rewrites both views.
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
 * Binds a ServiceKindsModel: icon and category name.
 */
public class ItemServiceNavBindingImpl extends ItemServiceNavBinding {

    /**
     * Both stay null because mapBindings needs no included layouts or extra id lookups.
     */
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

    public ItemServiceNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views at indices 0 to 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemServiceNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The root is linked to this binding first, then invalidateAll queues the first full
        // refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with 0x2 so the
                // first pass writes both views.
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
        // Only navInfo is accepted; other ids return false, and a wrong class fails the cast.
        boolean variableSet = true;
        if (BR.navInfo == variableId) {
            setNavInfo((com.selberia.dqh.models.ServiceKindsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavInfo(@Nullable com.selberia.dqh.models.ServiceKindsModel NavInfo) {
        this.mNavInfo = NavInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock lets a setter that runs during this method get its own
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ServiceKindsModel navInfo = mNavInfo;
        java.lang.String navInfoCover = null;
        java.lang.String navInfoCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves cover and category null, and both views are still written
                // with those nulls.
                if (navInfo != null) {
                    // read navInfo.cover
                    navInfoCover = navInfo.getCover();
                    // read navInfo.category
                    navInfoCategory = navInfo.getCategory();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, navInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navInfoCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one sale line: a name, what was sold, and an amount prefixed by the yuan string. The
 * constructor maps the four views and calls invalidateAll to schedule the first bind. setCdInfo
 * and setVariable store the model, set bit 0x1 and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads the model once and writes three texts.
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
 * Binds a StudentCdModel: name, what was sold and the amount.
 */
public class ItemStudentChudanBindingImpl extends ItemStudentChudanBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStudentChudanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout and 1 to 3 are the name, content and money
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudentChudanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full rebind, even with no model set.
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
        // Other ids return false so the caller knows this layout lacks them.
        if (BR.cdInfo == variableId) {
            setCdInfo((com.selberia.dqh.models.StudentCdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCdInfo(@Nullable com.selberia.dqh.models.StudentCdModel CdInfo) {
        this.mCdInfo = CdInfo;
        synchronized(this) {
            // ORed in so that a pending 0x2 bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cdInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter call during this pass leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.StudentCdModel cdInfo = mCdInfo;
        java.lang.String cdInfoName = null;
        java.lang.String cdInfoContent = null;
        java.lang.String cdInfoMoney = null;
        java.lang.String moneyText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, so the name and content views get
                // no text.
                if (cdInfo != null) {
                    // read cdInfo.name
                    cdInfoName = cdInfo.getName();
                    // read cdInfo.content
                    cdInfoContent = cdInfo.getContent();
                    // read cdInfo.money
                    cdInfoMoney = cdInfo.getMoney();
                }
                // The yuan string is always prepended. Money "25" gives the yuan string then 25. A
                // null money gives the yuan string then the text null, since Java concatenation
                // prints null that way.
                moneyText = mboundView3.getResources().getString(com.selberia.dqh.R.string.yuan) + cdInfoMoney;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever either bit was dirty, so a new model
            // never leaves text from the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cdInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cdInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moneyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cdInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

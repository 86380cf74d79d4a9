/*
 * Shows one study-plan stage: its name, plus a colour that marks whether it is selected. The
 * constructor maps the two views, then invalidateAll schedules the first bind. setNavInfo sets bit
 * 0x1 and asks for a rebind. executeBindings takes the bits under the lock, reads name and
 * selected once, and writes the text and colour to tvStage.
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
 * Binds a ClassStageModel: the stage name, in the accent colour when it is the selected stage.
 */
public class ItemStageBindingImpl extends ItemStageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 becomes tvStage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full rebind, even before any model is set.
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
        // Only navInfo is known here; any other id returns false.
        if (BR.navInfo == variableId) {
            setNavInfo((com.selberia.dqh.models.ClassStageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavInfo(@Nullable com.selberia.dqh.models.ClassStageModel NavInfo) {
        this.mNavInfo = NavInfo;
        synchronized(this) {
            // ORed in so that a pending 0x2 bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navInfo);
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
            // Clearing inside the lock means a setter running mid-pass sets a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ClassStageModel navInfo = mNavInfo;
        java.lang.String navInfoName = null;
        boolean navInfoSelected = false;
        int navInfoSelectedTvStageColorAccentTvStageTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null and selected false, so the view gets no text
                // and the text_color colour.
                if (navInfo != null) {
                    // read navInfo.name
                    navInfoName = navInfo.getName();
                    // read navInfo.selected
                    navInfoSelected = navInfo.isSelected();
                }
                // read navInfo.selected ? @color/colorAccent : @color/text_color
                navInfoSelectedTvStageColorAccentTvStageTextColor = navInfoSelected ? getColorFromResource(tvStage, com.selberia.dqh.R.color.colorAccent) : getColorFromResource(tvStage, com.selberia.dqh.R.color.text_color);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected true gives colorAccent and false gives text_color.
            // getColorFromResource resolves the colour id against tvStage's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStage, navInfoName);
            this.tvStage.setTextColor(navInfoSelectedTvStageColorAccentTvStageTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

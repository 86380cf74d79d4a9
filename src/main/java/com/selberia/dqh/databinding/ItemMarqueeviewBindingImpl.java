/*
 * Fills two messages in one item row: the tag and title of ttInfoOne go to the first two text
 * views, and those of ttInfoTwo to the last two. Each setter sets its own bit (0x1 for one, 0x2
 * for two), and invalidateAll sets 0x4 to force both. executeBindings clears the bits under a lock
 * and then refreshes each pair only if its bit or the force bit is set.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.models.TTModel;

public class ItemMarqueeviewBindingImpl extends ItemMarqueeviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_msg_one, 5);
        // The two containers take slots 5 and 6; slot 0 is the root and slots 1 to 4 are the text
        // views.
        sViewsWithIds.put(R.id.ly_msg_two, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMarqueeviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four texts and two containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMarqueeviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed on as lyMarqueeItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root carries a binding tag too, so it is cleared like the text views.
        this.lyMarqueeItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the force bit, so both messages are drawn on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so this one bit refreshes every view.
                mDirtyFlags = 0x4L;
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
        if (BR.ttInfoOne == variableId) {
            setTtInfoOne((com.selberia.dqh.models.TTModel) variable);
        }
        else if (BR.ttInfoTwo == variableId) {
            setTtInfoTwo((com.selberia.dqh.models.TTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the value before setting bit 0x1, so the next pass reads it.
     */
    public void setTtInfoOne(@Nullable TTModel TtInfoOne) {
        this.mTtInfoOne = TtInfoOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ttInfoOne);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 alone; the first message's views are left untouched by this change.
     */
    public void setTtInfoTwo(@Nullable TTModel TtInfoTwo) {
        this.mTtInfoTwo = TtInfoTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ttInfoTwo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step; a setter call during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.TTModel ttInfoOne = mTtInfoOne;
        com.selberia.dqh.models.TTModel ttInfoTwo = mTtInfoTwo;
        java.lang.String ttInfoOneTag = null;
        java.lang.String ttInfoOneTitle = null;
        java.lang.String ttInfoTwoTag = null;
        java.lang.String ttInfoTwoTitle = null;

        // 0x5 is the first-message bit or the force bit. For example, after setTtInfoTwo only 0x2
        // is set, so this block is skipped and the first pair keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null first message leaves its tag and title null, so both of its text views
                // are set to null.
                if (ttInfoOne != null) {
                    // read ttInfoOne.tag
                    ttInfoOneTag = ttInfoOne.getTag();
                    // read ttInfoOne.title
                    ttInfoOneTitle = ttInfoOne.getTitle();
                }
        }
        // 0x6 is the second-message bit or the force bit.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ttInfoTwo != null) {
                    // read ttInfoTwo.tag
                    ttInfoTwoTag = ttInfoTwo.getTag();
                    // read ttInfoTwo.title
                    ttInfoTwoTitle = ttInfoTwo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // These texts change only under the same 0x5 test used above, so they get the values
            // read in that block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ttInfoOneTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ttInfoOneTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null ttInfoTwo clears these two texts in the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ttInfoTwoTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ttInfoTwoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ttInfoOne
        flag 1 (0x2L): ttInfoTwo
        flag 2 (0x4L): null
    flag mapping end*/
}

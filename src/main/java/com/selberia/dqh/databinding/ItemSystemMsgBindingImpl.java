/*
 * Fills a system-message row from a MsgModel. Setting msgInfo marks a dirty bit and schedules a
 * rebind, and executeBindings later copies the title, content and create time into three text
 * views. Dirty bits are read and cleared under the object's lock, so setter calls made between
 * frames merge into one pass. A null model blanks all three texts.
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
 * Binds a MsgModel: title, content and time.
 */
public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view through its
     * binding tag alone.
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root layout and three text views; each view's index in the array
        // matches the number in its mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs the first pass even if msgInfo is never set, so the texts start out cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any earlier bits. That is harmless
                // because 0x2 lies inside the 0x3 mask, so every text is refreshed anyway.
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
        // Any other variable id returns false, telling a generic caller that this layout has no
        // such variable. A value of the wrong type throws ClassCastException on the cast.
        if (BR.msgInfo == variableId) {
            setMsgInfo((com.selberia.dqh.models.MsgModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgInfo(@Nullable com.selberia.dqh.models.MsgModel MsgInfo) {
        this.mMsgInfo = MsgInfo;
        synchronized(this) {
            // Bit 0x1 marks msgInfo as changed. executeBindings reads and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock. A setter that runs during the pass
        // sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.MsgModel msgInfo = mMsgInfo;
        java.lang.String msgInfoTitle = null;
        java.lang.String msgInfoContent = null;
        java.lang.String msgInfoCreateTime = null;

        // Mask 0x3 combines the msgInfo bit and the invalidate bit. For example, after setMsgInfo
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the three strings stay null, and setText then empties the
                // views.
                if (msgInfo != null) {
                    // read msgInfo.title
                    msgInfoTitle = msgInfo.getTitle();
                    // read msgInfo.content
                    msgInfoContent = msgInfo.getContent();
                    // read msgInfo.create_time
                    msgInfoCreateTime = msgInfo.getCreate_time();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together in one pass, so a new model never leaves stale
            // text from the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, msgInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, msgInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

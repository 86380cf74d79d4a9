/*
 * Implements the classroom list binding by passing its title into an included title bar. setTitle
 * stores the value, sets bit 0x1 and schedules a rebind. executeBindings then copies the title to
 * the nested TitleBarBinding and runs that child's own bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the child, so the two behave as one
 * binding.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title_bar binding at 1 and the list at 2. The
        // include sits inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.databinding.TitleBarBinding mboundView01;

    /**
     * Starts at -1 so all bits are dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selberia.dqh.widgets.LinearLoadMoreRecyclerView) bindings[2]
            );
        this.mboundView01 = (com.selberia.dqh.databinding.TitleBarBinding) bindings[1];
        // Registers the include as a child, so that the child's rebind requests go through this
        // binding.
        setContainedBinding(mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with the title bit 0x1, it is covered by the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its views are refreshed only through its own
        // bindings.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the title bar counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller knows it was not taken.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any bit already waiting. For example, after invalidateAll (0x2), a setTitle
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that title changed, before the views catch up on the
        // next pass.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its observers follow the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Mask 0x3 means the title changed (0x1) or a full refresh (0x2) is due. With flags 0x2
        // the title is still pushed, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Runs the child's bindings now, after its title is set, so both update in one pass.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the profile binding. Construction maps seven slots, with the included title bar held
 * at slot 1 as its own binding, and registers that child so rebinds and lifecycle reach it. The
 * only variable, title, is stored, flagged dirty and a rebind is requested. executeBindings then
 * forwards the title to the title bar's setTitle and runs the child's pending work in the same
 * pass.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityMyinfoBindingImpl extends ActivityMyinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the title_bar include at 1, and views 2 to 6. setIncludes places
        // title_bar under the root at index 0, so slot 1 receives a TitleBarBinding rather than a
        // View.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_head, 2);
        sViewsWithIds.put(R.id.img_user_head, 3);
        sViewsWithIds.put(R.id.btn_nickname, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.databinding.TitleBarBinding mboundView01;

    public ActivityMyinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.selberia.dqh.widgets.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // This field must be assigned before the constructor's final invalidateAll, which calls
        // mboundView01.invalidateAll().
        this.mboundView01 = (com.selberia.dqh.databinding.TitleBarBinding) bindings[1];
        // Makes this binding the child's container, so the title bar's rebind requests run through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is the title bit. Assigning 0x2 makes the
                // next pass push the title whatever its state.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the title bar also counts, because its views refresh through this
        // binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Any id other than BR.title is refused, and false tells the caller the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps the other pending bits. The lock matches the one executeBindings takes
            // while it swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar follows the same lifecycle as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        // 0x3 covers title (0x1) and a full rebind (0x2). After invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so the title is pushed even if it was never set, in which case null
        // is passed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Runs the title bar's pending bindings now, so a new title appears in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}

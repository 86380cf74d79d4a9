/*
 * Turns an inflated fragment_home tree into a binding. A static table gives fourteen view ids
 * slots 1 to 14 in layout order, the public constructor has mapBindings collect those views from
 * the root into a fifteen-slot array, and the private constructor casts each slot to its type and
 * hands them to the base class in its alphabetical parameter order. A dirty flag guarded by the
 * instance lock is the only mutable state: invalidateAll sets it and schedules executeBindings,
 * which clears it.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.R;

/**
 * Implementation with nothing to bind; it only maps the id views to fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every id must take a distinct slot, because the private constructor reads each index
        // exactly once.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.marqueeView, 2);
        sViewsWithIds.put(R.id.btn_student, 3);
        sViewsWithIds.put(R.id.btn_service, 4);
        sViewsWithIds.put(R.id.btn_hyzq, 5);
        sViewsWithIds.put(R.id.btn_tools, 6);
        sViewsWithIds.put(R.id.btn_msfc, 7);
        sViewsWithIds.put(R.id.nav_content_list, 8);
        sViewsWithIds.put(R.id.btn_more_class, 9);
        sViewsWithIds.put(R.id.classList, 10);
        sViewsWithIds.put(R.id.btn_free, 11);
        sViewsWithIds.put(R.id.freeList, 12);
        sViewsWithIds.put(R.id.vip_class_kinds, 13);
        sViewsWithIds.put(R.id.home_list, 14);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 and the id views from 1 in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked out of sequence to fit the base parameter order. For example,
        // btnFree reads slot 11 (btn_free), btnHyzq reads slot 5 and homeList reads slot 14.
        // Moving an id in the table requires the same change here.
        super(bindingComponent, root, 0
                , (com.selberia.dqh.mbanner.MZBannerView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.selberia.dqh.widgets.AutoScrollRecyclerView) bindings[14]
                , (com.selberia.dqh.widgets.UPMarqueeView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        // The root is a NestedScrollView, and mapBindings found all fourteen views beneath it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 here makes hasPendingBindings return false after the pass; nothing
            // else is applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

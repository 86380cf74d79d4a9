/*
 * Builds the fragment_mine binding from an inflated view tree and keeps no bound state, because
 * the layout has no variables or expressions. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the private constructor casts each slot into a base-class
 * field. The dirty-flag methods take part in the library's rebind cycle, but executeBindings only
 * clears the flags, so a rebind changes no view.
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
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 21 in the order the views appear in the layout. Slot 0 is kept for
        // the root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_user_head, 1);
        sViewsWithIds.put(R.id.ly_not_login, 2);
        sViewsWithIds.put(R.id.ly_login, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.vip_logo, 5);
        sViewsWithIds.put(R.id.tv_vip_name, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
        sViewsWithIds.put(R.id.ly_vip, 8);
        sViewsWithIds.put(R.id.img_vip_cover, 9);
        sViewsWithIds.put(R.id.ly_vip_time, 10);
        sViewsWithIds.put(R.id.tv_vip_time, 11);
        sViewsWithIds.put(R.id.btn_sj, 12);
        sViewsWithIds.put(R.id.classList, 13);
        sViewsWithIds.put(R.id.btn_vip_center, 14);
        sViewsWithIds.put(R.id.btn_vip_tq, 15);
        sViewsWithIds.put(R.id.btn_order, 16);
        sViewsWithIds.put(R.id.btn_certificate, 17);
        sViewsWithIds.put(R.id.btn_feedback, 18);
        sViewsWithIds.put(R.id.btn_about_us, 19);
        sViewsWithIds.put(R.id.btn_set, 20);
        sViewsWithIds.put(R.id.btn_login_out, 21);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 and the id views from 1 in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the base class's alphabetical order, so the slots are reordered. For
     * example, btnAboutUs takes bindings[19] because R.id.btn_about_us maps to 19, and btnEdit
     * takes bindings[7]. If a view has a different type than its cast, construction throws
     * ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.selberia.dqh.widgets.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
        );
        // The root must be a NestedScrollView, or this cast throws.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which held the layout marker, before setRootTag attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the single invalidate
                // bit.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled for later, not run during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind that has been requested but has not yet run counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means an invalidateAll that runs at the same
        // time either lands before and is consumed here, or lands after and leaves a flag for the
        // next pass.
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

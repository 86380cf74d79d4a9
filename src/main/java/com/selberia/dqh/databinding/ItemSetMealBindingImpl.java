/*
 * Turns one ClassroomListModel into the six views of an item_set_meal row. The constructor keeps
 * the views found by mapBindings, then invalidateAll marks everything dirty and schedules the
 * first bind. setVipInfo and setVariable store the model, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the model once, derives
 * visibility and the time-or-price text, and pushes all values into the views. mDirtyFlags,
 * guarded by synchronized(this), is how setters hand work to the binding pass.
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
 * Binds a ClassroomListModel: the group header (type 1 is the user's own class), logo, name, end
 * time or price, description and the divider.
 */
public class ItemSetMealBindingImpl extends ItemSetMealBinding {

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
    private final com.selberia.dqh.widgets.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public ItemSetMealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: index 0 is the root LinearLayout and 1 to 6 are the tagged child
        // views cast below. There are no includes and no extra id lookups, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSetMealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means later changes inside the model reach the views only when the
        // setter runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view, which frees the tag
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.selberia.dqh.widgets.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the full-invalidate bit. The 0x3 test in
                // executeBindings accepts it, so all views are bound even when no model was ever
                // set.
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
        // Returns false for any variable id other than vipInfo, so callers can tell that the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vipInfo == variableId) {
            setVipInfo((com.selberia.dqh.models.ClassroomListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipInfo(@Nullable com.selberia.dqh.models.ClassroomListModel VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            // Bit 0x1 records that the model changed. It is ORed in so that a pending full
            // invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipInfo);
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
            // Copying and clearing under the same lock means a setter running during this pass
            // sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ClassroomListModel vipInfo = mVipInfo;
        int vipInfoType = 0;
        int vipInfoShowTop = 0;
        java.lang.String vipInfoLogo = null;
        java.lang.String vipInfoClassName = null;
        java.lang.String vipInfoDqTime = null;
        java.lang.String vipInfoPrice = null;
        java.lang.String vipInfoDescription = null;
        int vipInfoShowBtm = 0;
        int vipInfoShowTopInt1ViewVISIBLEViewGONE = 0;
        java.lang.String vipInfoTimeOrPrice = null;
        int vipInfoShowBtmInt1ViewVISIBLEViewGONE = 0;

        // Both bits lead to the same work: any dirty bit rereads the model and rebinds all six
        // views. The fourth view's text depends on type alone. Type 1 gives the expiry_time string
        // followed by dq_time; any other type gives the yuan string followed by price. For
        // example, type 2 with price 99 gives the yuan string then 99.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both flags stay 0, which hides the header and the divider.
                // Type 0 takes the price branch, so the text is the yuan string followed by the
                // word null, because Java concatenation prints null that way.
                if (vipInfo != null) {
                    // read vipInfo.type
                    vipInfoType = vipInfo.getType();
                    // read vipInfo.showTop
                    vipInfoShowTop = vipInfo.getShowTop();
                    // read vipInfo.logo
                    vipInfoLogo = vipInfo.getLogo();
                    // read vipInfo.class_name
                    vipInfoClassName = vipInfo.getClass_name();
                    // read vipInfo.dq_time
                    vipInfoDqTime = vipInfo.getDq_time();
                    // read vipInfo.price
                    vipInfoPrice = vipInfo.getPrice();
                    // read vipInfo.description
                    vipInfoDescription = vipInfo.getDescription();
                    // read vipInfo.showBtm
                    vipInfoShowBtm = vipInfo.getShowBtm();
                }
                // read vipInfo.showTop == 1 ? View.VISIBLE : View.GONE
                vipInfoShowTopInt1ViewVISIBLEViewGONE = vipInfoShowTop == 1 ? View.VISIBLE : View.GONE;
                // read vipInfo.type == 1 ? @string/expiry_time + vipInfo.dq_time : @string/yuan + vipInfo.price
                vipInfoTimeOrPrice = vipInfoType == 1
                        ? mboundView4.getResources().getString(com.selberia.dqh.R.string.expiry_time) + vipInfoDqTime
                        : mboundView4.getResources().getString(com.selberia.dqh.R.string.yuan) + vipInfoPrice;
                // read vipInfo.showBtm == 1 ? View.VISIBLE : View.GONE
                vipInfoShowBtmInt1ViewVISIBLEViewGONE = vipInfoShowBtm == 1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends on the exact value 1. A showTop of 1 shows the header; 0, 2 or
            // any other value hides it with GONE, so it takes no space. showBtm works the same way
            // for the divider in mboundView6.
            com.selberia.dqh.utils.BindUtil.setVipType(this.mboundView1, vipInfoType);
            this.mboundView1.setVisibility(vipInfoShowTopInt1ViewVISIBLEViewGONE);
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView2, vipInfoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vipInfoTimeOrPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vipInfoDescription);
            this.mboundView6.setVisibility(vipInfoShowBtmInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

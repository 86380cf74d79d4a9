/*
 * Keeps a privilege item's views in step with a type number and a service model. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the bits under lock and updates only the affected views. Bit 0x1 drives the three
 * buttons, bit 0x2 drives the cover, name, status and number views, and bit 0x4 from invalidateAll
 * refreshes both.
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
 * Binds a ServiceGoodsModel; type 1 (waiting tab) shows apply, type 3 (done tab) shows apply again
 * and buy.
 */
public class ItemPrivilegeBindingImpl extends ItemPrivilegeBinding {

    /**
     * Both stay null because mapBindings needs no included layouts or extra id lookups here.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views at indices 0 to 7; each cast below depends on that index
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following ItemPrivilegeBinding's parameter order, entry 5 becomes btnApplyService, 6
        // btnApplyServiceAgain and 7 btnBuy; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btnApplyService.setTag(null);
        this.btnApplyServiceAgain.setTag(null);
        this.btnBuy.setTag(null);
        // setRootTag links the root to this binding before the first full refresh is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the all-ones start value, with 0x4, which
                // lies in both masks of executeBindings.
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
        // Unknown ids return false; a known id with a value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.serviceInfo == variableId) {
            setServiceInfo((com.selberia.dqh.models.ServiceGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 refreshes only button visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setServiceInfo(@Nullable com.selberia.dqh.models.ServiceGoodsModel ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            // Bit 0x2 refreshes only the four service views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step lets a setter that runs meanwhile set
        // fresh bits and get its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        int typeIntOneViewVISIBLEViewGONE = 0;
        int typeIntThreeViewVISIBLEViewGONE = 0;
        com.selberia.dqh.models.ServiceGoodsModel serviceInfo = mServiceInfo;
        java.lang.String serviceInfoCover = null;
        java.lang.String serviceInfoServiceName = null;
        int serviceInfoStatus = 0;
        int serviceInfoNumber = 0;

        // A null type unboxes to 0, which hides all three buttons. Type 1 shows apply only. Type 3
        // shows apply again and buy, both driven by the same value.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type == 1 ? View.VISIBLE : View.GONE
                typeIntOneViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(type) == 1 ? View.VISIBLE : View.GONE;
                // read type == 3 ? View.VISIBLE : View.GONE
                typeIntThreeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(type) == 3 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null service leaves cover and name null and status and number at 0.
                if (serviceInfo != null) {
                    // read serviceInfo.cover
                    serviceInfoCover = serviceInfo.getCover();
                    // read serviceInfo.service_name
                    serviceInfoServiceName = serviceInfo.getService_name();
                    // read serviceInfo.status
                    serviceInfoStatus = serviceInfo.getStatus();
                    // read serviceInfo.number
                    serviceInfoNumber = serviceInfo.getNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnApplyService.setVisibility(typeIntOneViewVISIBLEViewGONE);
            this.btnApplyServiceAgain.setVisibility(typeIntThreeViewVISIBLEViewGONE);
            this.btnBuy.setVisibility(typeIntThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, serviceInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceInfoServiceName);
            // Status and number reach their views as ints through BindUtil instead of through
            // setText.
            com.selberia.dqh.utils.BindUtil.setSevicePrivilegeState(this.mboundView3, serviceInfoStatus);
            com.selberia.dqh.utils.BindUtil.setTvNum(this.mboundView4, serviceInfoNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): serviceInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps a service item's four views in step with one service model. The setter stores the model,
 * sets bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under lock, and either bit, checked with mask 0x3, rewrites all four views.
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
 * Binds a ServiceGoodsModel: cover, name, description and price.
 */
public class ItemServiceBindingImpl extends ItemServiceBinding {

    /**
     * Both stay null because mapBindings needs no included layouts or extra id lookups.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views at indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no button views to pass up, and 0 local fields means no observable is
        // tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root is linked to this binding before the first full refresh is queued.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with 0x2 so the
                // first pass rewrites every view.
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
        // Only serviceInfo is accepted; other ids return false, and a wrong class fails the cast.
        boolean variableSet = true;
        if (BR.serviceInfo == variableId) {
            setServiceInfo((com.selberia.dqh.models.ServiceGoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceInfo(@Nullable com.selberia.dqh.models.ServiceGoodsModel ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits while holding the lock lets a setter that runs during this method get
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ServiceGoodsModel serviceInfo = mServiceInfo;
        java.lang.String serviceInfoCover = null;
        java.lang.String serviceInfoServiceName = null;
        java.lang.String serviceInfoDescription = null;
        java.lang.String serviceInfoPrice = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null service leaves every field null.
                if (serviceInfo != null) {
                    // read serviceInfo.cover
                    serviceInfoCover = serviceInfo.getCover();
                    // read serviceInfo.service_name
                    serviceInfoServiceName = serviceInfo.getService_name();
                    // read serviceInfo.description
                    serviceInfoDescription = serviceInfo.getDescription();
                    // read serviceInfo.price
                    serviceInfoPrice = serviceInfo.getPrice();
                }
                // Joins a resource prefix to the raw price string: with prefix P and price 99 the
                // view shows P99.
                priceText = mboundView4.getResources().getString(com.selberia.dqh.R.string.yuan) + serviceInfoPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, serviceInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceInfoServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

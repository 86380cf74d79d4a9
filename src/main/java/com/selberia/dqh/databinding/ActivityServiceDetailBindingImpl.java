/*
 * Binds the service detail layout to a ServiceDetailModel, with no included layouts. The
 * constructor maps 14 slots: slots 0 to 4 are views without ids that only this class holds, and
 * slots 5 to 13 are the views the parent exposes. setServiceInfo stores the model and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings then reads cover, service name and price
 * from the model and writes them to the image and three text views, with the name going to two of
 * them.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes here, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_scroll, 5);
        sViewsWithIds.put(R.id.ly_dialog, 6);
        sViewsWithIds.put(R.id.tv_intro, 7);
        sViewsWithIds.put(R.id.img_dialog, 8);
        sViewsWithIds.put(R.id.service_web, 9);
        sViewsWithIds.put(R.id.btn_zx, 10);
        sViewsWithIds.put(R.id.btn_pay, 11);
        sViewsWithIds.put(R.id.ly_toolbar, 12);
        sViewsWithIds.put(R.id.img_back, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the views with ids at 5 to 13 plus the five unnamed views at 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 shows the cover and slots 2 to 4 show text; their tags are cleared once they are
        // mapped.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // With no included binding, only this binding's flags are reset.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There are no child bindings, so only the flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.serviceInfo == variableId) {
            setServiceInfo((com.selberia.dqh.models.ServiceDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceInfo(@Nullable com.selberia.dqh.models.ServiceDetailModel ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            // Any call, even with the same model, sets the flag and rebinds all four views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is held by reference and not observed. Changes inside it show only after
        // setServiceInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ServiceDetailModel serviceInfo = mServiceInfo;
        java.lang.String serviceInfoCover = null;
        java.lang.String serviceInfoServiceName = null;
        java.lang.String serviceInfoPrice = null;

        // Both bits pass the 0x3 mask, so a new model or a full invalidation reads all three
        // values. With a null model they stay null, and null is sent to every bound view.
        if ((dirtyFlags & 0x3L) != 0) {


                if (serviceInfo != null) {
                    // read serviceInfo.cover
                    serviceInfoCover = serviceInfo.getCover();
                    // read serviceInfo.service_name
                    serviceInfoServiceName = serviceInfo.getService_name();
                    // read serviceInfo.price
                    serviceInfoPrice = serviceInfo.getPrice();
                }
        }
        // Reads and writes sit under the same test. The service name is written twice, to slots 2
        // and 4, so both views always show the same text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, serviceInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceInfoServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, serviceInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, serviceInfoServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

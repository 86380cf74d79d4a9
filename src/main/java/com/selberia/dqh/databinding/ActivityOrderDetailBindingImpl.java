/*
 * Implements the order detail binding. The title goes to the included title bar, and the fields of
 * an OrderDetailModel go to one image and six texts. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings reads the model once, then updates only the groups whose
 * bits, or the full-rebind bit, are set. The title bar is a registered child whose pending work
 * this binding flushes and counts.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, title bar 1, then 2 to 8 for the cover image and six texts. These
        // views have no ids, so sViewsWithIds is null and mapBindings finds them by their binding
        // tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final com.selberia.dqh.databinding.TitleBarBinding mboundView01;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is passed up, since the parent declares no view fields.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.selberia.dqh.databinding.TitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once a field holds the view, the tag that let mapBindings find it is cleared. The same
        // applies to each bound view below.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, with 0x1 for title and 0x2 for orderInfo, so the
                // next pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        else if (BR.orderInfo == variableId) {
            // The value must be an OrderDetailModel or null, otherwise this cast throws.
            setOrderInfo((com.selberia.dqh.models.OrderDetailModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable com.selberia.dqh.models.OrderDetailModel OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Sets only the orderInfo bit, so a later pass can skip the title bar update when
            // nothing else changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered. To refresh the screen after the
        // model changes, pass it to setOrderInfo again.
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
        com.selberia.dqh.models.OrderDetailModel orderInfo = mOrderInfo;
        // Defaults used when orderInfo is null: the image URL and every text become null, and the
        // status becomes 0.
        java.lang.String orderInfoCover = null;
        java.lang.String orderInfoServiceName = null;
        int orderInfoStatus = 0;
        java.lang.String orderInfoPayMoney = null;
        java.lang.String orderInfoOrderNo = null;
        java.lang.String orderInfoCreateTime = null;
        java.lang.String orderInfoPayTime = null;

        // Mask 0x6 is orderInfo (0x2) plus full rebind (0x4). Setting only the title leaves 0x1,
        // and 0x1 & 0x6 = 0, so the model is not read.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null model still reaches the views below, which then show the defaults and
                // lose their old values.
                if (orderInfo != null) {
                    // read orderInfo.cover
                    orderInfoCover = orderInfo.getCover();
                    // read orderInfo.service_name
                    orderInfoServiceName = orderInfo.getService_name();
                    // read orderInfo.status
                    orderInfoStatus = orderInfo.getStatus();
                    // read orderInfo.pay_money
                    orderInfoPayMoney = orderInfo.getPay_money();
                    // read orderInfo.order_no
                    orderInfoOrderNo = orderInfo.getOrder_no();
                    // read orderInfo.create_time
                    orderInfoCreateTime = orderInfo.getCreate_time();
                    // read orderInfo.pay_time
                    orderInfoPayTime = orderInfo.getPay_time();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover image and the status text go through the app's BindUtil helpers, and the
            // other five texts use the standard TextView adapter.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView2, orderInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoServiceName);
            // The status is passed as an int, with 0 when there is no model. What text it shows is
            // decided by setSeviceOrderState.
            com.selberia.dqh.utils.BindUtil.setSeviceOrderState(this.mboundView4, orderInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInfoPayMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderInfoPayTime);
        }
        // Mask 0x5 is title (0x1) plus full rebind (0x4). Setting only orderInfo gives 0x2, and
        // 0x2 & 0x5 = 0, so the title bar is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Flushes the title bar's own pending work in this pass, whether or not the title changed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

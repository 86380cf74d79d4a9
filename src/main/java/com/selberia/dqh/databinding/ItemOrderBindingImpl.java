/*
 * Keeps an order item's views in step with two inputs, a type number and an order model. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then refreshes only the views whose
 * inputs changed. Bit 0x1 drives the buttons, bit 0x2 drives the six order views, and bit 0x4, set
 * by invalidateAll, falls inside both masks, so it refreshes everything.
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
 * Binds an OrderModel; type 1 (unpaid tab) shows cancel and pay, type 3 (done tab) shows buy
 * again.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    /**
     * Both stay null because this layout has no included layouts and no extra id lookups to hand
     * to mapBindings.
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
    private final com.selberia.dqh.widgets.RoundImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into an array indexed 0 to 9, and the private constructor
        // casts each entry by index, so this count must cover the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never tracking an observable field;
        // entries 9, 7 and 8 go to the base constructor in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selberia.dqh.widgets.RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.btnCancelOrder.setTag(null);
        this.btnPay.setTag(null);
        this.btnBuy.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll queues the first
        // full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit, including the all-ones
                // start value, with the single bit 0x4 that both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a known id given a value of the wrong
        // class fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.selberia.dqh.models.OrderModel) variable);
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
            // Bit 0x1 marks only button visibility for refresh, so the order views are not
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable com.selberia.dqh.models.OrderModel OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during the
        // rest of this method sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        int typeIntOneViewVISIBLEViewGONE = 0;
        int typeIntThreeViewVISIBLEViewGONE = 0;
        com.selberia.dqh.models.OrderModel orderInfo = mOrderInfo;
        java.lang.String orderInfoOrderNo = null;
        int orderInfoStatus = 0;
        java.lang.String orderInfoCover = null;
        java.lang.String orderInfoServiceName = null;
        java.lang.String orderInfoPayMoney = null;
        java.lang.String orderInfoCreateTime = null;
        java.lang.String orderNoText = null;
        java.lang.String payMoneyText = null;

        // Mask 0x5 means type changed or a full refresh. safeUnbox turns a null type into 0, so
        // every button is GONE. Type 1 shows cancel and pay, type 3 shows buy, and any other value
        // hides all three.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type == 1 ? View.VISIBLE : View.GONE
                typeIntOneViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(type) == 1 ? View.VISIBLE : View.GONE;
                // read type == 3 ? View.VISIBLE : View.GONE
                typeIntThreeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(type) == 3 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null order the status stays 0 and the other fields stay null.
                if (orderInfo != null) {
                    // read orderInfo.order_no
                    orderInfoOrderNo = orderInfo.getOrder_no();
                    // read orderInfo.status
                    orderInfoStatus = orderInfo.getStatus();
                    // read orderInfo.cover
                    orderInfoCover = orderInfo.getCover();
                    // read orderInfo.service_name
                    orderInfoServiceName = orderInfo.getService_name();
                    // read orderInfo.pay_money
                    orderInfoPayMoney = orderInfo.getPay_money();
                    // read orderInfo.create_time
                    orderInfoCreateTime = orderInfo.getCreate_time();
                }
                // Each text joins a resource prefix to the raw value. With prefix P and order_no
                // 1001 the view shows P1001, and pay_money is handled the same way.
                orderNoText = mboundView1.getResources().getString(com.selberia.dqh.R.string.item_order_no) + orderInfoOrderNo;
                payMoneyText = mboundView5.getResources().getString(com.selberia.dqh.R.string.yuan) + orderInfoPayMoney;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnCancelOrder.setVisibility(typeIntOneViewVISIBLEViewGONE);
            this.btnPay.setVisibility(typeIntOneViewVISIBLEViewGONE);
            this.btnBuy.setVisibility(typeIntThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderNoText);
            com.selberia.dqh.utils.BindUtil.setSeviceOrderState(this.mboundView2, orderInfoStatus);
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView3, orderInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInfoServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, payMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

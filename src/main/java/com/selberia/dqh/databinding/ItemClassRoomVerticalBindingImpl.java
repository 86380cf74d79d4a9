/*
 * Concrete binding for item_class_room_vertical that shows a ClassroomListModel as a cover image,
 * class name, description, price and sign-up count. The constructor maps seven view slots, clears
 * the bound views' tags and calls invalidateAll, queuing a first bind whether or not a model is
 * set. setClassroomInfo marks bit 0x1, notifies listeners and requests a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, reads the model once and writes all five views
 * whenever either tracked bit was set.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassroomListModel;
import com.selberia.dqh.utils.BindUtil;
import com.selberia.dqh.widgets.RoundImageView;

public class ItemClassRoomVerticalBindingImpl extends ItemClassRoomVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ly_price is found by id and goes into slot 6; slot 0 is the root, slot 1 is headClass
        // and slots 2 to 5 are the four text views.
        sViewsWithIds.put(R.id.ly_price, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemClassRoomVerticalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        // headClass receives the cover, so its tag is cleared; lyPrice, only found by id, is left
        // as it is.
        this.headClass.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 instead of adding to it; since both bits share the
                // 0x3 test, this still forces a full rebind.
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
        boolean variableSet = true;
        // Same id as the horizontal classroom item, so one variable id serves both layouts.
        if (BR.classroomInfo == variableId) {
            setClassroomInfo((ClassroomListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassroomInfo(@Nullable ClassroomListModel ClassroomInfo) {
        this.mClassroomInfo = ClassroomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classroomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means nothing inside the model is observed; call setClassroomInfo
        // again after changing the model.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, so with a null model the count still has a value to turn into text.
        int classroomInfoSignUpNumber = 0;
        String classroomInfoPrice = null;
        String classroomInfoCover = null;
        String classroomInfoDescription = null;
        String classroomInfoClassName = null;
        String classroomInfoSignUpNumberText = null;
        ClassroomListModel classroomInfo = mClassroomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (classroomInfo != null) {
                    // read classroomInfo.price
                    classroomInfoPrice = classroomInfo.getPrice();
                    // read classroomInfo.cover
                    classroomInfoCover = classroomInfo.getCover();
                    // read classroomInfo.description
                    classroomInfoDescription = classroomInfo.getDescription();
                    // read classroomInfo.class_name
                    classroomInfoClassName = classroomInfo.getClass_name();
                    // read classroomInfo.sign_up_number
                    classroomInfoSignUpNumber = classroomInfo.getSign_up_number();
                }

            // read ("" + classroomInfo.sign_up_number)
            classroomInfoSignUpNumberText = ("" + classroomInfoSignUpNumber);
        }
        // All five views are written together. The count view gets sign_up_number as a string,
        // built outside the null check: 12 becomes "12", and with no model it shows "0", while the
        // other views get null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindUtil.loadImage(this.headClass, classroomInfoCover);
            TextViewBindingAdapter.setText(this.mboundView2, classroomInfoClassName);
            TextViewBindingAdapter.setText(this.mboundView3, classroomInfoDescription);
            TextViewBindingAdapter.setText(this.mboundView4, classroomInfoPrice);
            TextViewBindingAdapter.setText(this.mboundView5, classroomInfoSignUpNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classroomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

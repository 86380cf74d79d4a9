/*
 * Concrete binding for item_class_room that copies a ClassroomListModel's cover, class name,
 * description and price into one image view and three text views. Construction maps the layout's
 * views, clears their tags and calls invalidateAll, so a first bind is queued at once. Setting the
 * model ORs bit 0x1 into mDirtyFlags, notifies listeners and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and, when either tracked bit is set, reads all
 * four getters and writes every view in one pass.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class ItemClassRoomBindingImpl extends ItemClassRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_qg is found by its id and goes into slot 5 of the six-slot array; slots 0 to 4 hold
        // the root and the four bound views.
        sViewsWithIds.put(R.id.btn_qg, 5);
    }
    // views
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemClassRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[0]
            );
        // Only views that receive bound values have their tags cleared; btnQg from slot 5 is left
        // as it is.
        this.lyContent.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; executeBindings treats 0x1 and 0x2 alike, so
                // dropping the model bit misses no update.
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
        // classroomInfo is shared with the vertical item binding that uses the same model.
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
        // Fires the property change with the id setVariable matches.
        notifyPropertyChanged(BR.classroomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing inside the model is observed, so a change to it
        // reaches the views only through another setClassroomInfo call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classroomInfoClassName = null;
        String classroomInfoPrice = null;
        String classroomInfoCover = null;
        String classroomInfoDescription = null;
        ClassroomListModel classroomInfo = mClassroomInfo;

        // Example: with class_name set and price null, mboundView2 gets the name and mboundView4
        // gets null; with no model at all, every view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (classroomInfo != null) {
                    // read classroomInfo.class_name
                    classroomInfoClassName = classroomInfo.getClass_name();
                    // read classroomInfo.price
                    classroomInfoPrice = classroomInfo.getPrice();
                    // read classroomInfo.cover
                    classroomInfoCover = classroomInfo.getCover();
                    // read classroomInfo.description
                    classroomInfoDescription = classroomInfo.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindUtil.loadImage(this.mboundView1, classroomInfoCover);
            TextViewBindingAdapter.setText(this.mboundView2, classroomInfoClassName);
            TextViewBindingAdapter.setText(this.mboundView3, classroomInfoDescription);
            TextViewBindingAdapter.setText(this.mboundView4, classroomInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classroomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a course row from a type flag and a ClassListModel. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings then reruns only the work that depends on the changed
 * variable: type controls whether the tag is visible, and classInfo supplies the cover, name, tag
 * text, popularity and row visibility. A row whose state is 1 is made invisible but keeps its
 * space.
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
 * Binds a ClassListModel: cover, name, tag (shown when type is 2) and popularity; a filler item
 * (state 1) is kept blank.
 */
public class ItemVerticalClassBindingImpl extends ItemVerticalClassBinding {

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

    public ItemVerticalClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root layout, the cover image and three text views, in the order
        // of their field numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVerticalClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so the first pass computes both the tag
        // visibility and the classInfo views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Dispatches on the BR id. Any other id leaves the binding untouched and returns false.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.classInfo == variableId) {
            setClassInfo((com.selberia.dqh.models.ClassListModel) variable);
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
            // Bit 0x1 marks type. It triggers only the tag-visibility block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setClassInfo(@Nullable com.selberia.dqh.models.ClassListModel ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            // Bit 0x2 marks classInfo. It triggers only the block that reads the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a ClassListModel show up only
        // after setClassInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that races this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        int typeInt2ViewVISIBLEViewGONE = 0;
        com.selberia.dqh.models.ClassListModel classInfo = mClassInfo;
        java.lang.String classInfoCover = null;
        java.lang.String classInfoName = null;
        java.lang.String classInfoTag = null;
        int classInfoPopularity = 0;
        int classInfoState = 0;
        java.lang.String stringValueOfClassInfoPopularity = null;
        int classInfoStateInt1ViewINVISIBLEViewVISIBLE = 0;

        // Mask 0x5 combines the type bit and the invalidate bit. safeUnbox turns a null type into
        // 0, so only a type of exactly 2 shows the tag; any other value gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read type == 2 ? View.VISIBLE : View.GONE
                typeInt2ViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(type) == 2 ? View.VISIBLE : View.GONE;
        }

        // Mask 0x6 combines the classInfo bit and the invalidate bit. For example, setType alone
        // leaves flags 0x1, and 0x1 & 0x6 = 0, so the cover and texts are not touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, popularity and state stay 0. The row then shows "0", stays
                // visible, and receives null strings.
                if (classInfo != null) {
                    // read classInfo.cover
                    classInfoCover = classInfo.getCover();
                    // read classInfo.name
                    classInfoName = classInfo.getName();
                    // read classInfo.tag
                    classInfoTag = classInfo.getTag();
                    // read classInfo.popularity
                    classInfoPopularity = classInfo.getPopularity();
                    // read classInfo.state
                    classInfoState = classInfo.getState();
                }
                // read String.valueOf(classInfo.popularity)
                stringValueOfClassInfoPopularity = java.lang.String.valueOf(classInfoPopularity);
                // read classInfo.state == 1 ? View.INVISIBLE : View.VISIBLE
                classInfoStateInt1ViewINVISIBLEViewVISIBLE = classInfoState == 1 ? View.INVISIBLE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The tag's visibility and its text both go to mboundView3, but they are driven by
            // different variables.
            this.mboundView3.setVisibility(typeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A state of 1 gives INVISIBLE rather than GONE, so the item keeps its size while
            // showing nothing.
            this.mboundView0.setVisibility(classInfoStateInt1ViewINVISIBLEViewVISIBLE);
            // Loading the cover, which may be null, is left to BindUtil.loadImage.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, classInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classInfoTag);
            // Popularity is shown as its decimal string; for example, 1250 becomes "1250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfClassInfoPopularity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): classInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Fills one horizontal class row: the cover image, name, tag and popularity come from a
 * ClassListModel, and type decides whether the tag text is shown. Setters and invalidateAll only
 * set bits in mDirtyFlags and call requestRebind. The framework later runs executeBindings, which
 * takes and clears the bits under a lock and updates only the views whose inputs changed. Bit 0x1
 * stands for type, 0x2 for classInfo, and 0x4 forces every view to refresh.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.models.ClassListModel;
import com.selberia.dqh.utils.BindUtil;

public class ItemHorizontalClassBindingImpl extends ItemHorizontalClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places the view with id ly_rq in slot 5; slots 0 to 4 hold the tagged views
        // that expressions bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_rq, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the classInfo cover through BindUtil.loadImage.
     */
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the tag text; it is the only view whose visibility depends on type.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHorizontalClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the slot array: five tagged views plus ly_rq.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds these views by their binding tags, so the tags are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the force bit, so the first pass fills every view even if no setter has run.
        // mDirtyFlags starts as all ones but is overwritten here before any binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x4 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter set after the last pass, means the views do not
            // yet show the current inputs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id must equal the id passed to notifyPropertyChanged in the matching setter.
        if (BR.type == variableId) {
            // The cast throws ClassCastException if the value passed for BR.type is not an
            // Integer.
            setType((Integer) variable);
        }
        else if (BR.classInfo == variableId) {
            setClassInfo((com.selberia.dqh.models.ClassListModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit, so a pass that sees the bit also reads the new value.
     * requestRebind then schedules the pass rather than running it now.
     */
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs callbacks registered on this binding, under BR.type, that the value changed.
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setClassInfo(@Nullable ClassListModel ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.selberia.dqh.models.ClassListModel classInfo = mClassInfo;
        int typeInt2ViewVISIBLEViewGONE = 0;
        String classInfoCover = null;
        int classInfoPopularity = 0;
        java.lang.String stringValueOfClassInfoPopularity = null;
        java.lang.String classInfoName = null;
        java.lang.String classInfoTag = null;

        // 0x5 is the type bit or the force bit. For example, after setType(2) only 0x1 is set: 0x1
        // & 0x5 is non-zero, so visibility is recomputed to VISIBLE, while 0x1 & 0x6 is 0, so the
        // image and texts stay as they are. safeUnbox turns a null type into 0, which gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read type == 2
                boolean typeIsTwo = ViewDataBinding.safeUnbox(type) == 2;
            if((dirtyFlags & 0x5L) != 0) {
                if(typeIsTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read type == 2 ? View.VISIBLE : View.GONE
                typeInt2ViewVISIBLEViewGONE = typeIsTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null classInfo, the name, tag and cover stay null and popularity stays 0.
                // The text views then receive null for name and tag and "0" for popularity.
                if (classInfo != null) {
                    // read classInfo.popularity
                    classInfoPopularity = classInfo.getPopularity();
                    // read classInfo.tag
                    classInfoTag = classInfo.getTag();
                    // read classInfo.name
                    classInfoName = classInfo.getName();
                    // read classInfo.cover
                    classInfoCover = classInfo.getCover();
                }
                // read String.valueOf(classInfo.popularity)
                stringValueOfClassInfoPopularity = java.lang.String.valueOf(classInfoPopularity);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover may be null here; BindUtil.loadImage receives it unchanged.
            BindUtil.loadImage(this.mboundView1, classInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classInfoTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfClassInfoPopularity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // type controls only the tag view; the name and popularity texts stay visible.
            this.mboundView3.setVisibility(typeInt2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): classInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): type == 2 ? View.VISIBLE : View.GONE ~ false branch
        flag 4 (0x10L): type == 2 ? View.VISIBLE : View.GONE ~ true branch
    flag mapping end*/
}

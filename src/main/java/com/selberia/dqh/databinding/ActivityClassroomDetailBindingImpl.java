/*
 * Implements the classroom detail binding. It fills a cover image, class name and price from a
 * ClassroomModel, and forwards the title into the included title bar. Each setter stores its
 * value, sets one bit in mDirtyFlags under the lock and schedules a rebind. executeBindings takes
 * and clears the bits, then updates only the views whose bits are set. The title bar is tracked as
 * a local field, so a whole-object change reported by it sets bit 0x1, and its own bindings run at
 * the end of every pass.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityClassroomDetailBindingImpl extends ActivityClassroomDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, cover at 1, name at 2, price at 3, the title bar include at 4,
        // and the views with ids at 5 to 21 from the map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.ly_class, 7);
        sViewsWithIds.put(R.id.tv_class, 8);
        sViewsWithIds.put(R.id.view_class, 9);
        sViewsWithIds.put(R.id.student_comment, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.view_comment, 12);
        sViewsWithIds.put(R.id.ly_class_intro, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.comment_list, 15);
        sViewsWithIds.put(R.id.tv_empty_tips, 16);
        sViewsWithIds.put(R.id.ly_btm, 17);
        sViewsWithIds.put(R.id.ly_pay, 18);
        sViewsWithIds.put(R.id.btn_zx, 19);
        sViewsWithIds.put(R.id.btn_pay, 20);
        sViewsWithIds.put(R.id.ly_btm_comment, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Cover image, filled through BindUtil.loadImage from the model's cover.
     */
    @NonNull
    private final com.selberia.dqh.widgets.CustomImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityClassroomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title bar, which onFieldChange relies
        // on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.selberia.dqh.widgets.LinearLoadMoreRecyclerView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.selberia.dqh.widgets.CustomExpandableListView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selberia.dqh.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each stored view's tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.CustomImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass fills every view, because 0x8 passes both masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The title bar is refreshed too, since its views change only through its own bindings.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in the title bar counts as pending here as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are rejected.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.classInfo == variableId) {
            setClassInfo((com.selberia.dqh.models.ClassroomModel) variable);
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
            // Setting only the title (0x2) later reaches the title bar but not the header views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClassInfo(@Nullable com.selberia.dqh.models.ClassroomModel ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            // 0x4 falls within the 0xc mask, so a new model refreshes cover, name and price
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so its observers follow the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.selberia.dqh.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.selberia.dqh.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so each step of the pass works from the same values.
        java.lang.String title = mTitle;
        com.selberia.dqh.models.ClassroomModel classInfo = mClassInfo;
        java.lang.String classInfoClassName = null;
        java.lang.String classInfoPrice = null;
        java.lang.String classInfoCover = null;

        // 0xc means classInfo changed (0x4) or a full refresh (0x8) is due. With a null model, all
        // three values stay null and the views receive null.
        if ((dirtyFlags & 0xcL) != 0) {



                // The getters are called only when a model is present.
                if (classInfo != null) {
                    // read classInfo.cover
                    classInfoCover = classInfo.getCover();
                    // read classInfo.class_name
                    classInfoClassName = classInfo.getClass_name();
                    // read classInfo.price
                    classInfoPrice = classInfo.getPrice();
                }
        }
        // Same 0xc test as above: the values read there are written to the views here.
        if ((dirtyFlags & 0xcL) != 0) {

            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, classInfoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, classInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, classInfoPrice);
        }
        // 0xa means the title changed (0x2) or a full refresh (0x8) is due. Flags of 0x4 from
        // setClassInfo alone give 0 here, so the title bar is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleBar.setTitle(title);
        }
        // Runs the title bar's bindings in this same pass, after its title is set.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): classInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the answer-resolve screen. A static table maps four view ids to slots 7 to
 * 10 of an 11-slot array. Slots 1 to 5 are unnamed TextViews filled from testInfo, slot 0 is the
 * root and slot 6 is the included title bar. Setting title or testInfo raises a dirty bit and
 * requests a rebind. executeBindings then reads the title and the five testInfo strings and,
 * chosen by bit masks, pushes them into the views and the title bar.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

/**
 * Maps the activity_answer_resolve views into the binding array and pushes the variables into them.
 */
public class ActivityAnswerResolveBindingImpl extends ActivityAnswerResolveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots; the title_bar include under the root, index 0, lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {6},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_name, 7);
        sViewsWithIds.put(R.id.tv_test_score_intro, 8);
        sViewsWithIds.put(R.id.tv_total_num, 9);
        sViewsWithIds.put(R.id.answer_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.selberia.dqh.databinding.TitleBarBinding mboundView06;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnswerResolveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerResolveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Changes made inside a testInfo
        // object show only after setTestInfo is called again.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // setContainedBinding ties the title bar to this binding, so it follows this binding's
        // rebinds.
        this.mboundView06 = (com.selberia.dqh.databinding.TitleBarBinding) bindings[6];
        setContainedBinding(mboundView06);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks, 0x6 and 0x5, so a full invalidation pushes the
                // title and all five testInfo texts.
                mDirtyFlags = 0x4L;
        }
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the contained title bar has dirty flags.
        if (mboundView06.hasPendingBindings()) {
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
        else if (BR.testInfo == variableId) {
            // A value that is not a TestModel.ListBean throws ClassCastException here.
            setTestInfo((com.selberia.dqh.models.TestModel.ListBean) variable);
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
            // Bit 0x1 marks title and bit 0x2 marks testInfo; the two combine if both are set
            // before a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setTestInfo(@Nullable com.selberia.dqh.models.TestModel.ListBean TestInfo) {
        this.mTestInfo = TestInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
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
        com.selberia.dqh.models.TestModel.ListBean testInfo = mTestInfo;
        // These start as null, so a null testInfo leaves all five TextViews showing empty text.
        java.lang.String testInfoNumber = null;
        java.lang.String testInfoTitle = null;
        java.lang.String testInfoAnswer = null;
        java.lang.String testInfoMyAnswer = null;
        java.lang.String testInfoAnalysis = null;

        // The mask 0x6 means testInfo changed or full invalidation. After only setTitle, the flags
        // are 0x1, 0x1 & 0x6 is 0, and just the title bar updates.
        if ((dirtyFlags & 0x6L) != 0) {

                if (testInfo != null) {
                    // read testInfo.number
                    testInfoNumber = testInfo.getNumber();
                    // read testInfo.title
                    testInfoTitle = testInfo.getTitle();
                    // read testInfo.answer
                    testInfoAnswer = testInfo.getAnswer();
                    // read testInfo.myAnswer
                    testInfoMyAnswer = testInfo.getMyAnswer();
                    // read testInfo.analysis
                    testInfoAnalysis = testInfo.getAnalysis();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 1 to 5 receive, in order, number, title, answer, myAnswer and analysis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testInfoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, testInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, testInfoAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, testInfoMyAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, testInfoAnalysis);
        }
        // The mask 0x5 means title changed or full invalidation; a testInfo-only change (0x2)
        // leaves the title bar alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView06.setTitle(title);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(mboundView06);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): testInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

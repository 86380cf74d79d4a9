/*
 * Fills the activity_video_detail binding and shows two values from classInfo in text views.
 * mapBindings scans the root into twenty slots: 0 is the root LinearLayout, 1 and 2 are the two
 * TextViews bound to the model, and 3 to 19 are the id views listed in the static block.
 * setClassInfo and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind pass. executeBindings takes and clears those bits, reads the name and study_number when
 * the model is not null, and writes them as text. No include or observed field takes part.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot, and the private constructor's casts use the same numbers;
        // adding a view means updating both places and the slot count of 20.
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.ly_vip_intro, 4);
        sViewsWithIds.put(R.id.tv_intro, 5);
        sViewsWithIds.put(R.id.ly_class, 6);
        sViewsWithIds.put(R.id.tv_class, 7);
        sViewsWithIds.put(R.id.view_class, 8);
        sViewsWithIds.put(R.id.student_comment, 9);
        sViewsWithIds.put(R.id.tv_comment, 10);
        sViewsWithIds.put(R.id.view_comment, 11);
        sViewsWithIds.put(R.id.view_intro, 12);
        sViewsWithIds.put(R.id.btm_web_view, 13);
        sViewsWithIds.put(R.id.ly_comment, 14);
        sViewsWithIds.put(R.id.comment_list, 15);
        sViewsWithIds.put(R.id.tv_empty_tips, 16);
        sViewsWithIds.put(R.id.btn_chat, 17);
        sViewsWithIds.put(R.id.btn_zx, 18);
        sViewsWithIds.put(R.id.ly_btm_comment, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base's parameter order; for example btmWebView comes from
        // slot 13 and tvStudyNum from slot 2.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.selberia.dqh.widgets.LinearLoadMoreRecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.selberia.dqh.widgets.SampleCoverVideo) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views bound to expressions have their layout tags cleared once they are mapped;
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvStudyNum.setTag(null);
        setRootTag(root);
        // Makes the first pass write both text views, so with no model yet they show null text and
        // "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it passes the 0x3 mask in executeBindings just as
                // a classInfo change does.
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
        // Only BR.classInfo is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.classInfo == variableId) {
            setClassInfo((com.selberia.dqh.models.ClassDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassInfo(@Nullable com.selberia.dqh.models.ClassDetailModel ClassInfo) {
        this.mClassInfo = ClassInfo;
        synchronized(this) {
            // Bit 0 (0x1) marks a new model; the field is already written, so the pass this
            // triggers reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.classInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the model are not picked up; only a new
        // setClassInfo or invalidateAll refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a set that runs during the pass
        // leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.ClassDetailModel classInfo = mClassInfo;
        // These defaults remain when classInfo is null: the name view gets null text and the count
        // view gets "0".
        java.lang.String classInfoName = null;
        int classInfoStudyNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // The getters run only for a non-null model; a null model leaves the defaults
                // above.
                if (classInfo != null) {
                    // read classInfo.name
                    classInfoName = classInfo.getName();
                    // read classInfo.study_number
                    classInfoStudyNumber = classInfo.getStudy_number();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoName);
            // String.valueOf turns the int into text, so a study_number of 125 shows "125";
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyNum, java.lang.String.valueOf(classInfoStudyNumber));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

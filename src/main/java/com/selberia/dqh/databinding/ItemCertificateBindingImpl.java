/*
 * Fills an item_certificate layout from a CertificateModel: a LinearLayout root and four TextViews
 * receive the name, creation time and class name in different forms. setCertInfo stores the model,
 * sets dirty bit 0x1, notifies certInfo observers and requests a rebind. executeBindings later
 * takes and clears the dirty bits under the object lock, builds the combined strings and writes
 * all four views. The constructor's invalidateAll leaves bit 0x2 set, so the first pass runs even
 * with no model.
 */
package com.selberia.dqh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class ItemCertificateBindingImpl extends ItemCertificateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1L marks every bit dirty until invalidateAll sets exactly 0x2; executeBindings acts on
     * either 0x1 or 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView nameText;
    private final android.widget.TextView textView4;
    private final android.widget.TextView textView5;

    public ItemCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 the root, 1 the view given the raw creation time through
        // setCertTime, 2 the name, and 3 and 4 the two remaining texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[3];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[4];
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Other ids return false.
        if (BR.certInfo == variableId) {
            // A value that is not a CertificateModel, passed under the certInfo id, throws
            // ClassCastException.
            setCertInfo((com.selberia.dqh.models.CertificateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCertInfo(@Nullable com.selberia.dqh.models.CertificateModel CertInfo) {
        this.mCertInfo = CertInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.certInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setCertInfo call made while the views are being
            // written raises a fresh bit and is applied on a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCertInfoName = null;
        com.selberia.dqh.models.CertificateModel certInfo = mCertInfo;
        java.lang.String certInfoName = null;
        java.lang.String certInfoCreate_time = null;
        java.lang.String certInfoCreate_timeJavaLangString = null;

        java.lang.String certInfoClass_name = null;
        java.lang.String certInfoCreate_timeJavaLangStringCertInfoClass_name = null;

        // Each pass with either bit set rebuilds every string. The name text is name, a space,
        // then the R.string.tongxue resource read through nameText's Resources, so a name "Li"
        // gives "Li " followed by that string. The intro text is create_time, a comma, then
        // class_name, so "t1" and "A" give "t1,A". With a null model, concatenation gives "null "
        // plus the resource and "null,null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (certInfo != null) {
                    // read certInfo.name
                    certInfoName = certInfo.getName();
                    // read certInfo.class_name
                    certInfoClass_name = certInfo.getClass_name();
                    // read certInfo.create_time
                    certInfoCreate_time = certInfo.getCreate_time();
                }


                // read (certInfo.name) + (" ")
                javaLangStringCertInfoName = (certInfoName) + (" ");
                // read (certInfo.create_time) + (",")
                certInfoCreate_timeJavaLangString = (certInfoCreate_time) + (",");
                // read (certInfo.name) + (" ") + (@string/tongxue)
                javaLangStringCertInfoName = (javaLangStringCertInfoName) + (nameText.getResources().getString(R.string.tongxue));
                // read (certInfo.create_time) + (",") + (certInfo.class_name)
                certInfoCreate_timeJavaLangStringCertInfoClass_name = (certInfoCreate_timeJavaLangString) + (certInfoClass_name);
        }
        // create_time is used twice: through BindUtil.setCertTime on the first TextView and
        // unchanged as text on the last. The combined time-and-class string goes through
        // BindUtil.setCertInto rather than setText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.selberia.dqh.utils.BindUtil.setCertTime(this.mboundView1, certInfoCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, javaLangStringCertInfoName);
            com.selberia.dqh.utils.BindUtil.setCertInto(this.textView4, certInfoCreate_timeJavaLangStringCertInfoClass_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, certInfoCreate_time);
        }
    }
    /* flag mapping
        flag 0 (0x1L): certInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

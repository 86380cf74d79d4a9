/*
 * Connects a community-detail header layout to one CommunityDetailModel. The constructor gathers
 * twelve views, caches them in fields and calls invalidateAll, so the first rebind fills the
 * views. setCommunityInfo stores the model, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits, reads each model field once and writes
 * the values into the like CheckBox, two images and six text views. mDirtyFlags is the state
 * shared between the setters and executeBindings, and every access to it is guarded by
 * synchronizing on this.
 */
package com.selberia.dqh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;

public class HeadCommunityDetailBindingImpl extends HeadCommunityDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression go into fixed slots of the bindings array:
        // pictureList into slot 10 and player into slot 11, after slots 0–9 used by views with
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pictureList, 10);
        sViewsWithIds.put(R.id.player, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selberia.dqh.widgets.RoundImageView mboundView1;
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

    public HeadCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, matching slots 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HeadCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.selberia.dqh.widgets.SampleCoverVideo) bindings[11]
        );
        // Each bound view's tag is cleared after mapping, so view tags are left free for other
        // use.
        this.btnCommunityZan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes defaults or model values into every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone triggers a full refresh even when no model was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; there are no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the communityInfo id is handled. Any other id returns false so the caller knows it
        // was not applied. An object of the wrong type throws ClassCastException in the cast.
        if (BR.communityInfo == variableId) {
            setCommunityInfo((com.selberia.dqh.models.CommunityDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityInfo(@Nullable com.selberia.dqh.models.CommunityDetailModel CommunityInfo) {
        // The field is written before the bit is set, so the pass triggered by the bit reads the
        // new model.
        this.mCommunityInfo = CommunityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's communityInfo property are notified first, then
        // executeBindings is scheduled through requestRebind.
        notifyPropertyChanged(BR.communityInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during the pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model is null: strings null and counts 0, so the
        // text views are emptied and the checkbox ends unchecked.
        java.lang.String communityInfoHeadPic = null;
        com.selberia.dqh.models.CommunityDetailModel communityInfo = mCommunityInfo;
        int communityInfoCommentNumber = 0;
        int communityInfoLikeNumber = 0;
        java.lang.String communityInfoNickName = null;
        java.lang.String communityInfoCreateTime = null;
        int communityInfoIsLike = 0;
        boolean communityInfoIsLikeInt1 = false;
        java.lang.String communityInfoContent = null;
        java.lang.String communityInfoLogo = null;
        java.lang.String communityInfoClassName = null;

        // 0x3 covers both the model bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped, and the is_like test below compares
                // the default 0, giving false.
                if (communityInfo != null) {
                    // read communityInfo.head_pic
                    communityInfoHeadPic = communityInfo.getHead_pic();
                    // read communityInfo.comment_number
                    communityInfoCommentNumber = communityInfo.getComment_number();
                    // read communityInfo.like_number
                    communityInfoLikeNumber = communityInfo.getLike_number();
                    // read communityInfo.nick_name
                    communityInfoNickName = communityInfo.getNick_name();
                    // read communityInfo.create_time
                    communityInfoCreateTime = communityInfo.getCreate_time();
                    // read communityInfo.is_like
                    communityInfoIsLike = communityInfo.getIs_like();
                    // read communityInfo.content
                    communityInfoContent = communityInfo.getContent();
                    // read communityInfo.logo
                    communityInfoLogo = communityInfo.getLogo();
                    // read communityInfo.class_name
                    communityInfoClassName = communityInfo.getClass_name();
                }


                // read communityInfo.is_like == 1
                communityInfoIsLikeInt1 = (communityInfoIsLike) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(communityInfoIsLikeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The like count and the liked state both go to the same CheckBox. setChecked runs
            // second, so is_like 1 checks it and any other value, such as 0 or 2, unchecks it.
            com.selberia.dqh.utils.BindUtil.setCommunityZan(this.btnCommunityZan, communityInfoLikeNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnCommunityZan, communityInfoIsLikeInt1);
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, communityInfoHeadPic);
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView2, communityInfoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, communityInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, communityInfoClassName);
            // The class name feeds two views: it is shown as text on mboundView4 and also passed
            // to setEmptyT for mboundView5.
            com.selberia.dqh.utils.BindUtil.setEmptyT(this.mboundView5, communityInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, communityInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, communityInfoContent);
            // mboundView7 receives the content as text first, then the same content through
            // setEmptyT, in that order.
            com.selberia.dqh.utils.BindUtil.setEmptyT(this.mboundView7, communityInfoContent);
            com.selberia.dqh.utils.BindUtil.setCommuniytComment(this.mboundView8, communityInfoCommentNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): communityInfo.is_like == 1 ? true : false
        flag 3 (0x8L): communityInfo.is_like == 1 ? true : false
    flag mapping end*/
}

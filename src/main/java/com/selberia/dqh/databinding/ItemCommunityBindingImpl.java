/*
 * Copies one CommunityListModel into a feed post: two images, five texts and the like box, with
 * BindUtil helpers for the like count, the comment count and the class and content views.
 * setCommunityInfo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the mask under the lock and, if either bit is set, reads all nine model fields
 * and rewrites every bound view. The picture list, player and video frame are found by id and
 * handed to the base class, but they are never written here. No field inside the model is
 * observed, so an edited model shows its changes only after it is set again or the binding is
 * invalidated.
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
 * Binds a CommunityListModel the way the detail header binds its post: avatar, class logo, name,
 * class, time, text, comment count and the like box.
 */
public class ItemCommunityBindingImpl extends ItemCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by their ids and placed in slots 10 to 12 of the lookup
        // array, after the tagged views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selberia.dqh.R.id.pictureList, 10);
        sViewsWithIds.put(com.selberia.dqh.R.id.player, 11);
        sViewsWithIds.put(com.selberia.dqh.R.id.video_content, 12);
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

    public ItemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12, which covers the highest index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 12 go to the base class as its public fields; slots 0 to 8 stay private here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.selberia.dqh.widgets.SampleCoverVideo) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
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
        // The like box has its tag cleared like the private views; the views in slots 10 to 12 are
        // not touched.
        this.btnCommunityZan.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model: texts are null, counts are 0 and the like box is
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; a pending 0x1 is absorbed, since either bit gives
                // the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeros the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.communityInfo; other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.communityInfo == variableId) {
            setCommunityInfo((com.selberia.dqh.models.CommunityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityInfo(@Nullable com.selberia.dqh.models.CommunityListModel CommunityInfo) {
        // Stored before the bit is set, so the scheduled pass reads the new model.
        this.mCommunityInfo = CommunityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communityInfo);
        // The views change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so a change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a set made during this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.CommunityListModel communityInfo = mCommunityInfo;
        java.lang.String communityInfoHeadPic = null;
        java.lang.String communityInfoLogo = null;
        java.lang.String communityInfoNickName = null;
        java.lang.String communityInfoClassName = null;
        java.lang.String communityInfoCreateTime = null;
        java.lang.String communityInfoContent = null;
        int communityInfoCommentNumber = 0;
        int communityInfoLikeNumber = 0;
        int communityInfoIsLike = 0;
        boolean communityInfoIsLikeInt1 = false;

        // 0x3 holds both bits; for example, after setCommunityInfo the mask is 0x1, and 0x1 & 0x3
        // is 1, so all views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every value at its default, so the post is blanked instead
                // of keeping old values.
                if (communityInfo != null) {
                    // read communityInfo.head_pic
                    communityInfoHeadPic = communityInfo.getHead_pic();
                    // read communityInfo.logo
                    communityInfoLogo = communityInfo.getLogo();
                    // read communityInfo.nick_name
                    communityInfoNickName = communityInfo.getNick_name();
                    // read communityInfo.class_name
                    communityInfoClassName = communityInfo.getClass_name();
                    // read communityInfo.create_time
                    communityInfoCreateTime = communityInfo.getCreate_time();
                    // read communityInfo.content
                    communityInfoContent = communityInfo.getContent();
                    // read communityInfo.comment_number
                    communityInfoCommentNumber = communityInfo.getComment_number();
                    // read communityInfo.like_number
                    communityInfoLikeNumber = communityInfo.getLike_number();
                    // read communityInfo.is_like
                    communityInfoIsLike = communityInfo.getIs_like();
                }
                // read communityInfo.is_like == 1
                communityInfoIsLikeInt1 = communityInfoIsLike == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int like count goes through BindUtil.setCommunityZan before the checked state is
            // set on the same box; checked is true only when is_like equals 1, so 0 or 2 leave it
            // unchecked.
            com.selberia.dqh.utils.BindUtil.setCommunityZan(this.btnCommunityZan, communityInfoLikeNumber);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnCommunityZan, communityInfoIsLikeInt1);
            // Both images go through BindUtil.loadImage: the avatar URL to mboundView1 and the
            // logo URL to mboundView2.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, communityInfoHeadPic);
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView2, communityInfoLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, communityInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, communityInfoClassName);
            // The class name feeds two views: mboundView4 gets it as text, and mboundView5 is
            // passed to BindUtil.setEmptyT with the same value.
            com.selberia.dqh.utils.BindUtil.setEmptyT(this.mboundView5, communityInfoClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, communityInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, communityInfoContent);
            // The content is set as text and then also passed to setEmptyT on the same view, in
            // that order.
            com.selberia.dqh.utils.BindUtil.setEmptyT(this.mboundView7, communityInfoContent);
            // The comment count stays an int and goes to BindUtil.setCommuniytComment; it is 0
            // when there is no model.
            com.selberia.dqh.utils.BindUtil.setCommuniytComment(this.mboundView8, communityInfoCommentNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

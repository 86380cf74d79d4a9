/*
 * Keeps one CommentModel and copies its fields into the comment row in a single pass whenever the
 * model is replaced or everything is invalidated. Setters and invalidateAll record the reason in
 * the mDirtyFlags bit mask and ask the base class to schedule a rebind. executeBindings later
 * takes and clears that mask under the object's lock; if either bit is set, it reads every field
 * at once and writes them to the row's views. No field inside the model is observed, so edits to a
 * model that is already set reach the screen only after setCommentInfo or invalidateAll is called
 * again.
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
 * Binds a CommentModel: avatar, name, star score, time, text, and the like box with its count.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    /**
     * There are no included layouts and no lookups by id, so mapBindings finds each view only
     * through the binding tag the layout gives it.
     */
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
    private final com.selberia.dqh.widgets.RatingBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Seven slots: indexes 0 to 5 are the private views below, and 6 is the like box passed up to
     * the base class.
     */
    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.selberia.dqh.widgets.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.selberia.dqh.widgets.RatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.btnDz.setTag(null);
        // Associates the root view with this binding, so a later lookup on the same root finds
        // this object.
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs before any comment is set; with no model
        // every text becomes null, the score 0 and the like box unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings treats
                // either bit the same way, so a pending 0x1 is folded into it.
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
        if (BR.commentInfo == variableId) {
            setCommentInfo((com.selberia.dqh.models.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentInfo(@Nullable com.selberia.dqh.models.CommentModel CommentInfo) {
        // The field is written before the flag, so the pass scheduled below sees the new model.
        this.mCommentInfo = CommentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentInfo);
        // Only schedules the pass; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter called during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selberia.dqh.models.CommentModel commentInfo = mCommentInfo;
        java.lang.String commentInfoHeadPic = null;
        java.lang.String commentInfoNickName = null;
        int commentInfoScore = 0;
        java.lang.String commentInfoCreateTime = null;
        java.lang.String commentInfoContent = null;
        java.lang.String commentInfoLikeNumber = null;
        int commentInfoIsLike = 0;
        boolean commentInfoIsLikeInt1 = false;

        // 0x3 covers both bits; for example, after setCommentInfo the mask is 0x1, and 0x1 & 0x3
        // is 1, so every view is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults above stay, so the row is blanked rather than
                // left showing the previous comment.
                if (commentInfo != null) {
                    // read commentInfo.head_pic
                    commentInfoHeadPic = commentInfo.getHead_pic();
                    // read commentInfo.nick_name
                    commentInfoNickName = commentInfo.getNick_name();
                    // read commentInfo.score
                    commentInfoScore = commentInfo.getScore();
                    // read commentInfo.create_time
                    commentInfoCreateTime = commentInfo.getCreate_time();
                    // read commentInfo.content
                    commentInfoContent = commentInfo.getContent();
                    // read commentInfo.like_number
                    commentInfoLikeNumber = commentInfo.getLike_number();
                    // read commentInfo.is_like
                    commentInfoIsLike = commentInfo.getIs_like();
                }
                // read commentInfo.is_like == 1
                commentInfoIsLikeInt1 = commentInfoIsLike == 1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to BindUtil.loadImage and is null when there is no model.
            com.selberia.dqh.utils.BindUtil.loadImage(this.mboundView1, commentInfoHeadPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentInfoNickName);
            // The score stays an int and is 0 without a model.
            com.selberia.dqh.utils.BindUtil.setRatingBarSize(this.mboundView3, commentInfoScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, commentInfoContent);
            // The like count arrives as a string in this model and is shown as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDz, commentInfoLikeNumber);
            // Checked only when is_like is exactly 1; 0, 2 or a null model all leave the box
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnDz, commentInfoIsLikeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

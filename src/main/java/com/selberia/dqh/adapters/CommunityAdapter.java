/*
 * Binds community post rows on top of the base adapter and, by the post's type, switches each row
 * between a video player, a three-column picture grid or neither. Video rows configure the player
 * for their row and position. Picture rows get a fresh nested adapter whose taps open a
 * full-screen preview with the whole picture list. Every row also forwards like-button taps
 * through a separate listener, while cover taps go to the base item listener.
 */
package com.selberia.dqh.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.activities.PhotoPreviewActivity;
import com.selberia.dqh.databinding.ItemCommunityBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;
import com.selberia.dqh.models.CommunityListModel;
import com.selberia.dqh.utils.CommintyPictureDeraction;

import java.io.Serializable;
import java.util.List;

public class CommunityAdapter extends BaseAdapter {
    /**
     * Set as the play tag on every video player this adapter binds.
     */
    public static final String TAG = "CommunityAdapter";

    /**
     * Overwritten on each picture-row bind, so it refers only to the last bound row's grid
     * adapter.
     */
    private BaseAdapter pictureAdapter;
    private Context context;
    private OnCoummintyClickedListener onCoummintyClickedListener;
    private CommintyPictureDeraction pictureDeraction;

    public interface OnCoummintyClickedListener {
        void onZanClicked(int position);
    }

    public CommunityAdapter(Context context, List data, int layoutId, int BindingBrId) {
        super(data, layoutId, BindingBrId);
        this.context = context;
        pictureDeraction = new CommintyPictureDeraction();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // Type 2 is video and type 1 is pictures. Each branch sets the visibility of all three
        // views, because a recycled holder may still show the previous row's layout.
        if (((CommunityListModel) data.get(position)).getType() == 2) {
            //视频模型
            ((ItemCommunityBinding) holder.getBinding()).pictureList.setVisibility(View.GONE);
            ((ItemCommunityBinding) holder.getBinding()).player.setVisibility(View.VISIBLE);
            ((ItemCommunityBinding) holder.getBinding()).videoContent.setVisibility(View.VISIBLE);
            //加载视频
            ((ItemCommunityBinding) holder.getBinding()).player.setUpLazy(((CommunityListModel) data.get(position)).getVideo(), true, null, null, "");
            //设置缩略图
            ((ItemCommunityBinding) holder.getBinding()).player.loadCoverImage(((CommunityListModel) data.get(position)).getCover(), R.drawable.bg_defaule_drawble);
            //隐藏标题
            ((ItemCommunityBinding) holder.getBinding()).player.getTitleTextView().setVisibility(View.GONE);
            //关闭返回键
            ((ItemCommunityBinding) holder.getBinding()).player.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            ((ItemCommunityBinding) holder.getBinding()).player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ItemCommunityBinding) holder.getBinding()).player.startWindowFullscreen(context, false, true);
                }
            });
            ((ItemCommunityBinding) holder.getBinding()).player.setPlayTag(TAG);
            ((ItemCommunityBinding) holder.getBinding()).player.setPlayPosition(position);

            ((ItemCommunityBinding) holder.getBinding()).player.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            ((ItemCommunityBinding) holder.getBinding()).player.setReleaseWhenLossAudio(false);
            //全屏动画
            ((ItemCommunityBinding) holder.getBinding()).player.setShowFullAnimation(false);

            //小屏时不触摸滑动
            ((ItemCommunityBinding) holder.getBinding()).player.setIsTouchWiget(false);

            // Checked at bind time, so a listener set after a row is bound reaches that row's
            // cover only once it is bound again.
            if (listener != null) {
                //设置封面监听
                ((ItemCommunityBinding) holder.getBinding()).player.setCoverClicked(listener,position);
            }
        } else if (((CommunityListModel) data.get(position)).getType() == 1) {
            //图片模型
            ((ItemCommunityBinding) holder.getBinding()).pictureList.setVisibility(View.VISIBLE);
            ((ItemCommunityBinding) holder.getBinding()).player.setVisibility(View.GONE);
            ((ItemCommunityBinding) holder.getBinding()).videoContent.setVisibility(View.GONE);

            //加载图片列表
            final List pictureData = ((CommunityListModel) data.get(position)).getPic_list();
            // A new picture adapter is built for each bind.
            pictureAdapter = new BaseAdapter<>(pictureData, R.layout.item_community_picture, BR.imgInfo);
            //图片点击监听
            pictureAdapter.setOnItemClickedListener(new RecyclerViewItemClickedListener() {
                @Override
                public void onItemClicked(int pos) {
                    // pos is the index within this post's pictures; the list itself goes along as
                    // a Serializable extra, so the model's list must be serializable or the cast
                    // throws.
                    Intent intent = new Intent(context, PhotoPreviewActivity.class);
                    intent.putExtra(PhotoPreviewActivity.IMAGE_NUM, pos);
                    intent.putExtra(PhotoPreviewActivity.IMAGES_DATA_LIST, (Serializable) pictureData);
                    context.startActivity(intent);
                }
            });
            ((ItemCommunityBinding) holder.getBinding()).pictureList.setLayoutManager(new GridLayoutManager(context, 3) {
                // Vertical scrolling is off so the grid does not scroll on its own inside the
                // outer list; the shared decoration is removed before being added so a reused grid
                // never holds it twice.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ((ItemCommunityBinding) holder.getBinding()).pictureList.removeItemDecoration(pictureDeraction);
            ((ItemCommunityBinding) holder.getBinding()).pictureList.addItemDecoration(pictureDeraction);
            ((ItemCommunityBinding) holder.getBinding()).pictureList.setAdapter(pictureAdapter);
        } else {
            //没有类型显示不显示图片也不显示视频
            ((ItemCommunityBinding) holder.getBinding()).pictureList.setVisibility(View.GONE);
            ((ItemCommunityBinding) holder.getBinding()).player.setVisibility(View.GONE);
            ((ItemCommunityBinding) holder.getBinding()).videoContent.setVisibility(View.GONE);
        }

        //点赞监听
        ((ItemCommunityBinding) holder.getBinding()).btnCommunityZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Likes use their own listener, read at click time, and report the row position
                // captured at bind.
                if (onCoummintyClickedListener != null) {
                    onCoummintyClickedListener.onZanClicked(position);
                }
            }
        });
    }

    @Override
    public void setOnItemClickedListener(RecyclerViewItemClickedListener listener) {
        super.setOnItemClickedListener(listener);
    }

    public void setOnCoummintyClickedListener(OnCoummintyClickedListener onCoummintyClickedListener) {
        this.onCoummintyClickedListener = onCoummintyClickedListener;
    }
}

/*
 * Binds each picture item and sends taps on its delete button to an optional OnDeletedListener
 * with that item's index; this adapter does not remove the item itself.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import com.selberia.dqh.databinding.ItemIssueCommunityBinding;

import java.util.List;

public class IssuePictureAdapter extends BaseAdapter {

    private OnDeletedListener onDeletedListener;

    public IssuePictureAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ItemIssueCommunityBinding)holder.getBinding()).btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set do nothing.
                if (null != onDeletedListener) {
                    onDeletedListener.onDeleted(position);
                }
            }
        });
    }

    public void setOnDeletedListener(OnDeletedListener onDeletedListener) {
        this.onDeletedListener = onDeletedListener;
    }

    /**
     * Receives the bound position of the item whose delete button was tapped.
     */
    public interface OnDeletedListener {
        void onDeleted(int index);
    }
}

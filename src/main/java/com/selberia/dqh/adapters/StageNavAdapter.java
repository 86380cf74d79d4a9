/*
 * Binds each stage entry and sends taps on its tvStage text to the inherited item-click listener
 * with that entry's position.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.selberia.dqh.databinding.ItemStageBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;

import java.util.List;

public class StageNavAdapter extends BaseAdapter {

    public StageNavAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ItemStageBinding)holder.getBinding()).tvStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set; the listener is looked up when the
                // tap happens, not when the row is bound.
                if (null != listener) {
                    listener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Only delegates to the inherited setter.
     */
    @Override
    public void setOnItemClickedListener(RecyclerViewItemClickedListener listener) {
        super.setOnItemClickedListener(listener);
    }
}

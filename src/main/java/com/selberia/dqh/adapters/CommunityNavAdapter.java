/*
 * Binds navigation rows like the base adapter and also reports taps on the btnCheck view through
 * the same item listener, with the row's position.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.selberia.dqh.databinding.ItemCommunityNavBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;

import java.util.List;

public class CommunityNavAdapter extends BaseAdapter {

    public CommunityNavAdapter(List data, int layoutId, int BindingBrId) {
        super(data, layoutId, BindingBrId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ((ItemCommunityNavBinding) holder.getBinding()).btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so a listener set later still gets taps; the position is the
                // one captured when the row was bound.
                if (listener != null) {
                    listener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public void setOnItemClickedListener(RecyclerViewItemClickedListener listener) {
        super.setOnItemClickedListener(listener);
    }
}

/*
 * Binds each navigation item and reports taps on its checkNav view to the inherited item-click
 * listener with the row's index.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.selberia.dqh.databinding.ItemHomeVipNavBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;

import java.util.List;

public class HomeVipNavAdapter extends BaseAdapter {
    public HomeVipNavAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ItemHomeVipNavBinding)holder.getBinding()).checkNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored; the index sent is the position given to
                // this bind call.
                if (null != listener) {
                    listener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Adds nothing to the inherited setter; it only delegates to it.
     */
    @Override
    public void setOnItemClickedListener(RecyclerViewItemClickedListener listener) {
        super.setOnItemClickedListener(listener);
    }
}

/*
 * Binds each row's data item to the layout's binding variable directly, with no extra views or
 * click handling.
 */
package com.selberia.dqh.adapters;

import androidx.annotation.NonNull;

import java.util.List;

public class HomeAdapter extends BaseAdapter {
    public HomeAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Guards the modulo below, which would throw ArithmeticException when the size is zero.
        if (data.size() == 0)
            return;

        holder.getBinding().setVariable(BindingBrId, data.get(position % data.size()));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

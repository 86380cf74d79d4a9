package com.selberia.dqh.adapters;

import androidx.annotation.NonNull;

import com.selberia.dqh.BR;

import java.util.List;

/**
 * Adds a shared type value to every row, bound before the item itself.
 */
public class BaseTypeAdapter extends BaseAdapter {
    private int type;

    public BaseTypeAdapter(List data, int layoutId, int BindingBrId) {
        super(data, layoutId, BindingBrId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The layout must declare the type variable, and setType takes effect only
        // for rows bound after the call.
        holder.getBinding().setVariable(BR.type, type);
        super.onBindViewHolder(holder, position);

    }

    public void setType(int type) {
        this.type = type;
    }
}

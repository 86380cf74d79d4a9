/*
 * Binds each row the way its base adapter does, but first puts one adapter-wide type value into
 * the row's binding variable.
 */
package com.selberia.dqh.adapters;

import com.selberia.dqh.BR;

import java.util.List;

public class VideoHorizontalAdapter extends BaseAdapter {
    private int type = 1;


    public VideoHorizontalAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.getBinding().setVariable(BR.type, type);



        super.onBindViewHolder(holder, position);
    }

    /**
     * Only rows bound after this call get the new value.
     */
    public void setType(int type) {
        this.type = type;
    }


}

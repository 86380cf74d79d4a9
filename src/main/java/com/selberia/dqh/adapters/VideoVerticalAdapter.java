/*
 * Binds each row through its base adapter after setting one shared type value on the row's
 * binding.
 */
package com.selberia.dqh.adapters;

import com.selberia.dqh.BR;

import java.util.List;

public class VideoVerticalAdapter extends BaseAdapter {
    private int type = 1;


    public VideoVerticalAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.getBinding().setVariable(BR.type, type);


        super.onBindViewHolder(holder, position);
    }

    public void setType(int type) {
        // Rows already bound keep the old type until they are bound again.
        this.type = type;
    }


}

/*
 * Binds each card, then alternates the content and button backgrounds by row parity.
 */
package com.selberia.dqh.adapters;

import androidx.annotation.NonNull;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ItemClassRoomBinding;

import java.util.List;

public class HomeCardAdapter extends BaseAdapter {

    public HomeCardAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Even rows such as 0 and 2 take bg_banxing_01 with the first button drawable, and odd
        // rows such as 1 and 3 take bg_banxing_02 with the second, so adjacent cards always
        // differ.
        if (position % 2 == 0) {
            ((ItemClassRoomBinding)holder.getBinding()).lyContent.setBackgroundResource(R.mipmap.bg_banxing_01);
            ((ItemClassRoomBinding)holder.getBinding()).btnQg.setBackgroundResource(R.drawable.bg_yj_10_fo3o5d);
        } else {
            ((ItemClassRoomBinding)holder.getBinding()).lyContent.setBackgroundResource(R.mipmap.bg_banxing_02);
            ((ItemClassRoomBinding)holder.getBinding()).btnQg.setBackgroundResource(R.drawable.bg_yj_10_924efa);
        }
    }
}

/*
 * Binds answer rows like the base adapter and also reports taps on the answerNum view, using the
 * same listener and position as a tap on the whole row.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.selberia.dqh.databinding.ItemAnswerBinding;
import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;

import java.util.List;

public class AnswerAdapter extends BaseAdapter {
    public AnswerAdapter(List data, int layoutId, int BindingBrId) {
        super(data, layoutId, BindingBrId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((ItemAnswerBinding)holder.getBinding()).answerNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // these taps.
                if (listener!=null){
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

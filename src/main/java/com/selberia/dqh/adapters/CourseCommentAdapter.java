/*
 * Binds comment rows like the base adapter and adds a separate listener for taps on the btnDz
 * view, while whole-row taps still go to the inherited item listener.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.selberia.dqh.databinding.ItemCommentBinding;

import java.util.List;

public class CourseCommentAdapter extends BaseAdapter {
    private OnDzClickedListener onDzClickedListener;

    public interface OnDzClickedListener {
        void onDzClicked(int position);

    }

    public CourseCommentAdapter(List data, int layoutId, int BindingBrId) {
        super(data, layoutId, BindingBrId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ((ItemCommentBinding) holder.getBinding()).btnDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the tap is ignored; the reported position is the one
                // captured at bind.
                if (onDzClickedListener != null) {
                    onDzClickedListener.onDzClicked(position);
                }
            }
        });
    }

    public void setOnDzClickedListener(OnDzClickedListener onDzClickedListener) {
        this.onDzClickedListener = onDzClickedListener;
    }
}

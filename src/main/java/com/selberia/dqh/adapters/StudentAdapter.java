/*
 * Binds each student row and reports taps on its btnDz button to an optional OnDzClickedLister
 * with the row's position.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import com.selberia.dqh.databinding.ItemStudentBinding;

import java.util.List;

public class StudentAdapter extends BaseAdapter {
    private OnDzClickedLister onDzClickedLister;

    public StudentAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ItemStudentBinding)holder.getBinding()).btnDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes the button do nothing when tapped.
                if (null != onDzClickedLister) {
                    onDzClickedLister.onDzClicked(position);
                }
            }
        });
    }

    public interface OnDzClickedLister {
        void onDzClicked(int position);
    }

    /**
     * A later call replaces the listener; only one is held at a time.
     */
    public void setOnDzClickedLister(OnDzClickedLister onDzClickedLister) {
        this.onDzClickedLister = onDzClickedLister;
    }
}

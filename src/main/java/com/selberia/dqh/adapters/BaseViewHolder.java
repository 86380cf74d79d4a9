/*
 * Row holder that carries the data-binding object set by the adapter's onCreateViewHolder, plus a
 * public timer field a caller may attach.
 */
package com.selberia.dqh.adapters;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;
    public CountDownTimer countDownTimer;


    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        // Returns null until setBinding has been called.
        return this.binding;
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

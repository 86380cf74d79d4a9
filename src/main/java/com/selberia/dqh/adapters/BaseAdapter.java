/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * item to a single layout variable. onCreateViewHolder stores the binding in the holder, and
 * onBindViewHolder sets the item under BindingBrId and forwards row taps by position to the
 * listener.
 */
package com.selberia.dqh.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.listeners.RecyclerViewItemClickedListener;

import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public List<T> data;
    public int BindingBrId;
    private int layoutId;
    public RecyclerViewItemClickedListener listener;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own.
     */
    private ViewDataBinding binding;


    public BaseAdapter(List<T> data, int layoutId, int BindingBrId) {
        this.data = data;
        this.BindingBrId = BindingBrId;
        this.layoutId = layoutId;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(binding.getRoot());
        baseViewHolder.setBinding(binding);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        holder.getBinding().setVariable(BindingBrId, data.get(position));
        // Applies the variable now rather than on the next frame, so the row shows the new item at
        // once.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the one captured at bind time, so it is stale if items move
                    // without a rebind.
                    listener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickedListener(RecyclerViewItemClickedListener listener) {
        this.listener = listener;
    }
}

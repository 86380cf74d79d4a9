/*
 * Binds each outer row, then gives that row a nested list of its own answers, with a fresh inner
 * adapter built on every bind.
 */
package com.selberia.dqh.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selberia.dqh.BR;
import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ItemErrorListBinding;
import com.selberia.dqh.models.TestModel;

import java.util.List;

public class ErrorAdapter extends BaseAdapter {

    private Context context;
    private BaseAdapter adapter;

    public ErrorAdapter(Context context, List data, int layoutId, int brId) {
        super(data, layoutId, brId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Each data element must be a TestModel.ListBean, or this cast throws ClassCastException.
        List answers = ((TestModel.ListBean)data.get(position)).getAnswerList();

        // Replaced on every bind, so the field holds only the inner adapter of the row bound last.
        adapter = new BaseAdapter<>(answers, R.layout.item_answer_resolve, BR.answerInfo);
        ((ItemErrorListBinding) holder.getBinding()).answerList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ((ItemErrorListBinding) holder.getBinding()).answerList.setAdapter(adapter);
    }
}

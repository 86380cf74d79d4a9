/*
 * Binds each privilege row through BaseTypeAdapter and forwards taps on its apply, apply-again and
 * buy buttons to one OnServiceClickedListener with the row's bound position.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import com.selberia.dqh.databinding.ItemPrivilegeBinding;

import java.util.List;

public class PrivilegeAdapter extends BaseTypeAdapter {

    private OnServiceClickedListener onServiceClickedListener;

    public PrivilegeAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ((ItemPrivilegeBinding)holder.getBinding()).btnApplyService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after binding still works;
                // while it is null all three buttons do nothing.
                if (null != onServiceClickedListener) {
                    onServiceClickedListener.onApplyServiceClicked(position);
                }
            }
        });

        ((ItemPrivilegeBinding)holder.getBinding()).btnApplyServiceAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onServiceClickedListener) {
                    onServiceClickedListener.onApplyAgainServiceClicked(position);
                }
            }
        });

        ((ItemPrivilegeBinding)holder.getBinding()).btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onServiceClickedListener) {
                    onServiceClickedListener.onBuyClicked(position);
                }
            }
        });
    }

    /**
     * Each method matches one button: btnApplyService, btnApplyServiceAgain and btnBuy, in that
     * order.
     */
    public interface OnServiceClickedListener {
        void onApplyServiceClicked(int index);

        void onApplyAgainServiceClicked(int index);

        void onBuyClicked(int index);
    }

    /**
     * Holds a single listener, replacing any earlier one; null disables the callbacks.
     */
    public void setOnServiceClickedListener(OnServiceClickedListener onServiceClickedListener) {
        this.onServiceClickedListener = onServiceClickedListener;
    }
}

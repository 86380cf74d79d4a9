/*
 * Binds each order row through BaseTypeAdapter and routes its buy, cancel and pay buttons to one
 * OnOrderClickedListener, each call carrying the row's bound position.
 */
package com.selberia.dqh.adapters;

import android.view.View;

import com.selberia.dqh.databinding.ItemOrderBinding;

import java.util.List;

public class OrderAdapter extends BaseTypeAdapter {
    private OnOrderClickedListener onOrderClickedListener;

    public OrderAdapter(List data, int layoutId, int brId) {
        super(data, layoutId, brId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);


        ((ItemOrderBinding)holder.getBinding()).btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three handlers reads the listener at click time, so one set after
                // binding still receives clicks; with none set, clicks are dropped.
                if (null != onOrderClickedListener) {
                    onOrderClickedListener.onBuyClicked(position);
                }
            }
        });

        ((ItemOrderBinding)holder.getBinding()).btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onOrderClickedListener) {
                    onOrderClickedListener.onCancelOrderClicked(position);
                }
            }
        });

        ((ItemOrderBinding)holder.getBinding()).btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onOrderClickedListener) {
                    onOrderClickedListener.onPayClicked(position);
                }
            }
        });

    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns the
     * callbacks off.
     */
    public void setOnOrderClickedListener(OnOrderClickedListener onOrderClickedListener) {
        this.onOrderClickedListener = onOrderClickedListener;
    }

    /**
     * One callback per button; the position argument is the adapter position given to the bind
     * that attached the handler.
     */
    public interface OnOrderClickedListener {
        void onBuyClicked(int position);

        void onCancelOrderClicked(int position);

        void onPayClicked(int position);
    }
}

package com.selberia.dqh.models;

/**
 * The order number of a new unpaid order.
 */
public class PlaceOrderModel {
    /**
     * This is null if the key is absent, so check it before starting payment.
     */
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

}

/*
 * Holds one order entry as plain values behind getters and setters that store and return them
 * unchanged.
 */
package com.selberia.dqh.models;

/**
 * A service or class order in the order list; status 1 unpaid, 2 in service, 3 done.
 */
public class OrderModel {
    private int id;
    private String order_no;
    /**
     * service_id refers to the ordered item and is separate from this order's own id; it reads 0
     * when never set.
     */
    private int service_id;
    private String service_name;
    private String cover;
    /**
     * The amount is text, so comparing or summing orders needs parsing and a null check.
     */
    private String pay_money;
    /**
     * status is an int with no check against the listed values; until set it reads 0, which is
     * none of them.
     */
    private int status;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}

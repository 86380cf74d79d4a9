/*
 * Holds one service entry as plain values with a getter and setter each; any field a list does not
 * send stays null or 0.
 */
package com.selberia.dqh.models;

/**
 * A service in a list. In the privilege list status is 1 waiting, 2 in service, 3 done, and number counts the free uses left.
 */
public class ServiceGoodsModel {
    private int id;
    private String service_name;
    private String cover;
    /**
     * The price is text and is not parsed here.
     */
    private String price;
    /**
     * Free text that may be null.
     */
    private String description;
    /**
     * status is an int with no range check; it reads 0 until set.
     */
    private int status;
    /**
     * number is a plain int: nothing here stops it from going negative or lowers it after a use.
     */
    private int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}

/*
 * Holds one membership class as plain values, with three extra ints for the card layout. Each
 * getter returns its field as stored and each setter overwrites it, with no range checks.
 */
package com.selberia.dqh.models;

/**
 * A membership class in a list. type, showTop and showBtm are set on the device for the card layout.
 */
public class ClassroomListModel {
    private int id;
    private String class_name;
    private String description;
    /**
     * The price is text, not a number, so anything that adds or compares prices must parse it and
     * cope with null.
     */
    private String price;
    private String cover;
    /**
     * An int count that reads 0 when never set.
     */
    private int sign_up_number;
    /**
     * Kept as the text it arrives as; it is not parsed here.
     */
    private String dq_time;
    private String logo;
    /**
     * type, showTop and showBtm are ints, not booleans, so any value is stored; all three read 0
     * until a setter runs.
     */
    private int type;
    private int showTop;
    private int showBtm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSign_up_number() {
        return sign_up_number;
    }

    public void setSign_up_number(int sign_up_number) {
        this.sign_up_number = sign_up_number;
    }

    public String getDq_time() {
        return dq_time;
    }

    public void setDq_time(String dq_time) {
        this.dq_time = dq_time;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShowTop() {
        return showTop;
    }

    public void setShowTop(int showTop) {
        this.showTop = showTop;
    }

    public int getShowBtm() {
        return showBtm;
    }

    public void setShowBtm(int showBtm) {
        this.showBtm = showBtm;
    }

}

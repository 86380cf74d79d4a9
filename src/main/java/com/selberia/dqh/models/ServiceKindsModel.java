/*
 * Holds one service category's id, name and image address, each behind a getter and setter that
 * store and return the value unchanged.
 */
package com.selberia.dqh.models;

/**
 * A service category.
 */
public class ServiceKindsModel {
    private int id;
    private String category;
    private String cover;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

}

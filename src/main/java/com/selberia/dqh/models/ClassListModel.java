/*
 * Holds one course entry as plain values, each reached through a getter and setter that do no
 * checking.
 */
package com.selberia.dqh.models;

/**
 * A course in a list; state 1 marks a placeholder item added on the device.
 */
public class ClassListModel {
    private int id;
    private String name;
    /**
     * Free text; nothing here splits or validates it.
     */
    private String tag;
    private String cover;
    /**
     * An int count that reads 0 when never set.
     */
    private int popularity;
    /**
     * state defaults to 0, so an entry counts as a placeholder only after an explicit setState(1).
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}

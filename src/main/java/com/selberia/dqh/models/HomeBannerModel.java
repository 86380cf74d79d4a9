/*
 * Holds one banner as plain values behind getters and setters that store and return them
 * unchanged.
 */
package com.selberia.dqh.models;

/**
 * A banner page: type 2 and 3 open url, 4 a course by param_id, 5 the free video list.
 */
public class HomeBannerModel {
    private int id;
    private int type;
    private String title;
    private String url;
    /**
     * param_id is an int, so it reads 0 on a banner that never had it set; nothing here ties it to
     * type.
     */
    private int param_id;
    /**
     * Text only; there is no check that it is a valid address.
     */
    private String pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getParam_id() {
        return param_id;
    }

    public void setParam_id(int param_id) {
        this.param_id = param_id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}

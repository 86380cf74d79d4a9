/*
 * Holds one system message as plain values, each with a getter and setter that do no checking.
 */
package com.selberia.dqh.models;

/**
 * A system message; url is opened on tap.
 */
public class MsgModel {
    private int id;
    private String title;
    private String content;
    /**
     * Kept as text, so it is not parsed or ordered as a date here.
     */
    private String create_time;
    /**
     * url may be null or empty; nothing here checks it.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

/*
 * Holds one marquee headline (title, url_link and tag) as received, with getters and setters only.
 * url_link is stored untouched, so resolving it is up to the caller.
 */
package com.selberia.dqh.models;

/**
 * A headline shown in the home marquee.
 */
public class TTModel {
    private String title;
    private String url_link;
    private String tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl_link() {
        return url_link;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}

package com.selberia.dqh.models;

/**
 * A published app version; the settings screen acts only on the entry with id 2.
 */
public class VersionModel {
    private int id;
    /**
     * This is a string, so comparing versions as text misorders them: "1.10" sorts before "1.9".
     */
    private String version_number;
    private String url_link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public String getUrl_link() {
        return url_link;
    }

    public void setUrl_link(String url_link) {
        this.url_link = url_link;
    }

}

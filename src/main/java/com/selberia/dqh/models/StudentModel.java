/*
 * Carries one showcase student as a mutable bean with plain getters and setters and no validation.
 * When Gson fills it, each field name is the JSON key it reads.
 */
package com.selberia.dqh.models;

/**
 * A student in the showcase with a video and the caller's like.
 */
public class StudentModel {
    private int id;
    private String name;
    private String description;
    /**
     * cover and video hold strings exactly as received; turning a relative path into a full
     * address is left to loaders such as GlideUtil.
     */
    private String cover;
    private String video;
    /**
     * An int flag for the caller's like, kept as delivered. Nothing here ties it to like_number,
     * so code that toggles a like must update both fields itself.
     */
    private int is_like;
    private int like_number;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_number() {
        return like_number;
    }

    public void setLike_number(int like_number) {
        this.like_number = like_number;
    }

}

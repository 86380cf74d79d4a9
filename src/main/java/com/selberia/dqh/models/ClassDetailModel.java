/*
 * Carries one course's detail as plain values, each behind a getter and setter that store and
 * return it unchanged. Nothing here ties url or video to type: both are independent fields, and
 * either may be null.
 */
package com.selberia.dqh.models;

/**
 * Course detail from course/course_detail. Type 1 courses carry their video URL here; other types need course/get_course_video.
 */
public class ClassDetailModel {
    private int id;
    private String name;
    private String url;
    private String cover;
    /**
     * No check limits type to known values; it reads 0 until set.
     */
    private int type;
    private String video;
    /**
     * class_id and class_name are independent, so setting one does not update the other.
     */
    private int class_id;
    private String class_name;
    /**
     * A count held as an int, so it reads 0 when never set.
     */
    private int study_number;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getStudy_number() {
        return study_number;
    }

    public void setStudy_number(int study_number) {
        this.study_number = study_number;
    }

}

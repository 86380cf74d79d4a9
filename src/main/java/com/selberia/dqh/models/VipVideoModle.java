/*
 * Single-field holder; video stays null when the reply carries no video key.
 */
package com.selberia.dqh.models;

/**
 * Video URL granted by course/get_course_video.
 */
public class VipVideoModle {
    private String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}

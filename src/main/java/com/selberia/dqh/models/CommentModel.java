/*
 * Holds one comment as plain values behind getters and setters that store and return them
 * unchanged, with no validation of ranges or formats.
 */
package com.selberia.dqh.models;

/**
 * A course or class comment. like_number is kept as a string, as the server sends it.
 */
public class CommentModel {
    private int id;
    private String nick_name;
    private String head_pic;
    private String content;
    private String create_time;
    /**
     * score is an int with no bounds check here; it reads 0 when never set.
     */
    private int score;
    /**
     * An int flag rather than a boolean, so any value is stored; it reads 0 until set.
     */
    private int is_like;
    /**
     * Because the count is text, it cannot be incremented directly: a change must parse it, add to
     * it and store the new string, handling null.
     */
    private String like_number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getLike_number() {
        return like_number;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

}

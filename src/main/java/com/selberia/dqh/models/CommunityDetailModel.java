/*
 * Holds one community post together with its comments as plain values. The post's own fields
 * follow the list entry's shape, except that pic_list is declared as a List rather than an
 * ArrayList. The comments sit in a nested type that has only author, text and time. Every accessor
 * stores or returns its field unchanged, lists by reference, so nothing here keeps comment_number
 * equal to the size of comment_info or like_number in step with is_like.
 */
package com.selberia.dqh.models;

import java.util.List;

/**
 * A community post with its comments, from moment/moment_detail.
 */
public class CommunityDetailModel {
    private int id;
    private String head_pic;
    private String nick_name;
    private String logo;
    private String class_name;
    private String create_time;
    private String content;
    /**
     * type decides nothing here; video, cover and pic_list can all be set whatever its value.
     */
    private int type;
    private String video;
    private String cover;
    /**
     * A null list and an empty list are both possible, and each is kept as given.
     */
    private List<String> pic_list;
    /**
     * is_like is an int flag; toggling it does not change like_number, so both must be updated
     * together to stay consistent.
     */
    private int is_like;
    private int like_number;
    /**
     * An int count held separately from comment_info; the two can differ, for example a count of
     * 12 with only 3 comments in the list.
     */
    private int comment_number;
    private List<CommentInfoBean> comment_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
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

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    public List<CommentInfoBean> getComment_info() {
        return comment_info;
    }

    public void setComment_info(List<CommentInfoBean> comment_info) {
        this.comment_info = comment_info;
    }

    /**
     * A comment reduced to author, text and time: it has no id, score or like fields, so it cannot
     * be liked or matched to a CommentModel by id.
     */
    public static class CommentInfoBean {
        private String nick_name;
        private String head_pic;
        private String content;
        private String create_time;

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

    }
}

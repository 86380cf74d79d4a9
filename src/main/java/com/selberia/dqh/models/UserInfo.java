/*
 * Holds the logged-in user's profile and session as a mutable bean. PreferenceHelper saves it as
 * Gson JSON in the User preferences and reads it back, so its field names are the stored keys.
 * Renaming a field loses that value from a user already saved, because Gson skips unknown keys and
 * leaves the field at its default.
 */
package com.selberia.dqh.models;

/**
 * Logged-in user as user/get_user_info and the logins return it. A class_id of 0 marks a user without a membership class.
 */
public class UserInfo {
    /**
     * The session token is kept with the profile, so clearing the User preferences at logout also
     * drops it.
     */
    private String token;
    private String mobile;
    private String account;
    private String staff_name;
    private String nick_name;
    private String head_pic;
    /**
     * A reply or saved JSON without class_id reads back as 0, so such a user counts as having no
     * membership class.
     */
    private int class_id;
    private String class_name;
    /**
     * The end time is kept as text. StringUtil.timeToStamp turns a "yyyy-MM-dd HH:mm:ss" or
     * "yyyy-MM-dd" value into milliseconds and gives 0 for text it cannot read.
     */
    private String class_end_time;
    private String description;
    private String logo;
    private String cover2;
    /**
     * These three are int flags stored as delivered; an absent key leaves each at 0.
     */
    private int is_max_class;
    private int is_service;
    private int is_store;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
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

    public String getClass_end_time() {
        return class_end_time;
    }

    public void setClass_end_time(String class_end_time) {
        this.class_end_time = class_end_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCover2() {
        return cover2;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public int getIs_max_class() {
        return is_max_class;
    }

    public void setIs_max_class(int is_max_class) {
        this.is_max_class = is_max_class;
    }

    public int getIs_service() {
        return is_service;
    }

    public void setIs_service(int is_service) {
        this.is_service = is_service;
    }

    public int getIs_store() {
        return is_store;
    }

    public void setIs_store(int is_store) {
        this.is_store = is_store;
    }

}

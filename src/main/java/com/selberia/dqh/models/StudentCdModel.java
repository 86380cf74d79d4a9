/*
 * Holds one entry of the home page's sale list as four strings behind plain getters and setters,
 * with no checks or logic. When Gson fills it, each field name is the JSON key it reads, so
 * create_time must keep its underscore.
 */
package com.selberia.dqh.models;

/**
 * A student's sale shown in the home page's scrolling list.
 */
public class StudentCdModel {
    private String name;
    private String content;
    private String money;
    private String create_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

}

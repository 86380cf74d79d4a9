/*
 * Holds three text values for one certificate, each read and written through a plain getter and
 * setter with no checks, so a value that was never set stays null.
 */
package com.selberia.dqh.models;

/**
 * A certificate received after the last stage.
 */
public class CertificateModel {
    private String name;
    private String class_name;
    /**
     * Kept as text; nothing here parses it into a date.
     */
    private String create_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

}

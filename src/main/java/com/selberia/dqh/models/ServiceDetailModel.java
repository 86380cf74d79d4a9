/*
 * Holds one service's detail plus a list of per-class entries, each a name with a count and a
 * position. Accessors store and return values unchanged, lists by reference, so a list that was
 * never set stays null.
 */
package com.selberia.dqh.models;

import java.util.List;

/**
 * Service detail; class_service lists how many free uses each class gets.
 */
public class ServiceDetailModel {
    private int id;
    private String service_name;
    /**
     * The price is text, and nothing here parses it.
     */
    private String price;
    private String cover;
    private String url;
    /**
     * Null until set, so code that walks it needs a null check.
     */
    private List<ClassServiceBean> class_service;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ClassServiceBean> getClass_service() {
        return class_service;
    }

    public void setClass_service(List<ClassServiceBean> class_service) {
        this.class_service = class_service;
    }

    /**
     * position is set on the device and is 1-based.
     */
    public static class ClassServiceBean {
        private String class_name;
        /**
         * A count held as an int that reads 0 when never set; nothing here lowers or checks it.
         */
        private int number;
        /**
         * Not filled from the service's data: it reads 0 until a setter runs, so an entry at 0 has
         * not been numbered yet.
         */
        private int position;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

    }
}

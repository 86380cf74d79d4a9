/*
 * Bean holding the startup_page string, the payload of API.getSplashIMG; it stays null until set.
 */
package com.selberia.dqh.models;

public class SplashModel {
    private String startup_page;

    public String getStartup_page() {
        return startup_page;
    }

    public void setStartup_page(String startup_page) {
        this.startup_page = startup_page;
    }
}

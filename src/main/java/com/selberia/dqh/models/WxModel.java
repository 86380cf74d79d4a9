/*
 * Payload bean returned by API.wxLogin and API.wxBinding, carrying an is_register int and a token
 * string; these stay 0 and null until set.
 */
package com.selberia.dqh.models;

public class WxModel {
    private int is_register;
    private String token;

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

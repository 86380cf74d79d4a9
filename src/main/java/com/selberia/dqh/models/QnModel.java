package com.selberia.dqh.models;

/**
 * Upload token for the Qiniu storage.
 */
public class QnModel {
    /**
     * This is null when the key is absent, and an upload cannot start without it.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}

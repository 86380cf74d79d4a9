package com.selberia.dqh.models;

/**
 * When the popup is shown, from index/tanchu_time.
 */
public class TimeModel {
    /**
     * Reads 0 when the reply has no time key.
     */
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

}

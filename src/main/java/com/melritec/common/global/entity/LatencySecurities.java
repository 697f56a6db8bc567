/*
 * Pairs a counter_id with an int seconds value; they are null and 0 until set.
 */
package com.melritec.common.global.entity;

/**
 * Des:延迟证券
 */
public class LatencySecurities {
    private String counter_id;
    private int seconds;

    public String getCounter_id() {
        return counter_id;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}

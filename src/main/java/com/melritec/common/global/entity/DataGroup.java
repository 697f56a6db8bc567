/*
 * Groups a list of items of any type under one time string, both set and read through plain
 * accessors.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class DataGroup<T> {
    private String time;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

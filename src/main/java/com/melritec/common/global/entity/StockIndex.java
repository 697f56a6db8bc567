/*
 * Plain holder for an index entry's name, counter id and show flag, each read and written through
 * its own getter and setter.
 */
package com.melritec.common.global.entity;

public class StockIndex {

    private String name;

    private String counter_id;

    private boolean isShow;

    public String getCounter_id() {
        return counter_id;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}

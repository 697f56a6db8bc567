/*
 * Holds one industry record as a plain serializable bean with an id, a name and a counter_id, each
 * a String that reads null until set and is never checked by its setter.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;

public class StockIndustry implements Serializable {

    private String id;
    private String name;
    private String counter_id;

    public String getCounter_id() {
        return counter_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

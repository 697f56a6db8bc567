/*
 * Holds a constituent's counter_id and name behind plain getters and setters; both are null until
 * set.
 */
package com.melritec.market.mvp.model.entity;

public class Constituents {

    private String counter_id;
    private String name;

    public String getCounter_id() {
        return counter_id;
    }

    public String getName() {
        return name;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Data record for a fund category: id, name, description, a time_interval string and the Fund
 * entries it contains, each exposed through a plain getter and setter.
 */
package com.melritec.libnews.entity;

import com.melritec.common.global.entity.Fund;

import java.util.List;

public class FundCategory {
    private String name;
    private int id;
    private String description;
    private String time_interval;
    /**
     * Stays null until setFunds is called; getFunds returns the same list object that was set.
     */
    private List<Fund> funds;

    public String getDescription() {
        return description;
    }

    public List<Fund> getFunds() {
        return funds;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFunds(List<Fund> funds) {
        this.funds = funds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }
}

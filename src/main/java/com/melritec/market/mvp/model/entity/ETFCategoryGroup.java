/*
 * Pairs an int id and a name with a list of ETFCategory rank lists, using plain getters and
 * setters; getRanklists returns the stored list itself, or null if none was set.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class ETFCategoryGroup {
    private int id;
    private String name;
    private List<ETFCategory> ranklists;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ETFCategory> getRanklists() {
        return ranklists;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanklists(List<ETFCategory> ranklists) {
        this.ranklists = ranklists;
    }

}

package com.melritec.market.mvp.model.entity;

/**
 * One US ETF rank list of a category group: its id, name and the description its stock list shows.
 */
public class ETFCategory {
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Holds a counter_id, name, description and div_yld, all strings read and written through plain
 * accessors, with null for anything not set.
 */
package com.melritec.market.mvp.model.entity;

public class ChannelTopicItem {

    private String counter_id;
    private String description;
    private String div_yld;
    private String name;

    public String getCounter_id() {
        return counter_id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Kept as a String, so any numeric use needs parsing by the caller, and null must be handled.
     */
    public String getDiv_yld() {
        return div_yld;
    }

    public String getName() {
        return name;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiv_yld(String div_yld) {
        this.div_yld = div_yld;
    }

    public void setName(String name) {
        this.name = name;
    }
}

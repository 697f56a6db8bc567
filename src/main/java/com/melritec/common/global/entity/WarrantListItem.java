/*
 * Describes one entry by code, counter_id and name, with a list of WarrantValueItem values held as
 * given.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class WarrantListItem {
    private String code;
    private String counter_id;
    private String name;
    /**
     * Starts null until setItems is called; getItems returns the same list object, so changes made
     * through it affect this item.
     */
    private List<WarrantValueItem> items;

    public String getCode() {
        return code;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public List<WarrantValueItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setItems(List<WarrantValueItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package com.melritec.common.global.entity;

/**
 * One labelled value of a warrant list row (WarrantListItem.items), as the server sends it.
 */
public class WarrantValueItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

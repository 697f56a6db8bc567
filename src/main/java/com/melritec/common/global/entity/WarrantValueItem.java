package com.melritec.common.global.entity;

/**
 * One value of a warrant list row (WarrantListItem.items), as the server sends it: the column's
 * [key] (a WarrantConfigHead key, e.g. "last_done") and its value.
 */
public class WarrantValueItem {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

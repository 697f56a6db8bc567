/*
 * Describes one order filter entry; the constructor leaves name_hk and name_en null, and
 * getItemName returns only name.
 */
package com.melritec.common.global.entity;

public class OrderFilterItem3 {
    public String name;
    public String name_hk;
    public String name_en;
    public String type;
    public String sort;

    public OrderFilterItem3(String type, String name, String sort) {
        this.type = type;
        this.name = name;
        this.sort = sort;
    }
    public String getItemName() {
        return name;
    }
}

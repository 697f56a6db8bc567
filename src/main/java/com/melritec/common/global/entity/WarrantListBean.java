/*
 * Pairs a total count with a list of WarrantListItem values; total is stored separately and is not
 * derived from the list size.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class WarrantListBean {

    private int total;

    private List<WarrantListItem> values;

    public int getTotal() {
        return total;
    }

    public List<WarrantListItem> getValues() {
        return values;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setValues(List<WarrantListItem> values) {
        this.values = values;
    }
}

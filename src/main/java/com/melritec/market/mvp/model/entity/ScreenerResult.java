/*
 * Holds a list of screener result items and a separate total count. Nothing ties total to the
 * list's size, so the two can differ.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class ScreenerResult {

    private int total;
    private List<ScreenerResultItem> items;

    public List<ScreenerResultItem> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<ScreenerResultItem> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

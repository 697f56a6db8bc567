/*
 * Wraps a list of Stock items with an int total count; total is set separately and stays 0 when
 * never set.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.common.global.entity.Stock;

import java.util.List;

public class ReHotTopics {
    private List<Stock> items;
    private int total;

    public List<Stock> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<Stock> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

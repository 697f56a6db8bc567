/*
 * Pairs an array of counter IDs with a StockGroupAll value in one plain holder with getters and
 * setters. Neither setter checks its input, and the array is stored and returned as the same
 * reference.
 */
package com.melritec.watchlist.entity;

import com.melritec.common.global.entity.StockGroupAll;

public class StockGroupDeleteStock {

    private StockGroupAll all_group_lists;
    private String[] counter_ids;

    public StockGroupAll getAll_group_lists() {
        return all_group_lists;
    }

    public String[] getCounter_ids() {
        return counter_ids;
    }

    public void setAll_group_lists(StockGroupAll all_group_lists) {
        this.all_group_lists = all_group_lists;
    }

    public void setCounter_ids(String[] counter_ids) {
        this.counter_ids = counter_ids;
    }
}

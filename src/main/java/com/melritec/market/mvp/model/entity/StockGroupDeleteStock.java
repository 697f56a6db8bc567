/*
 * Pairs an array of counter ids with a StockGroupAll holding all group lists. Both getters return
 * the stored references, so changes to the returned array affect this object.
 */
package com.melritec.market.mvp.model.entity;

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

/*
 * Wraps the list of MayFollowStockBean entries; the getter returns the stored list itself, which
 * stays null until set.
 */
package com.melritec.market.mvvm.entity;

import java.util.List;

public class MayFollowStockInfo {
    private List<MayFollowStockBean> stock_list;

    public List<MayFollowStockBean> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<MayFollowStockBean> stock_list) {
        this.stock_list = stock_list;
    }
}

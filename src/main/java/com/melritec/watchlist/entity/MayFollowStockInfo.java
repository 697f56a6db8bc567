/*
 * Wraps the list of suggested stocks returned by the may-follow request. MarketMayFollowView
 * treats a null or empty list as nothing to show.
 */
package com.melritec.watchlist.entity;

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

/*
 * Holds one page of ranked Stock entries for a market string, with an int total count read from
 * the JSON.
 */
package com.melritec.market.mvp.model.entity.re;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.global.entity.Stock;

import java.util.List;

public class ReStockRankListStocks {
    private String market;
    private List<Stock> stocks;
    /**
     * fastjson fills total from either a "total" or a "total_count" key, so both response shapes
     * load into this one field.
     */
    @JSONField(alternateNames = {"total", "total_count"})
    private int total;

    public String getMarket() {
        return market;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public int getTotal() {
        return total;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

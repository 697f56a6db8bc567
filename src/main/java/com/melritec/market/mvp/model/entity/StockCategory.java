package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.Stock;

import java.util.List;

/**
 * One ranking of the market's discovery lists (gainers, losers, turnover ...): its id, name and
 * first stocks; expand is the grouped list's open/closed state of its header.
 */
public class StockCategory {

    private int id;
    private String name;
    private List<Stock> stocks;
    private boolean expand = true;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

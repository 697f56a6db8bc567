/*
 * Wraps a list of Premium entries with an int total; total is set on its own, and nothing here
 * keeps it equal to stocks.size().
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.entity.Premium;

import java.util.List;

public class ReAHCompareList {
    private List<Premium> stocks;
    private int total;

    public List<Premium> getStocks() {
        return stocks;
    }

    public int getTotal() {
        return total;
    }

    public void setStocks(List<Premium> stocks) {
        this.stocks = stocks;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

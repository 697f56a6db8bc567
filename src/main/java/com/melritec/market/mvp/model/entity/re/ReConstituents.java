/*
 * Wraps a list of ConceptRankStockModel entries with an int total; the getter returns the stored
 * list itself, and total is independent of the list size.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.ConceptRankStockModel;

import java.util.List;

public class ReConstituents {
    private List<ConceptRankStockModel> stocks;
    private int total;

    public List<ConceptRankStockModel> getStocks() {
        return stocks;
    }

    public int getTotal() {
        return total;
    }

    public void setStocks(List<ConceptRankStockModel> stocks) {
        this.stocks = stocks;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

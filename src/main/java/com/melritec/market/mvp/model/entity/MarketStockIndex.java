/*
 * Pairs a list of stock indices with either a market name or a trading flag, depending on which
 * constructor built it.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockIndex;

import java.util.List;

public class MarketStockIndex {
    private String market;
    private boolean isTrade;
    private List<StockIndex> stockIndices;

    /**
     * Leaves market null; call setMarket if both values are needed.
     */
    public MarketStockIndex(List<StockIndex> stockIndices, boolean isTrade) {
        this.stockIndices = stockIndices;
        this.isTrade = isTrade;
    }
    /**
     * Leaves isTrade false until setTrade is called.
     */
    public MarketStockIndex(List<StockIndex> stockIndices, String market) {
        this.stockIndices = stockIndices;
        this.market = market;
    }

    public String getMarket() {
        return market;
    }

    public List<StockIndex> getStockIndices() {
        return stockIndices;
    }

    public boolean isTrade() {
        return isTrade;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setStockIndices(List<StockIndex> stockIndices) {
        this.stockIndices = stockIndices;
    }

    public void setTrade(boolean trade) {
        isTrade = trade;
    }
}

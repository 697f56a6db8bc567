/*
 * Pairs a market key with its name; both are plain strings with no validation and stay null until
 * set.
 */
package com.melritec.market.mvvm.entity;

public class MarketInfo {
    private String marketKey;
    private String marketName;

    public String getMarketKey() {
        return marketKey;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketKey(String marketKey) {
        this.marketKey = marketKey;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }
}

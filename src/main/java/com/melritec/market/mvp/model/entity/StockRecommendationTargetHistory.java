/*
 * One point in a target-price history: the high and low target prices and a close, all as Strings,
 * at a long timestamp. No method checks that the low target stays below the high.
 */
package com.melritec.market.mvp.model.entity;

public class StockRecommendationTargetHistory {

    private String high_target_price;
    private long timestamp;
    private String close;
    private String low_target_price;

    public String getClose() {
        return close;
    }

    public String getHigh_target_price() {
        return high_target_price;
    }

    public String getLow_target_price() {
        return low_target_price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setHigh_target_price(String high_target_price) {
        this.high_target_price = high_target_price;
    }

    public void setLow_target_price(String low_target_price) {
        this.low_target_price = low_target_price;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

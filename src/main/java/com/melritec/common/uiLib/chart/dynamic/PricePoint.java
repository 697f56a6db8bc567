/*
 * Carries one price sample as text plus a timestamp, built empty, from explicit values, or by
 * copying both fields from a StockMinutes record.
 */
package com.melritec.common.uiLib.chart.dynamic;

import com.melritec.common.global.entity.StockMinutes;

public class PricePoint {

    private String price;
    private long timestamp;

    public PricePoint() {
    }

    /**
     * Parses the stored text with Float.valueOf, so a null price throws NullPointerException and
     * non-numeric text throws NumberFormatException; DynamicPoint's constructor calls this.
     */
    public Float getFloatPrice() {
        return Float.valueOf(price);
    }

    public String getPrice() {
        return price;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public PricePoint(StockMinutes minutes){
        this.price = minutes.getPrice();
        this.timestamp = minutes.getTimestamp();
    }

    public PricePoint(String price, long timestamp) {
        this.price = price;
        this.timestamp = timestamp;
    }
}

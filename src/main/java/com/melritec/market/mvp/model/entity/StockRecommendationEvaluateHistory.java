/*
 * One period of recommendation counts, bounded by start_date and end_date. It holds buy, hold,
 * sell, over, under, no-opinion and total figures. It is Serializable so it can be stored or
 * passed whole.
 */
package com.melritec.market.mvp.model.entity;

import java.io.Serializable;

public class StockRecommendationEvaluateHistory implements Serializable{

    /**
     * Every count is a String, so callers must parse before comparing or summing.
     */
    private String buy;
    /**
     * The two dates are longs and stay 0 when not set.
     */
    private long end_date;
    private String hold;
    private String no_opinion;
    private String over;
    private String sell;
    private long start_date;
    /**
     * Set independently; no method checks that it equals the sum of the other counts.
     */
    private String total;
    private String under;

    public String getBuy() {
        return buy;
    }

    public long getEnd_date() {
        return end_date;
    }

    public String getHold() {
        return hold;
    }

    public String getNo_opinion() {
        return no_opinion;
    }

    public String getOver() {
        return over;
    }

    public String getSell() {
        return sell;
    }

    public long getStart_date() {
        return start_date;
    }

    public String getTotal() {
        return total;
    }

    public String getUnder() {
        return under;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }

    public void setNo_opinion(String no_opinion) {
        this.no_opinion = no_opinion;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnder(String under) {
        this.under = under;
    }
}

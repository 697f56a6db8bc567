/*
 * Holds one record of short-selling figures: a timestamp, rate, amounts, cost, balance, closing
 * price, average daily share volume and days to cover. Every value, including the numeric ones and
 * the timestamp, is kept as a String with a plain getter and setter. Callers must therefore parse
 * before doing arithmetic and handle null or empty text themselves.
 */
package com.melritec.market.mvp.model.entity;

public class ShortSellData {

    /**
     * Kept as text rather than a number, unlike the long timestamps in other entities of this
     * package, so it must be parsed before any time calculation or comparison.
     */
    private String timestamp;
    private String rate;
    private String avg_daily_share_volume;
    private String amount;
    private String total_amount;
    private String cost;
    private String balance;
    private String close;
    /**
     * Stored as a String like the rest; no method derives it from the other fields of this class.
     */
    private String days_to_cover;

    public String getAmount() {
        return amount;
    }

    public String getAvg_daily_share_volume() {
        return avg_daily_share_volume;
    }

    public String getBalance() {
        return balance;
    }

    public String getClose() {
        return close;
    }

    public String getCost() {
        return cost;
    }

    public String getDays_to_cover() {
        return days_to_cover;
    }

    public String getRate() {
        return rate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvg_daily_share_volume(String avg_daily_share_volume) {
        this.avg_daily_share_volume = avg_daily_share_volume;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDays_to_cover(String days_to_cover) {
        this.days_to_cover = days_to_cover;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}

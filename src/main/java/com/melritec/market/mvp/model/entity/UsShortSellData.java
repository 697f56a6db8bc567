/*
 * Carries one set of short-selling figures for a stock: average daily share volume, close, shares
 * short, days to cover, three amount values, a rate and a timestamp. Every field, the numeric ones
 * included, is kept as a String and returned exactly as set, so parsing and formatting are left to
 * the caller; a field that was never set stays null.
 */
package com.melritec.market.mvp.model.entity;

public class UsShortSellData {
    private String avg_daily_share_volume;
    private String close;
    private String current_shares_short;
    private String days_to_cover;
    private String nus_amount;
    private String ny_amount;
    private String rate;
    /**
     * Held as a String like the other fields; no time unit or format is enforced here.
     */
    private String timestamp;
    private String total_amount;

    public String getAvg_daily_share_volume() {
        return avg_daily_share_volume;
    }

    public String getClose() {
        return close;
    }

    public String getCurrent_shares_short() {
        return current_shares_short;
    }

    public String getDays_to_cover() {
        return days_to_cover;
    }

    public String getNus_amount() {
        return nus_amount;
    }

    public String getNy_amount() {
        return ny_amount;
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

    public void setAvg_daily_share_volume(String avg_daily_share_volume) {
        this.avg_daily_share_volume = avg_daily_share_volume;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setCurrent_shares_short(String current_shares_short) {
        this.current_shares_short = current_shares_short;
    }

    public void setDays_to_cover(String days_to_cover) {
        this.days_to_cover = days_to_cover;
    }

    public void setNus_amount(String nus_amount) {
        this.nus_amount = nus_amount;
    }

    public void setNy_amount(String ny_amount) {
        this.ny_amount = ny_amount;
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

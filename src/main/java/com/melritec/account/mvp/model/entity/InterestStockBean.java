package com.melritec.account.mvp.model.entity;

/**
 * A stock of the interest guide's stock_list; field names mirror the JSON keys.
 */
public class InterestStockBean {
    private String avatar;
    private String counter_id;
    private String name;
    private String quote_change;

    public String getAvatar() {
        return avatar;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getName() {
        return name;
    }

    public String getQuote_change() {
        return quote_change;
    }
}

package com.melritec.market.mvp.model.entity;

/** One report period of a StockEstimate: its day, the analysts' mean estimate, the actual value and the currency. */
public class Estimate {
    private String day;
    private String mean;
    private String value;
    private String currency;

    public String getDay() {
        return day;
    }

    public String getMean() {
        return mean;
    }

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}

package com.melritec.common.global.entity;

/**
 * Rates stay strings, as in the sample; nothing here parses them.
 */
public class Rate {

    /**
     * base_currency : USD
     * other_currency : HKD
     * average_rate : 7.78953
     * bid_rate : 7.78928
     * offer_rate : 7.78978
     */

    public String base_currency;
    public String other_currency;
    public String average_rate;
    public String bid_rate;
    public String offer_rate;
}

package com.melritec.lib.lbcharts.model;

/**
 * One candle; in the sample, amount 1.98e7 is much larger than balance 605687.
 */
public class Kline {
    /**
     * timestamp : 1594431000
     * close : 30.58
     * open : 30.6
     * high : 30.7
     * low : 30.42
     * prev_close : 30.48
     * amount : 1.9817453E7
     * balance : 605687.0
     * turnover_rate : 0.20%
     * factor_a : 1.0
     * factor_b : 0.0
     */

    public long timestamp;
    public float close;
    public float open;
    public float high;
    public float low;
    public float prev_close;
    public double amount;
    public double balance;
    public String turnover_rate;
    /**
     * Adjustment factors; the sample shows identity values a=1.0 and b=0.0.
     */
    public float factor_a;
    public float factor_b;
}

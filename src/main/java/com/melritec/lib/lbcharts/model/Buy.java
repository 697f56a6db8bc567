/*
 * Buy-side totals, with amount and average price each held both as a number and as a string.
 */
package com.melritec.lib.lbcharts.model;

public class Buy {
    public double amount;
    public int trade_counts;
    public String amountStr;
    public String avgPriceStr;
    public float avg_price;
}

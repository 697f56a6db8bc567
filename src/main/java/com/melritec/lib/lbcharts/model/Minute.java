/*
 * One timeline point. Beyond the sample's keys it adds prev_price and the running totals
 * total_amount and total_balance; amount is a double, but balance is a float.
 */
package com.melritec.lib.lbcharts.model;

public class Minute {
    /**
     * timestamp : 1594444800
     * price : 30.72
     * avg_price : 30.73
     * amount : 27448.0
     * balance : 843084.0
     * line_no : 34
     */

    public long timestamp;
    public float price;
    public float avg_price;
    public double amount;
    public float balance;
    public int line_no;
    public float prev_price;
    public double total_amount;
    public float total_balance;
}

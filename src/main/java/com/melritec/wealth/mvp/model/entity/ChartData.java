/*
 * One chart point that pairs a day label with a total balance string.
 */
package com.melritec.wealth.mvp.model.entity;

public class ChartData {
    public String day;
    public String total_balance;
}

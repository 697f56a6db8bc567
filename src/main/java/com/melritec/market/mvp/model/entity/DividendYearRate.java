/*
 * One year's dividend figures, with year, amount and rate all held as strings.
 */
package com.melritec.market.mvp.model.entity;

public class DividendYearRate {
    public String year;
    public String amount;
    public String rate;
}

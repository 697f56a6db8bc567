/*
 * One chart point that pairs a day with a profit rate string.
 */
package com.melritec.wealth.mvp.model.entity;

public class MMFChartData {
    public String day;
    public String profit_rate;

}

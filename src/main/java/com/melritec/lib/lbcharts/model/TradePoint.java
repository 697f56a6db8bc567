/*
 * Buy and Sell totals at one timestamp, bounded by a begin and an end timestamp.
 */
package com.melritec.lib.lbcharts.model;

public class TradePoint {
    public long timestamp;
    public Buy buy;
    public Sell sell;
    public long begin_timestamp;
    public long end_timestamp;

}

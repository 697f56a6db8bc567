/*
 * Bundles one detail snapshot with its kline and minute flow series.
 */
package com.melritec.market.mvvm.entity;

public class StockFlowAggregate {
    public StockFlowDetail detail;
    public StockFlowInfoKline kline;
    public StockFlowInfoMinute minute;
}

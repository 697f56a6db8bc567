/*
 * Holds the kline series of StockFlowInfo points as a public list.
 */
package com.melritec.market.mvvm.entity;

import java.util.List;

public class StockFlowInfoKline {
    public List<StockFlowInfo> flowklines;
}

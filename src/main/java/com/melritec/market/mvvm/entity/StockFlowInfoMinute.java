/*
 * Holds the minute series of StockFlowInfo points as a public list.
 */
package com.melritec.market.mvvm.entity;

import java.util.List;

public class StockFlowInfoMinute {
    public List<StockFlowInfo> flowminutes;
}

/*
 * One flow point holding an amount string and a long timestamp.
 */
package com.melritec.market.mvvm.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class StockFlowInfo {
    private String inflow;
    private long timestamp;


    /**
     * fastjson's alternateNames lets this property be filled from either an "inflow" or a
     * "balance" key in the JSON, so both payload shapes end up in the same field.
     */
    @JSONField(alternateNames = {"inflow", "balance"})
    public String getInflow() {
        return inflow;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @JSONField(alternateNames = {"inflow", "balance"})
    public void setInflow(String inflow) {
        this.inflow = inflow;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


}

/*
 * Pairs a counter_id with an index in a plain mutable bean; both are Strings that read null until
 * set, unlike the int index in StockQuoteParam.
 */
package com.melritec.common.global.entity;

public class StockSampleTimeShareSecurityBean {
    private String counter_id;
    private String index;

    public String getCounter_id() {
        return counter_id;
    }

    public String getIndex() {
        return index;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}

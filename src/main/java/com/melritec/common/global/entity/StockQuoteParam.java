/*
 * Bundles a counter_id with two int values, last_line_no and index, as a plain mutable bean; both
 * ints read 0 and counter_id reads null until set, and no setter checks its input.
 */
package com.melritec.common.global.entity;

public class StockQuoteParam {
    private String  counter_id;
    private int  last_line_no;
    private int index;

    public String getCounter_id() {
        return counter_id;
    }

    public int getIndex() {
        return index;
    }

    public int getLast_line_no() {
        return last_line_no;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLast_line_no(int last_line_no) {
        this.last_line_no = last_line_no;
    }
}

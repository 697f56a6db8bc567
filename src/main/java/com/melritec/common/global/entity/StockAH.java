/*
 * Plain serializable holder for three string values, a counter id, a last price and a previous
 * close, with getters and setters and no logic of its own.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;

/**
 * AH股 json 实体类
 */

public class StockAH implements Serializable {
    /**
     * counter_id : ST/HK/06998
     * last_done : 9.97
     * prev_close : 10.10
     */
    private String counter_id;
    /**
     * Held as text exactly as received; no parsing or formatting happens in this class.
     */
    private String last_done;
    private String prev_close;

    public String getCounter_id() {
        return counter_id;
    }

    public String getLast_done() {
        return last_done;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }
}

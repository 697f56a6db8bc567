/*
 * A plain Serializable holder for identifying and underlying data: stock code, ISIN, type,
 * leverage, and the underlying's name, counter id and type, all kept as strings with matching
 * getters and setters. No field is validated or parsed, and any of them may be null.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;

public class StockDlc implements Serializable {

    private String underlying_type;

    public String getIsin() {
        return isin;
    }

    private String stock_code;
    /**
     * Leverage is kept as a string, so callers must parse it before doing any arithmetic with it.
     */
    private String leverage;
    private String underlying;
    private String isin;
    private String type;
    private String underlying_counter_id;

    public void setIsin(String isin) {
        this.isin = isin;
    }


    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getLeverage() {
        return leverage;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public String getUnderlying() {
        return underlying;
    }

    public void setUnderlying(String underlying) {
        this.underlying = underlying;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getUnderlying_counter_id() {
        return underlying_counter_id;
    }

    public void setUnderlying_counter_id(String underlying_counter_id) {
        this.underlying_counter_id = underlying_counter_id;
    }

    public String getUnderlying_type() {
        return underlying_type;
    }

    public void setUnderlying_type(String underlying_type) {
        this.underlying_type = underlying_type;
    }
}

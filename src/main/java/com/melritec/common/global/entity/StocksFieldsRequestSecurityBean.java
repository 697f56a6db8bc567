/*
 * Describes one security for a fields request: a counter_id, an optional String index and a
 * backwardTimeStamp. Values can be supplied through setters or one of three constructors. Each
 * constructor leaves whatever it does not set at null or 0.
 */
package com.melritec.common.global.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StocksFieldsRequestSecurityBean {
    private String counter_id;
    private String index;
    private long backwardTimeStamp;

    public StocksFieldsRequestSecurityBean() {
    }

    public long getBackwardTimeStamp() {
        return backwardTimeStamp;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getIndex() {
        return index;
    }

    public void setBackwardTimeStamp(long backwardTimeStamp) {
        this.backwardTimeStamp = backwardTimeStamp;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public StocksFieldsRequestSecurityBean(@NonNull String counter_id) {
        this.counter_id = counter_id;
    }

    /**
     * A primitive long cannot hold null, so callers pass 0 to get the same backwardTimeStamp the
     * other constructors leave.
     */
    public StocksFieldsRequestSecurityBean(@NonNull String counter_id, @Nullable String index, @Nullable long backwardTimeStamp) {
        this.counter_id = counter_id;
        this.index = index;
        this.backwardTimeStamp = backwardTimeStamp;
    }
}

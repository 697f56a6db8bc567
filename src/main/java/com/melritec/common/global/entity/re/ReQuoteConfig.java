/*
 * Carries an integer interval, a list of LatencySecurities, a list of MarketStatus entries and an
 * integer status, each reached through a plain getter and setter. The accessor names keep the
 * underscored field names, so property names derived from them match the fields. Nothing here
 * validates or copies the values: lists are stored and returned as the same references.
 */
package com.melritec.common.global.entity.re;

import com.melritec.common.global.entity.LatencySecurities;
import com.melritec.common.global.entity.MarketStatus;

import java.util.List;

public class ReQuoteConfig {

    /**
     * Stored unchanged; no range check is applied, so zero or negative values pass through as set.
     */
    private int bmp_refresh_interval;
    private List<LatencySecurities> latency_securities;
    private List<MarketStatus> markets;
    /**
     * Primitive int that reads 0 until set; no meaning is given to its values here.
     */
    private int status;

    public int getBmp_refresh_interval() {
        return bmp_refresh_interval;
    }

    public List<LatencySecurities> getLatency_securities() {
        return latency_securities;
    }

    public List<MarketStatus> getMarkets() {
        return markets;
    }

    public int getStatus() {
        return status;
    }

    public void setBmp_refresh_interval(int bmp_refresh_interval) {
        this.bmp_refresh_interval = bmp_refresh_interval;
    }

    public void setLatency_securities(List<LatencySecurities> latency_securities) {
        this.latency_securities = latency_securities;
    }

    public void setMarkets(List<MarketStatus> markets) {
        this.markets = markets;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * One day's time-share data: the date, previous close, minute records, chart points and a trade
 * session number. The mock flag marks instances built as placeholders and defaults to false.
 * minutes and entries are separate lists with no sync logic in this class.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockMinutes;

import chart.ChartPoint;

import java.util.List;

public class StockTimesShares {

    private String date;
    private String pre_close;
    private List<StockMinutes> minutes;
    private List<ChartPoint> entries;
    /**
     * Public with no accessors, unlike the other fields; read and written directly.
     */
    public int trade_session;
    private boolean mock = false;

    public String getDate() {
        return date;
    }

    public List<ChartPoint> getEntries() {
        return entries;
    }

    public List<StockMinutes> getMinutes() {
        return minutes;
    }

    public String getPre_close() {
        return pre_close;
    }

    public boolean isMock() {
        return mock;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEntries(List<ChartPoint> entries) {
        this.entries = entries;
    }

    public void setMinutes(List<StockMinutes> minutes) {
        this.minutes = minutes;
    }

    public void setMock(boolean mock) {
        this.mock = mock;
    }

    public void setPre_close(String pre_close) {
        this.pre_close = pre_close;
    }
}

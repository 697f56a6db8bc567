/*
 * Groups a counter_id string, a latency flag, a Stock price object and a list of StockMinutes into
 * one holder with plain getters and setters. Nothing ties the parts together: setters store
 * references as given and do no validation.
 */
package com.melritec.common.global.entity.re;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;

import java.util.List;

public class ReStockQuote {

    private String counter_id;
    /**
     * Primitive boolean, so it reads false until setLatency is called; its getter uses the
     * is-prefix form.
     */
    private boolean latency;
    private Stock prices;
    private List<StockMinutes> minutes;

    public String getCounter_id() {
        return counter_id;
    }

    public List<StockMinutes> getMinutes() {
        return minutes;
    }

    public Stock getPrices() {
        return prices;
    }

    public boolean isLatency() {
        return latency;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setLatency(boolean latency) {
        this.latency = latency;
    }

    public void setMinutes(List<StockMinutes> minutes) {
        this.minutes = minutes;
    }

    public void setPrices(Stock prices) {
        this.prices = prices;
    }
}

/*
 * Wraps a list of daily StockTimesShares with one shared base price, kept as a String.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockTimesSharesData {

    private String base_price;
    private List<StockTimesShares> timeshares;

    public String getBase_price() {
        return base_price;
    }

    public List<StockTimesShares> getTimeshares() {
        return timeshares;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public void setTimeshares(List<StockTimesShares> timeshares) {
        this.timeshares = timeshares;
    }
}

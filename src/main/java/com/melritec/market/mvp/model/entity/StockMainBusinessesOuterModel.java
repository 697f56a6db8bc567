/*
 * Wraps the historical list of StockMainBusinesses entries; the list is stored and returned by
 * reference.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockMainBusinessesOuterModel {

    private List<StockMainBusinesses> historical;

    public List<StockMainBusinesses> getHistorical() {
        return historical;
    }

    public void setHistorical(List<StockMainBusinesses> historical) {
        this.historical = historical;
    }
}

/*
 * Groups recommended StockSupplyInfo entries into competitor, customer and supply lists, alongside
 * a success flag. It has only plain getters and setters, so the lists stay null until set and
 * success defaults to false.
 */
package com.melritec.market.mvp.model;

import com.melritec.market.mvvm.entity.StockSupplyInfo;

import java.util.List;

public class SupplyRecommendModel {
    private List<StockSupplyInfo> competitor_chains;
    private List<StockSupplyInfo> customer_chains;
    private List<StockSupplyInfo> supply_chains;
    /**
     * Stored independently of the lists; nothing here ties it to whether they are null or empty.
     */
    private boolean success;

    public List<StockSupplyInfo> getCompetitor_chains() {
        return competitor_chains;
    }

    public List<StockSupplyInfo> getCustomer_chains() {
        return customer_chains;
    }

    public List<StockSupplyInfo> getSupply_chains() {
        return supply_chains;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCompetitor_chains(List<StockSupplyInfo> competitor_chains) {
        this.competitor_chains = competitor_chains;
    }

    public void setCustomer_chains(List<StockSupplyInfo> customer_chains) {
        this.customer_chains = customer_chains;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSupply_chains(List<StockSupplyInfo> supply_chains) {
        this.supply_chains = supply_chains;
    }
}

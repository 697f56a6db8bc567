package com.melritec.market.mvp.model;

import java.util.List;

/**
 * @描述: 概念总览
 */
public class ConceptOverviewHistoricalModel {

    /**
     * Currency applies to every entry in the historical list.
     */
    private String currency;
    /**
     * Null when the response leaves it out.
     */
    private List<ConceptOverviewNewModel> historical;

    public String getCurrency() {
        return currency;
    }

    public List<ConceptOverviewNewModel> getHistorical() {
        return historical;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHistorical(List<ConceptOverviewNewModel> historical) {
        this.historical = historical;
    }
}

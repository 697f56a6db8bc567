package com.melritec.market.mvp.model;

/**
 * One period of an industry's or concept's history: the report date, how many companies it
 * counts and their summed figures (market value, assets, revenue, net profit).
 */
public class ConceptOverviewNewModel {
    private String date;
    private int count;
    private ConceptOverviewTotalModel total;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ConceptOverviewTotalModel getTotal() {
        return total;
    }

    public void setTotal(ConceptOverviewTotalModel total) {
        this.total = total;
    }
}

/*
 * Holds four aggregate figures, market value, net profit, operating revenue and total assets, as
 * strings with plain getters and setters. It matches ConceptOverviewModel.TotalModel field for
 * field but is a separate type, so values have to be copied across by hand.
 */
package com.melritec.market.mvp.model;

public class ConceptOverviewTotalModel {

    private String market_value;
    private String net_profit;
    private String operating_revenue;
    private String total_assets;

    public String getMarket_value() {
        return market_value;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public String getOperating_revenue() {
        return operating_revenue;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }

    public void setOperating_revenue(String operating_revenue) {
        this.operating_revenue = operating_revenue;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }
}

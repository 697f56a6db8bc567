/*
 * Holds one concept overview response: a currency, an item count, the concept items, a per-market
 * breakdown and aggregate totals, all as mutable fields with plain accessors. Two nested static
 * classes carry the market rows and the totals, and they can be created without an outer instance.
 * Monetary figures stay strings, so parsing and formatting are left to callers.
 */
package com.melritec.market.mvp.model;

import java.util.List;

public class ConceptOverviewModel {

    private String currency;
    /**
     * Stored separately from list; nothing here keeps it equal to the list size.
     */
    private int count;
    private List<ConceptOverViewItemModel> list;
    private List<MarketModel> markets;
    private TotalModel total;

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public List<ConceptOverViewItemModel> getList() {
        return list;
    }

    public List<MarketModel> getMarkets() {
        return markets;
    }

    public TotalModel getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setList(List<ConceptOverViewItemModel> list) {
        this.list = list;
    }

    public void setMarkets(List<MarketModel> markets) {
        this.markets = markets;
    }

    public void setTotal(TotalModel total) {
        this.total = total;
    }

    /**
     * Has the same four string fields as the top-level ConceptOverviewTotalModel, but it is a
     * separate type, so one cannot be assigned to the other.
     */
    public static class TotalModel {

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

    /**
     * Describes one market in the breakdown: a code, a name, a currency and an int count, with the
     * count kept apart from the outer count field.
     */
    public static class MarketModel {

        private String market_code;
        private int market_count;
        private String market_currency;
        private String market_name;

        public String getMarket_code() {
            return market_code;
        }

        public int getMarket_count() {
            return market_count;
        }

        public String getMarket_currency() {
            return market_currency;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_code(String market_code) {
            this.market_code = market_code;
        }

        public void setMarket_count(int market_count) {
            this.market_count = market_count;
        }

        public void setMarket_currency(String market_currency) {
            this.market_currency = market_currency;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }
    }

}

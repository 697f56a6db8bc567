/*
 * Holds one page of industry-related stock results: a currency and market string, rows of
 * ConceptOverViewItemModel, a total count and a per-market breakdown in nested MarketModel
 * objects. Every member is a plain getter or setter with no checks, so the reference fields stay
 * null and total_count stays 0 until set.
 */
package com.melritec.market.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class IndustryBusinessStockModel {

    private String currency;
    /**
     * Declared as ArrayList rather than List, so setList only accepts an ArrayList, unlike markets
     * below, which takes any List.
     */
    private ArrayList<ConceptOverViewItemModel> list;
    private String market;
    private List<MarketModel> markets;
    /**
     * Stored separately from list; nothing here keeps it equal to the list's size.
     */
    private int total_count;

    public String getCurrency() {
        return currency;
    }

    public ArrayList<ConceptOverViewItemModel> getList() {
        return list;
    }

    public String getMarket() {
        return market;
    }

    public List<MarketModel> getMarkets() {
        return markets;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setList(ArrayList<ConceptOverViewItemModel> list) {
        this.list = list;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarkets(List<MarketModel> markets) {
        this.markets = markets;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * Static nested class, so it can be created without an outer instance; each entry holds one
     * market's code, name, currency and count.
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

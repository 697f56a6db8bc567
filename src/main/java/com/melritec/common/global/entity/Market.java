/*
 * Plain holder for a market id, a currency id and a Chinese name, with getters, setters and a
 * toString that prints all three fields.
 */
package com.melritec.common.global.entity;

public class Market {

    private String currency_id;
    private String market_id;
    private String name_cn;

    public String getCurrency_id() {
        return currency_id;
    }

    public String getMarket_id() {
        return market_id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setMarket_id(String market_id) {
        this.market_id = market_id;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    /**
     * Prints market_id first, although currency_id is declared first; a null field prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "Market{" +
                "market_id='" + market_id + '\'' +
                ", name_cn='" + name_cn + '\'' +
                ", currency_id='" + currency_id + '\'' +
                '}';
    }
}

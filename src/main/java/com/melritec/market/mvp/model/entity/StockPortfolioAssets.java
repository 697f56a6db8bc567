/*
 * Describes one asset inside a portfolio: product, market, name, weight, a status value and two
 * counter ids, one of them prefixed with p. All values are Strings with plain getters and setters.
 * Weight therefore needs parsing before any sum or comparison.
 */
package com.melritec.market.mvp.model.entity;

public class StockPortfolioAssets {

    private String product;
    /**
     * Kept apart from counter_id; no method in this class links the two ids.
     */
    private String pcounter_id;
    private String counter_id;
    private String market;
    private String name;
    private String weight;
    /**
     * Free text here; no values are checked or enumerated in this class.
     */
    private String sip_status;

    public String getCounter_id() {
        return counter_id;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getPcounter_id() {
        return pcounter_id;
    }

    public String getProduct() {
        return product;
    }

    public String getSip_status() {
        return sip_status;
    }

    public String getWeight() {
        return weight;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcounter_id(String pcounter_id) {
        this.pcounter_id = pcounter_id;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSip_status(String sip_status) {
        this.sip_status = sip_status;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

/*
 * Holds one period's main-business breakdown: a total both as a String and as a double, a
 * currency, a date, and two StockBusiness lists split by region and by business. It is
 * Serializable, so serializing it also requires StockBusiness to be serializable. No method
 * derives realTotal from total or either from the lists.
 */
package com.melritec.market.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class StockMainBusinesses implements Serializable {

    /**
     * A numeric total set on its own through setRealTotal; it is not parsed from the String total.
     */
    private double realTotal;
    private String total;
    private String currency;
    private String date;
    private List<StockBusiness> regionals;
    private List<StockBusiness> business;
    /**
     * A flag with a default of false; setCopyData and isCopyData drop the "is" prefix from the
     * field name.
     */
    private boolean isCopyData;

    public List<StockBusiness> getBusiness() {
        return business;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public double getRealTotal() {
        return realTotal;
    }

    public List<StockBusiness> getRegionals() {
        return regionals;
    }

    public String getTotal() {
        return total;
    }

    public boolean isCopyData() {
        return isCopyData;
    }

    public void setBusiness(List<StockBusiness> business) {
        this.business = business;
    }

    public void setCopyData(boolean copyData) {
        isCopyData = copyData;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRealTotal(double realTotal) {
        this.realTotal = realTotal;
    }

    public void setRegionals(List<StockBusiness> regionals) {
        this.regionals = regionals;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

/*
 * Describes one fund's static details: code, name, currency, day and cut-off fields, purchase
 * terms, risk level, strategy text, an asset class code and an asset allocation object. Six int
 * constants name fund categories numbered 1 to 6; every other member is a plain field with a
 * getter and setter that store and return values without checks.
 */
package com.melritec.market.mvp.model.entity;

public class FundDetail {

    /**
     * 货币类基金
     */
    public static final int FUND_TYPE_MM = 1;

    /**
     * 债券类基金
     */
    public static final int FUND_TYPE_DEBT = 2;

    /**
     * 均衡基金
     */
    public static final int FUND_TYPE_BALANCE = 3;

    /**
     * 股票基金
     */
    public static final int FUND_TYPE_STOCK = 4;

    /**
     * 商品期货产品
     */
    public static final int FUND_TYPE_GOODS = 5;

    /**
     * 房地产类
     */
    public static final int FUND_TYPE_ESTATE = 6;


    /**
     * Day, time, amount and rate values are all kept as Strings, so any date parsing or numeric
     * formatting happens in the caller.
     */
    private String affirm_day;

    /**
     * Holds a reference to the allocation object as given; the setter does not copy it and the
     * getter may return null.
     */
    private FundAssetAllocation asset_allocation;

    /**
     * An int that reads 0 when never set, which lies outside the 1 to 6 range used by the
     * FUND_TYPE constants.
     */
    private int asset_class;

    private String code;

    private String currency;

    private String cut_off_time;

    private String done_day;

    private String name;

    /**
     * False by default; its getter follows the boolean is-prefix form, isNo_load.
     */
    private boolean no_load;

    private String purchase_amount;

    private String purchase_rate;

    /**
     * Reads 0 when unset; no range is enforced by the setter.
     */
    private int risk_level;

    private String strategy;

    public String getAffirm_day() {
        return affirm_day;
    }

    public FundAssetAllocation getAsset_allocation() {
        return asset_allocation;
    }

    public int getAsset_class() {
        return asset_class;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCut_off_time() {
        return cut_off_time;
    }

    public String getDone_day() {
        return done_day;
    }

    public String getName() {
        return name;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public String getPurchase_rate() {
        return purchase_rate;
    }

    public int getRisk_level() {
        return risk_level;
    }

    public String getStrategy() {
        return strategy;
    }

    public boolean isNo_load() {
        return no_load;
    }

    public void setAffirm_day(String affirm_day) {
        this.affirm_day = affirm_day;
    }

    public void setAsset_allocation(FundAssetAllocation asset_allocation) {
        this.asset_allocation = asset_allocation;
    }

    public void setAsset_class(int asset_class) {
        this.asset_class = asset_class;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCut_off_time(String cut_off_time) {
        this.cut_off_time = cut_off_time;
    }

    public void setDone_day(String done_day) {
        this.done_day = done_day;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo_load(boolean no_load) {
        this.no_load = no_load;
    }

    public void setPurchase_amount(String purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public void setPurchase_rate(String purchase_rate) {
        this.purchase_rate = purchase_rate;
    }

    public void setRisk_level(int risk_level) {
        this.risk_level = risk_level;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }
}

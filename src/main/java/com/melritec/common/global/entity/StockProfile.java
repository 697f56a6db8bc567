/*
 * Gathers the descriptive profile of one security: names, listing tier, trading flags, currencies,
 * nested industry, IPO and concept-tag data, per-channel trading info and display tabs. It is a
 * fastjson-mapped serializable bean. @JSONField alternateNames lets snake_case JSON keys such as
 * company_name fill the camelCase fields, while the other fields bind by their own names.
 */
package com.melritec.common.global.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StockProfile implements Serializable {
    private List<ConceptTag> conceptTags;
    /**
     * Nested beans are held by reference, and since this class is Serializable, each must itself
     * be serializable for Java serialization of a profile to succeed.
     */
    private StockDlc dlc;

    private StockIndustry industry;
    private StockIpo ipo;

    private String name;
    //    该标的所属的层级(主板/创业板...)
    private String plevel;
    @JSONField(alternateNames = "company_name")
    private String companyName;
    //    是否允许做空交易,0:不允许,1:允许
    @JSONField(alternateNames = "short_sell")
    private int shortSell;
    //    港股通状态
    private int cnconnect;
    private String profile;
    private String type;
    private String ttm;
    /**
     * Accepts either transactionCurrency or transaction_currency as the JSON key, and is kept
     * apart from currency below, which is the display currency, so the two can differ.
     */
    @JSONField(alternateNames = "transaction_currency")
    private String transactionCurrency;
    //    展示的交易币种
    private String currency;
    /**
     * Keyed by a String per channel, with each value holding that channel's tradeable, margin and
     * restriction settings; the map is null when the JSON has no such key.
     */
    @JSONField(alternateNames = "channel_info")
    private Map<String, StockProfileChannelInfo> channelInfo;
    private String status;
    private List<String> tabs;

    public Map<String, StockProfileChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public int getCnconnect() {
        return cnconnect;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<ConceptTag> getConceptTags() {
        return conceptTags;
    }

    public String getCurrency() {
        return currency;
    }

    public StockDlc getDlc() {
        return dlc;
    }

    public StockIndustry getIndustry() {
        return industry;
    }

    public StockIpo getIpo() {
        return ipo;
    }

    public String getName() {
        return name;
    }

    public String getPlevel() {
        return plevel;
    }

    public String getProfile() {
        return profile;
    }

    public int getShortSell() {
        return shortSell;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTabs() {
        return tabs;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTtm() {
        return ttm;
    }

    public String getType() {
        return type;
    }

    public void setChannelInfo(Map<String, StockProfileChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setCnconnect(int cnconnect) {
        this.cnconnect = cnconnect;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConceptTags(List<ConceptTag> conceptTags) {
        this.conceptTags = conceptTags;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDlc(StockDlc dlc) {
        this.dlc = dlc;
    }

    public void setIndustry(StockIndustry industry) {
        this.industry = industry;
    }

    public void setIpo(StockIpo ipo) {
        this.ipo = ipo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlevel(String plevel) {
        this.plevel = plevel;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setShortSell(int shortSell) {
        this.shortSell = shortSell;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTabs(List<String> tabs) {
        this.tabs = tabs;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTtm(String ttm) {
        this.ttm = ttm;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Public fields with no accessors, read and written directly by callers; they are included in
     * Java serialization like the private fields.
     */
    public String intro;
    public String icon;

}

/*
 * Carries the issue details of one listing as a serializable bean: the issue price and currency,
 * dates, planned amounts, multiples, a few flags and text fields, and lists of tags, sponsors,
 * underwriters and investors. Every value is stored as given and returned unchanged, with no
 * parsing or checks, so any conversion or validation belongs to the caller.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;
import java.util.List;

public class StockIpo implements Serializable {

    /**
     * Every scalar value, including prices, dates and multiples, is kept as the String it was set
     * with, so callers must convert it themselves and allow for null.
     */
    private String issue_currency;
    private String issue_price;
    private String ipo_date;
    private String mart_begin;
    private String mart_end;
    private String sub_apply;
    private String margin_sub;
    private String proceeds_planned;
    private String rec_purposes;
    private String recommend_url;
    /**
     * The list setters store the caller's list reference and the getters return that same
     * reference, so a change made through either side is seen by the other; an unset list stays
     * null rather than empty.
     */
    private List<String> tags;
    private String trade_unit;
    private String prospectus;
    private List<String> sponsor;
    private List<String> underwriter;
    private String margin_multiple;
    private String share_planned;
    private String sub_multiple;
    /**
     * Java serialization of a StockIpo walks into this list, so writeObject only succeeds if its
     * IpoInvestor elements are serializable too.
     */
    private List<IpoInvestor> investors;
    /**
     * A primitive flag, so it reads false until setShow_mart(true) is called and, unlike the
     * String fields, can never be null.
     */
    private boolean show_mart;

    public List<IpoInvestor> getInvestors() {
        return investors;
    }

    public String getIpo_date() {
        return ipo_date;
    }

    public String getIssue_currency() {
        return issue_currency;
    }

    public String getIssue_price() {
        return issue_price;
    }

    public String getMargin_multiple() {
        return margin_multiple;
    }

    public String getMargin_sub() {
        return margin_sub;
    }

    public String getMart_begin() {
        return mart_begin;
    }

    public String getMart_end() {
        return mart_end;
    }

    public String getProceeds_planned() {
        return proceeds_planned;
    }

    public String getProspectus() {
        return prospectus;
    }

    public String getRec_purposes() {
        return rec_purposes;
    }

    public String getRecommend_url() {
        return recommend_url;
    }

    public String getShare_planned() {
        return share_planned;
    }

    public List<String> getSponsor() {
        return sponsor;
    }

    public String getSub_apply() {
        return sub_apply;
    }

    public String getSub_multiple() {
        return sub_multiple;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTrade_unit() {
        return trade_unit;
    }

    public List<String> getUnderwriter() {
        return underwriter;
    }

    public boolean isShow_mart() {
        return show_mart;
    }

    public void setInvestors(List<IpoInvestor> investors) {
        this.investors = investors;
    }

    public void setIpo_date(String ipo_date) {
        this.ipo_date = ipo_date;
    }

    public void setIssue_currency(String issue_currency) {
        this.issue_currency = issue_currency;
    }

    public void setIssue_price(String issue_price) {
        this.issue_price = issue_price;
    }

    public void setMargin_multiple(String margin_multiple) {
        this.margin_multiple = margin_multiple;
    }

    public void setMargin_sub(String margin_sub) {
        this.margin_sub = margin_sub;
    }

    public void setMart_begin(String mart_begin) {
        this.mart_begin = mart_begin;
    }

    public void setMart_end(String mart_end) {
        this.mart_end = mart_end;
    }

    public void setProceeds_planned(String proceeds_planned) {
        this.proceeds_planned = proceeds_planned;
    }

    public void setProspectus(String prospectus) {
        this.prospectus = prospectus;
    }

    public void setRec_purposes(String rec_purposes) {
        this.rec_purposes = rec_purposes;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public void setShare_planned(String share_planned) {
        this.share_planned = share_planned;
    }

    public void setShow_mart(boolean show_mart) {
        this.show_mart = show_mart;
    }

    public void setSponsor(List<String> sponsor) {
        this.sponsor = sponsor;
    }

    public void setSub_apply(String sub_apply) {
        this.sub_apply = sub_apply;
    }

    public void setSub_multiple(String sub_multiple) {
        this.sub_multiple = sub_multiple;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTrade_unit(String trade_unit) {
        this.trade_unit = trade_unit;
    }

    public void setUnderwriter(List<String> underwriter) {
        this.underwriter = underwriter;
    }
}

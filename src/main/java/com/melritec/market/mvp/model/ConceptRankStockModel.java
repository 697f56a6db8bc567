/*
 * Holds one stock row of a concept ranking. Prices, shares, amounts and flows are strings,
 * alongside a trade status int, a delay flag and a tag list. Every accessor is a plain store or
 * return except getTags, which runs the stored tags through filterInvalidTag on each call and
 * leaves the stored list unchanged.
 */
package com.melritec.market.mvp.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: stock
 */
public class ConceptRankStockModel {

    private String amount;
    private String circulating_shares;
    private String counter_id;
    private String inflow;
    private String last_done;
    private String name;
    private String prev_close;
    private String market;
    private int trade_status;
    private List<String> tags;
    private String total_shares;
    private String balance;
    private String intro;
    private boolean delay;

    public String getAmount() {
        return amount;
    }

    public String getCirculating_shares() {
        return circulating_shares;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getInflow() {
        return inflow;
    }

    public String getLast_done() {
        return last_done;
    }

    public String getName() {
        return name;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getBalance() {
        return balance;
    }

    public String getMarket() {
        return market;
    }

    public int getTrade_status() {
        return trade_status;
    }

    /**
     * Builds a fresh filtered list on each call when there are tags, so changes to the result
     * never reach the stored list.
     */
    public List<String> getTags() {
        return filterInvalidTag(tags);
    }

    /**
     * Keeps order and drops entries that TextUtils.isEmpty rejects. Example: ["HOT", "", null,
     * "NEW"] gives ["HOT", "NEW"], because both null and "" count as empty.
     */
    private List<String> filterInvalidTag(List<String> src) {
        if (src == null || src.isEmpty()) {
            // A null or empty source comes back as the same reference, not as a copy.
            return src;
        }
        List<String> ret = new ArrayList<>();
        for (String tag : src) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            ret.add(tag);
        }
        return ret;
    }

    public String getTotal_shares() {
        return total_shares;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCirculating_shares(String circulating_shares) {
        this.circulating_shares = circulating_shares;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setInflow(String inflow) {
        this.inflow = inflow;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setTrade_status(int trade_status) {
        this.trade_status = trade_status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTotal_shares(String total_shares) {
        this.total_shares = total_shares;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isDelay() {
        return delay;
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }
}

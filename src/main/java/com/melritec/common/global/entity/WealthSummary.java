/*
 * Collects the parts of an account summary and keeps a merged holdings view. Each of setStockhold,
 * setUs_option and setCrypto_hold stores its part and calls onHoldSummaryChange, which rebuilds
 * holdingSummary from the three holdings lists. getHoldingSummaryList reads that merged view, and
 * getWealthSummaryMapKey builds a key from the channel and aaid.
 */
package com.melritec.common.global.entity;

import com.melritec.core.uitls.CollectionUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import currency.DeriveData;

public class WealthSummary {

    private Liquidations liquidation;
    private StockSummary stockhold;
    private StockSummary us_option;
    private StockSummary crypto_hold;
    private MMFSummary mmf;
    private Account account;

    private String account_channel;

    private String aaid;

    /**
     * Built only by onHoldSummaryChange, so it stays null until that method runs while at least
     * one of the three hold parts is non-null.
     */
    @Nullable
    private StockSummary holdingSummary;
    /**
     * Volatile so that a new object assigned on one thread is seen by readers on other threads.
     */
    public volatile DeriveData deriveData = new DeriveData();

    public String getAaid() {
        return aaid == null ? "" : aaid;
    }

    public Account getAccount() {
        return account;
    }

    public String getAccount_channel() {
        return account_channel == null ? "" : account_channel;
    }

    public StockSummary getCrypto_hold() {
        return crypto_hold;
    }

    public
    @Nullable
    StockSummary getHoldingSummary() {
        return holdingSummary;
    }

    /**
     * Returns a new empty list when no merge has happened yet; otherwise it returns the merged
     * list itself, not a copy.
     */
    public List<StockHold> getHoldingSummaryList() {
        if (holdingSummary == null) {
            return new ArrayList<>();
        } else {
            return holdingSummary.holdings;
        }

    }

    public Liquidations getLiquidation() {
        return liquidation;
    }

    public MMFSummary getMmf() {
        return mmf;
    }

    public StockSummary getStockholdSummary() {
        return stockhold;
    }

    public StockSummary getUs_option() {
        return us_option;
    }

    /**
     * Joins the channel and aaid with no separator, reading each null as ""; channel "X" with aaid
     * "7" gives "X7".
     */
    public String getWealthSummaryMapKey() {
        return getAccount_channel() + getAaid();
    }

    public void onHoldSummaryChange() {
        // With all three parts null, holdingSummary keeps whatever it held before.
        if (stockhold == null && us_option == null && crypto_hold == null) {
            return;
        }
        if (holdingSummary == null) {
            holdingSummary = new StockSummary();
        }
        // A fresh list is built on each call, in the order stockhold, us_option, crypto_hold; with
        // 2, 0 and 1 holdings the merged list has 3 entries.
        List<StockHold> holdings = new ArrayList<>();
        if (stockhold != null && !CollectionUtils.isEmpty(stockhold.holdings)) {
            holdings.addAll(stockhold.holdings);
        }
        if (us_option != null && !CollectionUtils.isEmpty(us_option.holdings)) {
            holdings.addAll(us_option.holdings);
        }
        if (crypto_hold != null && !CollectionUtils.isEmpty(crypto_hold.holdings)) {
            holdings.addAll(crypto_hold.holdings);
        }
        holdingSummary.holdings = holdings;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public void setCrypto_hold(StockSummary crypto_hold) {
        this.crypto_hold = crypto_hold;
        onHoldSummaryChange();
    }

    public void setLiquidation(Liquidations liquidation) {
        this.liquidation = liquidation;
    }

    public void setMmf(MMFSummary mmf) {
        this.mmf = mmf;
    }

    public void setStockhold(StockSummary stockhold) {
        this.stockhold = stockhold;
        onHoldSummaryChange();
    }

    public void setUs_option(StockSummary us_option) {
        this.us_option = us_option;
        onHoldSummaryChange();
    }

    /**
     * The margin figures of the capital account behind the summary, amounts in channel_currency.
     */
    public static class Account {
        public String channel_currency;
        public String credit_limit;
        public String initial_margin;
        public String maintenance_margin;
        public String margin_call;
        public String max_purchase;
        public List<CashBalance> cash_balance;
        public List<WUTItem> bond_balance;
        public List<WUTItem> other_balance;
        public List<WUTItem> unit_trust_cash_balance;
    }
}

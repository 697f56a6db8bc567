/*
 * Carries the trading details for one fund: amounts, prices, rates, statements, in-transit order
 * data, lists of text/value items, announcement documents and per-channel buy and sell flags.
 * Three nested static classes model the list elements: InfoItem for text/value pairs, Pdf for
 * documents and TradeDetail for channel permissions. Most accessors pass stored values straight
 * through, but getPdfs filters the stored documents on every call, and transit_order_cnt starts as
 * "0" instead of null.
 */
package com.melritec.market.mvp.model.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FundDealInfo {

    /**
     * A single text and value pair; both are plain Strings with no formatting, and either may be
     * null when unset.
     */
    public static class InfoItem {

        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class Pdf {

        private int announcement_type;

        /**
         * Package-private static readers that return the raw link and name fields; getPdfs uses
         * them so that filtering sees the stored name, not the "" substitute from getName. The
         * argument must not be null, since the field is read directly.
         */
        static String linkOf(Pdf pdf) {
            return pdf.link;
        }

        static String nameOf(Pdf pdf) {
            return pdf.name;
        }

        private String link;
        private String name;

        public int getAnnouncement_type() {
            return announcement_type;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returns "" instead of null so display code can use the name directly; getLink has no
         * such substitute and can still return null.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setAnnouncement_type(int announcement_type) {
            this.announcement_type = announcement_type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Per-channel permissions; the two booleans default to false, so a channel whose flags were
     * never set reads as supporting neither buying nor selling.
     */
    public static class TradeDetail {

        private String account_channel;
        private boolean support_buy;
        private boolean support_sell;

        public String getAccount_channel() {
            return account_channel;
        }

        public boolean isSupport_buy() {
            return support_buy;
        }

        public boolean isSupport_sell() {
            return support_sell;
        }

        public void setAccount_channel(String account_channel) {
            this.account_channel = account_channel;
        }

        public void setSupport_buy(boolean support_buy) {
            this.support_buy = support_buy;
        }

        public void setSupport_sell(boolean support_sell) {
            this.support_sell = support_sell;
        }
    }

    /**
     * Both actions and dividend hold InfoItem pairs; their getters return the stored list itself,
     * which can be null and is not copied.
     */
    private List<InfoItem> actions;

    private String additional_purchase_amount;

    private String available_amount;

    private String bid_price;

    private String buy_statement;

    private String code;

    private String currency;

    private String dealing_date;

    private String fund_name;

    private String min_hold_cash;

    private String min_hold_share;

    private String min_sell_amount;

    private String min_sell_share;

    private String purchase_amount;

    private String purchase_rate;

    private String sell_statement;

    private String transit_amount;

    /**
     * Starts as the string "0" so the count reads as zero before any value is set;
     * setTransit_order_cnt can still replace it with null. It is text, so callers must parse it
     * before doing arithmetic.
     */
    private String transit_order_cnt = "0";

    private String transit_order_id;

    private String redemption_rate;

    private List<InfoItem> dividend;

    private List<Pdf> pdfs;

    /**
     * An int, so it reads 0 when unset rather than signalling absence.
     */
    private int unit_decimal_places;

    private String risk_disclosure_tip;

    public List<InfoItem> getActions() {
        return actions;
    }

    public String getAdditional_purchase_amount() {
        return additional_purchase_amount;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    public String getBid_price() {
        return bid_price;
    }

    public String getBuy_statement() {
        return buy_statement;
    }

    public String getCode() {
        return code;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDealing_date() {
        return dealing_date;
    }

    public List<InfoItem> getDividend() {
        return dividend;
    }

    public String getFund_name() {
        return fund_name;
    }

    public String getMin_hold_cash() {
        return min_hold_cash;
    }

    public String getMin_hold_share() {
        return min_hold_share;
    }

    public String getMin_sell_amount() {
        return min_sell_amount;
    }

    public String getMin_sell_share() {
        return min_sell_share;
    }

    /**
     * Builds a new list on every call, keeping only documents whose link and name are both
     * non-empty per TextUtils.isEmpty, which treats null and "" alike, and keeping their stored
     * order. A null stored list yields an empty list, never null. For example, stored entries
     * A(link "a", name "x"), B(link "", name "y") and C(link "c", name null) give [A]. Changes to
     * the returned list do not reach the stored one, but the Pdf objects inside are shared.
     */
    public List<Pdf> getPdfs() {
        List<Pdf> validPdfs = new ArrayList<>();
        if (pdfs != null) {
            for (Pdf pdf : pdfs) {
                if (!TextUtils.isEmpty(Pdf.linkOf(pdf)) && !TextUtils.isEmpty(Pdf.nameOf(pdf))) {
                    validPdfs.add(pdf);
                }
            }
        }
        return validPdfs;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public String getPurchase_rate() {
        return purchase_rate;
    }

    public String getRedemption_rate() {
        return redemption_rate;
    }

    public String getRisk_disclosure_tip() {
        return risk_disclosure_tip;
    }

    public String getSell_statement() {
        return sell_statement;
    }

    public List<TradeDetail> getTrade_details() {
        return trade_details;
    }

    public String getTransit_amount() {
        return transit_amount;
    }

    public String getTransit_order_cnt() {
        return transit_order_cnt;
    }

    public String getTransit_order_id() {
        return transit_order_id;
    }

    public int getUnit_decimal_places() {
        return unit_decimal_places;
    }

    public void setActions(List<InfoItem> actions) {
        this.actions = actions;
    }

    public void setAdditional_purchase_amount(String additional_purchase_amount) {
        this.additional_purchase_amount = additional_purchase_amount;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }

    public void setBid_price(String bid_price) {
        this.bid_price = bid_price;
    }

    public void setBuy_statement(String buy_statement) {
        this.buy_statement = buy_statement;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDealing_date(String dealing_date) {
        this.dealing_date = dealing_date;
    }

    public void setDividend(List<InfoItem> dividend) {
        this.dividend = dividend;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    public void setMin_hold_cash(String min_hold_cash) {
        this.min_hold_cash = min_hold_cash;
    }

    public void setMin_hold_share(String min_hold_share) {
        this.min_hold_share = min_hold_share;
    }

    public void setMin_sell_amount(String min_sell_amount) {
        this.min_sell_amount = min_sell_amount;
    }

    public void setMin_sell_share(String min_sell_share) {
        this.min_sell_share = min_sell_share;
    }

    /**
     * Stores the given list as is; filtering happens only when getPdfs is read, so entries with an
     * empty link or name stay in the field.
     */
    public void setPdfs(List<Pdf> pdfs) {
        this.pdfs = pdfs;
    }

    public void setPurchase_amount(String purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public void setPurchase_rate(String purchase_rate) {
        this.purchase_rate = purchase_rate;
    }

    public void setRedemption_rate(String redemption_rate) {
        this.redemption_rate = redemption_rate;
    }

    public void setRisk_disclosure_tip(String risk_disclosure_tip) {
        this.risk_disclosure_tip = risk_disclosure_tip;
    }

    public void setSell_statement(String sell_statement) {
        this.sell_statement = sell_statement;
    }

    public void setTrade_details(List<TradeDetail> trade_details) {
        this.trade_details = trade_details;
    }

    public void setTransit_amount(String transit_amount) {
        this.transit_amount = transit_amount;
    }

    public void setTransit_order_cnt(String transit_order_cnt) {
        this.transit_order_cnt = transit_order_cnt;
    }

    public void setTransit_order_id(String transit_order_id) {
        this.transit_order_id = transit_order_id;
    }

    public void setUnit_decimal_places(int unit_decimal_places) {
        this.unit_decimal_places = unit_decimal_places;
    }

    /**
     * Declared at the end of the class but read and written like the other fields; the getter
     * returns the stored list, which is null until setTrade_details is called.
     */
    private List<TradeDetail> trade_details;
}

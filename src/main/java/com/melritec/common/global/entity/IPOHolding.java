/*
 * Serializable record of one IPO subscription and its allotment, kept as strings with public
 * fields. Several getters fill gaps from other fields: getAmount falls back to lot_win_qty,
 * getCurrency and getMarket fall back to StockMarketUtils lookups on counter_id, and getValue
 * computes a value when none is stored. init copies a share card's IPOWinStock into the record.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.share.ThirdShareIPOWinView;
import com.melritec.core.uitls.NumberUtils;

import java.io.Serializable;

public class IPOHolding implements Serializable {

    /**
     * The fields are public, so direct reads skip the fallbacks that the getters below apply.
     */
    public String id;
    public String code;
    public String name;

    public String ipo_price;
    public String lot_win_qty;
    public String created_at;
    public String status;
    public String counter_id;
    public String qty;
    public String amount;//中签金额
    public String currency;
    public String market;
    public String method;
    public String sub_amount;
    public String sub_qty;
    public String value;// 市值


    /**
     * An empty or null amount returns lot_win_qty unchanged, so the result may be null when both
     * are missing.
     */
    public String getAmount() {
        if (TextUtils.isEmpty(amount)) {
            return lot_win_qty;
        }
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Only when currency is empty is the code worked out from counter_id; a stored value always
     * wins.
     */
    public String getCurrency() {
        if (TextUtils.isEmpty(currency)) {
            return StockMarketUtils.getCurrencyCode(counter_id);
        }
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getIpo_price() {
        return ipo_price;
    }

    public String getLot_win_qty() {
        return lot_win_qty;
    }

    /**
     * Same rule as getCurrency: a stored market wins, otherwise StockMarketUtils derives it from
     * counter_id.
     */
    public String getMarket() {
        if (TextUtils.isEmpty(market)) {
            return StockMarketUtils.getMarketCode(counter_id);
        }
        return market;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getQty() {
        return qty;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_amount() {
        return sub_amount;
    }

    public String getSub_qty() {
        return sub_qty;
    }

    /**
     * Joins sub_amount and the stored currency field with one space; it reads the field directly,
     * so getCurrency's counter_id fallback is not used here.
     */
    public String getTotal_amount() {
        return String.format("%s %s", sub_amount, currency);
    }

    /**
     * When value is empty it is computed: lot_win_qty "1000" and ipo_price "3.5" give 3500.0,
     * which NumberUtils.formatDecimal formats with 2 as its argument, followed by a space and the
     * stored currency field. A stored value is returned as is.
     */
    public String getValue() {
        if (TextUtils.isEmpty(value)) {
            double data = NumberUtils.toDouble(lot_win_qty) * NumberUtils.toDouble(ipo_price);
            return String.format("%s %s", NumberUtils.formatDecimal(data, 2), currency);
        }
        return value;
    }

    /**
     * Copies only code, name, amount, value, status, market and sub_qty; all other fields keep
     * their values, and a null argument changes nothing.
     */
    public void init(ThirdShareIPOWinView.IPOWinStock data) {
        if (data != null) {
            this.code = data.code;
            this.name = data.name;
            this.amount = data.amount;
            this.value = data.value;
            this.status = data.status;
            this.market = data.market;
            this.sub_qty = data.sub_qty;
        }
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpo_price(String ipo_price) {
        this.ipo_price = ipo_price;
    }

    public void setLot_win_qty(String lot_win_qty) {
        this.lot_win_qty = lot_win_qty;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_amount(String sub_amount) {
        this.sub_amount = sub_amount;
    }

    public void setSub_qty(String sub_qty) {
        this.sub_qty = sub_qty;
    }

    public void setValue(String value) {
        this.value = value;
    }


}

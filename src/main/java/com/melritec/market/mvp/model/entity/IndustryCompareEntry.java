/*
 * Holds one stock's row in an industry comparison: its market and counter id, quote figures,
 * balance-sheet and valuation ratios kept as strings, a chart color, and attached history points
 * and K-line lists. IndustryComparesEntry.initColor reads counter_id and color from these entries
 * and rewrites color, so the two classes must stay in step when either changes. Every numeric
 * figure is a String, so callers must parse it before doing arithmetic and must handle null or
 * non-numeric text themselves. Nothing here validates or converts values.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockKLine;

import java.util.ArrayList;
import java.util.List;

public class IndustryCompareEntry {

    /**
     * Starts true, so a freshly built entry counts as checked until setChecked(false) is called.
     */
    private boolean checked = true;
    private String market;
    /**
     * Key that initColor uses to match this entry against the previous list. Two entries that
     * share a counter id and appeared before both receive the same carried-over color.
     */
    private String counter_id;

    /**
     * Quote values kept as text, so decimal places and formatting come from whatever filled the
     * entry, not from this class.
     */
    private String price_close;
    private String turnover;
    private String volume;

    /**
     * Financial statement figures, also raw strings, with no unit or scale recorded here.
     */
    private String assets;
    private String liabilities;
    private String liabilities_assets;
    private String sales;
    private String net_income;

    /**
     * Current valuation ratios. The per-date pe, pb and ps series is kept separately in history as
     * IndustryCompareModel items.
     */
    private String market_value;
    private String bps;
    private String pb;
    private String pe;
    private String ps;

    /**
     * Return and dividend figures, stored as received.
     */
    private String roe;
    private String roa;
    private String dps;

    private String div_yld;
    private String sales_ps;
    private String net_margin;
    private String leverage;
    private String div_payout_ratio;
    private String five_y_avg_dps;
    private String eps;

    /**
     * Set by IndustryComparesEntry.initColor, which gives a palette value from 1 to 6 while one is
     * free. Otherwise it gives the entry's position plus one, so values above 6 can appear in
     * lists longer than six. It stays 0 until assigned.
     */
    private int color;
    private String name;
    private String currency;

    /**
     * Both flags start true. They are plain switches with no effect inside this class and are read
     * back only through their getters.
     */
    private boolean baseDataEnabled = true;
    private boolean quoteDataEnabled = true;

    /**
     * Declared as ArrayList rather than List, so setHistory accepts only ArrayList instances. It
     * is null until set.
     */
    private ArrayList<IndustryCompareModel> history;
    /**
     * K-line series for this entry, null until setStocks is called.
     */
    private List<StockKLine> stocks;

    public String getAssets() {
        return assets;
    }

    public String getBps() {
        return bps;
    }

    public int getColor() {
        return color;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDiv_payout_ratio() {
        return div_payout_ratio;
    }

    public String getDiv_yld() {
        return div_yld;
    }

    public String getDps() {
        return dps;
    }

    public String getEps() {
        return eps;
    }

    public String getFive_y_avg_dps() {
        return five_y_avg_dps;
    }

    public ArrayList<IndustryCompareModel> getHistory() {
        return history;
    }

    public String getLeverage() {
        return leverage;
    }

    public String getLiabilities() {
        return liabilities;
    }

    public String getLiabilities_assets() {
        return liabilities_assets;
    }

    public String getMarket() {
        return market;
    }

    public String getMarket_value() {
        return market_value;
    }

    public String getName() {
        return name;
    }

    public String getNet_income() {
        return net_income;
    }

    public String getNet_margin() {
        return net_margin;
    }

    public String getPb() {
        return pb;
    }

    public String getPe() {
        return pe;
    }

    public String getPrice_close() {
        return price_close;
    }

    public String getPs() {
        return ps;
    }

    public String getRoa() {
        return roa;
    }

    public String getRoe() {
        return roe;
    }

    public String getSales() {
        return sales;
    }

    public String getSales_ps() {
        return sales_ps;
    }

    public List<StockKLine> getStocks() {
        return stocks;
    }

    public String getTurnover() {
        return turnover;
    }

    public String getVolume() {
        return volume;
    }

    public boolean isBaseDataEnabled() {
        return baseDataEnabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isQuoteDataEnabled() {
        return quoteDataEnabled;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public void setBaseDataEnabled(boolean baseDataEnabled) {
        this.baseDataEnabled = baseDataEnabled;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiv_payout_ratio(String div_payout_ratio) {
        this.div_payout_ratio = div_payout_ratio;
    }

    public void setDiv_yld(String div_yld) {
        this.div_yld = div_yld;
    }

    public void setDps(String dps) {
        this.dps = dps;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public void setFive_y_avg_dps(String five_y_avg_dps) {
        this.five_y_avg_dps = five_y_avg_dps;
    }

    public void setHistory(ArrayList<IndustryCompareModel> history) {
        this.history = history;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLiabilities(String liabilities) {
        this.liabilities = liabilities;
    }

    public void setLiabilities_assets(String liabilities_assets) {
        this.liabilities_assets = liabilities_assets;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNet_income(String net_income) {
        this.net_income = net_income;
    }

    public void setNet_margin(String net_margin) {
        this.net_margin = net_margin;
    }

    public void setPb(String pb) {
        this.pb = pb;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public void setPrice_close(String price_close) {
        this.price_close = price_close;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setQuoteDataEnabled(boolean quoteDataEnabled) {
        this.quoteDataEnabled = quoteDataEnabled;
    }

    public void setRoa(String roa) {
        this.roa = roa;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setSales_ps(String sales_ps) {
        this.sales_ps = sales_ps;
    }

    public void setStocks(List<StockKLine> stocks) {
        this.stocks = stocks;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}

/*
 * Models a supply-chain response as a plain data object filled from JSON: an access string and
 * message, one CurrentIndex record, and a list of StockSupplyInfo items. fastjson fills the list
 * from either its own key or supply_chains. CurrentIndex carries the same financial fields as
 * StockSupplyInfo, all as strings. Its currency-taking getters turn a stored amount into a string
 * in another currency through CurrencyManager, using the record's own currency field as the source
 * side.
 */
package com.melritec.market.mvvm.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.mvp.model.entity.AccessMsg;

import java.util.List;

public class StockSupplyData {

    private String access;
    private AccessMsg access_msg;
    private CurrentIndex current;
    /**
     * alternateNames lets fastjson also read this list from a supply_chains key, so a payload
     * using either name fills the same field; the accessors keep the name list.
     */
    @JSONField(alternateNames = {"supply_chains"})
    private List<StockSupplyInfo> list;

    public String getAccess() {
        return access;
    }

    public AccessMsg getAccess_msg() {
        return access_msg;
    }

    public CurrentIndex getCurrent() {
        return current;
    }

    public List<StockSupplyInfo> getList() {
        return list;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setAccess_msg(AccessMsg access_msg) {
        this.access_msg = access_msg;
    }

    public void setCurrent(CurrentIndex current) {
        this.current = current;
    }

    public void setList(List<StockSupplyInfo> list) {
        this.list = list;
    }


    /**
     * Shares its field names and the three currency-conversion methods with StockSupplyInfo, but
     * the two are separate classes, so a change to one is not picked up by the other.
     */
    public static class CurrentIndex {

        /**
         * Every figure is kept as the raw string received; only net_income, sales and total_assets
         * get a parsing path, through the currency-taking getters below.
         */
        private String roe;
        private String pe;
        private String total_assets;
        private String leverage;
        private String debt_assets_ratio;
        private String asset_turn;
        private String net_income;
        private String net_profit_margin;
        private String sales;
        private String currency;
        private String counter_id;
        private String market;
        private String name;

        public String getAsset_turn() {
            return asset_turn;
        }

        public String getCounter_id() {
            return counter_id;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDebt_assets_ratio() {
            return debt_assets_ratio;
        }

        /**
         * Joins market and name with one space; string concatenation turns a null field into the
         * text "null".
         */
        public String getFullMarketName() {
            return market + " " + name;
        }

        public String getLeverage() {
            return leverage;
        }

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public String getNet_income() {
            return net_income;
        }

        public String getNet_profit_margin() {
            return net_profit_margin;
        }

        public String getPe() {
            return pe;
        }

        public String getRoe() {
            return roe;
        }

        public String getSales() {
            return sales;
        }

        public String getTotal_assets() {
            return total_assets;
        }

        public void setAsset_turn(String asset_turn) {
            this.asset_turn = asset_turn;
        }

        public void setCounter_id(String counter_id) {
            this.counter_id = counter_id;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDebt_assets_ratio(String debt_assets_ratio) {
            this.debt_assets_ratio = debt_assets_ratio;
        }

        public void setLeverage(String leverage) {
            this.leverage = leverage;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNet_income(String net_income) {
            this.net_income = net_income;
        }

        public void setNet_profit_margin(String net_profit_margin) {
            this.net_profit_margin = net_profit_margin;
        }

        public void setPe(String pe) {
            this.pe = pe;
        }

        public void setRoe(String roe) {
            this.roe = roe;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setTotal_assets(String total_assets) {
            this.total_assets = total_assets;
        }

        /**
         * 转换货币单位
         */
        public String getNet_income(String currency) {
            // Parses net_income with NumberUtils.parseBigDecimal, converts it from this record's
            // currency to the requested one, and returns BigDecimal.toString, which is not
            // formatted for display. The argument names only the target currency; the source
            // always comes from getCurrency().
            return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(net_income), getCurrency(), currency).toString();
        }

        /**
         * 转换货币单位
         */
        public String getSales(String currency) {
            // Same parse, convert and toString path as the net income overload, applied to sales.
            return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(sales), getCurrency(), currency).toString();
        }


        /**
         * 转换货币单位
         */
        public String getTotal_assets(String currency) {
            // Same path for total_assets; the no-argument getter still returns the unconverted
            // string.
            return CurrencyManager.getInstance().convertBySide(NumberUtils.parseBigDecimal(total_assets), getCurrency(), currency).toString();
        }
    }
}

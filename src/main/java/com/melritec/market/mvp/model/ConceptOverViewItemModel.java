/*
 * Holds one concept row of an overview: its name, code and counter id, plus financial figures kept
 * as strings. Each of the four *_percent getters cleans its value when read. It cuts the text at
 * the first percent sign, trims it, and writes the result back into the field, so later reads and
 * clones see the stripped text. Every other accessor just stores or returns its value. clone makes
 * a shallow field-by-field copy.
 */
package com.melritec.market.mvp.model;

/**
 * @描述: 概念总览 概念列表 item model
 */
public class ConceptOverViewItemModel implements Cloneable{

    private int length;
    private String market_value;

    public int getLength() {
        return length;
    }

    public String getMarket_value() {
        return market_value;
    }

    /**
     * The field must be set before this is called, because contains is called on it directly.
     * Example: "12.5 %" splits on "%" to "12.5 ", trims to "12.5", and that replaces the field. A
     * value with no "%" is returned unchanged.
     */
    public String getMarket_value_percent() {
        if(market_value_percent.contains("%")){
            this.market_value_percent = this.market_value_percent.split("%")[0].trim();
        }
        return market_value_percent;
    }
    /**
     * Its getter rewrites it in place, so the raw value from the setter is lost once the getter
     * has run.
     */
    private String market_value_percent;
    private String name;
    private String code;
    private String counter_id;

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public String getName() {
        return name;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public String getNet_profit_percent() {
        // Follows the same rule as getMarket_value_percent; for example "-3.2%" becomes "-3.2" and
        // is stored back.
        if(net_profit_percent.contains("%")){
            this.net_profit_percent = this.net_profit_percent.split("%")[0].trim();
        }
        return net_profit_percent;
    }

    public String getOperating_revenue() {
        return operating_revenue;
    }

    public String getOperating_revenue_percent() {
        // Applies the same rewrite-on-read rule, so the field must be set before the first read.
        if(operating_revenue_percent.contains("%")){
            this.operating_revenue_percent = this.operating_revenue_percent.split("%")[0].trim();
        }
        return operating_revenue_percent;
    }

    public String getOperating_revenue_yoy() {
        return operating_revenue_yoy;
    }

    public String getPe() {
        return pe;
    }

    public String getPrev_close() {
        return prev_close;
    }

    public String getRoe() {
        return roe;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public String getTotal_assets_percent() {
        // Applies the same cut at the first "%" and trim, with the result stored back into the
        // field.
        if(total_assets_percent.contains("%")){
            this.total_assets_percent = this.total_assets_percent.split("%")[0].trim();
        }
        return total_assets_percent;
    }

    private String net_profit;
    private String net_profit_percent;
    private String operating_revenue;
    private String operating_revenue_percent;
    private String operating_revenue_yoy;
    private String pe;
    private String prev_close;
    private String roe;
    private String total_assets;
    private String total_assets_percent;
    private String last_done;

    public String getLast_done() {
        return last_done;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    public void setMarket_value_percent(String market_value_percent) {
        this.market_value_percent = market_value_percent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }

    public void setNet_profit_percent(String net_profit_percent) {
        this.net_profit_percent = net_profit_percent;
    }

    public void setOperating_revenue(String operating_revenue) {
        this.operating_revenue = operating_revenue;
    }

    public void setOperating_revenue_percent(String operating_revenue_percent) {
        this.operating_revenue_percent = operating_revenue_percent;
    }

    public void setOperating_revenue_yoy(String operating_revenue_yoy) {
        this.operating_revenue_yoy = operating_revenue_yoy;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public void setPrev_close(String prev_close) {
        this.prev_close = prev_close;
    }

    public void setRoe(String roe) {
        this.roe = roe;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public void setTotal_assets_percent(String total_assets_percent) {
        this.total_assets_percent = total_assets_percent;
    }

    /**
     * Works because the class implements Cloneable, so Object.clone does not throw. The copy
     * shares the same String instances, which is harmless because strings are immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

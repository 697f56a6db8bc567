/*
 * Holds three fund figures (net asset value, unit profit and yearly profit rate) as unparsed
 * strings behind getters and setters, so any numeric parsing or formatting is left to whoever
 * reads them.
 */
package com.melritec.wealth.mvp.model.entity;

public class MMFInfo {

    private String net_asset_value;

    private String unit_profit;

    private String yearly_profit_rate;

    public String getNet_asset_value() {
        return net_asset_value;
    }

    public String getUnit_profit() {
        return unit_profit;
    }

    public String getYearly_profit_rate() {
        return yearly_profit_rate;
    }

    public void setNet_asset_value(String net_asset_value) {
        this.net_asset_value = net_asset_value;
    }

    public void setUnit_profit(String unit_profit) {
        this.unit_profit = unit_profit;
    }

    public void setYearly_profit_rate(String yearly_profit_rate) {
        this.yearly_profit_rate = yearly_profit_rate;
    }
}

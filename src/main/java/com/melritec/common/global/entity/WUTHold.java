/*
 * Carries one holding entry as public fields. Amounts, prices and units are strings,
 * recent_trading_day is a long, and idleMoney is a boolean flag with no logic attached.
 */
package com.melritec.common.global.entity;

public class WUTHold {
    public String counter_id;
    public String sum_recent_profit;
    public String markets_ratio;
    public String amount;
    public String holding_profit;
    public String price_time;
    public long recent_trading_day;
    public String recent_profit;
    public String currency;
    public String cost;
    public String name;
    public String close_price;
    public String holding_units;
    public String freeze_units;
    public boolean idleMoney;
}

/*
 * Public string fields for one industry and its leading stock, all null until assigned.
 */
package com.melritec.market.mvp.model;

public class MarketIndustry {
    public String counter_id;
    public String name;
    public String chg;
    public String leading_name;
    public String leading_counter_id;
    public String leading_chg;
    public String leading_last_done;
}

/*
 * Plain holder for one concept or stock entry with public fields. Prices, rates, inflow and market
 * values are kept as strings, so callers must parse them before doing arithmetic.
 */
package com.melritec.market.mvp.model.entity;

public class Concept {
    public String counter_id;
    public String code;
    public boolean delay;
    public String last_done;
    public String trade_status;
    public String turnover_rate;
    public String prev_close;
    public String[] tags;
    public String concept_id;
    public String inflow;
    public String total_balance;

    public String market;
    public String market_cap;
    public String name;
    public String intro;
}

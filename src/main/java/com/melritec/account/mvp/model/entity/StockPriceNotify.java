/*
 * Plain holder of public, mutable fields with no logic or validation; it has the same fields as
 * StockPriceParam plus a name.
 */
package com.melritec.account.mvp.model.entity;

public class StockPriceNotify {
    public int id;
    public String name;
    public String market;
    public String counter_id;
    public int type;
    public int direction;
    public String value;
    public int frequency;
    public int enabled;

}

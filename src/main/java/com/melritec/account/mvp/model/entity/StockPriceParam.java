/*
 * Public-field data holder with the same fields as StockPriceNotify except name; it has no
 * behavior.
 */
package com.melritec.account.mvp.model.entity;

public class StockPriceParam {
    public int id;
    public String market;
    public String counter_id;
    public int type;
    public int direction;
    public String value;
    public int frequency;
    public int enabled;

}

/*
 * Holds a currency together with five value and order figures, all as public strings with no
 * behavior.
 */
package com.melritec.common.global.entity;

public class WUTItem {
    public String currency;

    public String pending_sold_value;
    public String holding_value;
    public String pending_buy_value;
    public String pending_sold_orders;
    public String pending_buy_orders;
}

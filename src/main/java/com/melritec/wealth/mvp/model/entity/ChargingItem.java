/*
 * A named charge, with its amount kept as the received string.
 */
package com.melritec.wealth.mvp.model.entity;

public class ChargingItem {
    public String name;
    public String amount;
}

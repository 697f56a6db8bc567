/*
 * A total amount in one currency, with both values kept as strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class ConvertUnliquidated {
    public String currency;
    public String total_amount;
}

/*
 * An available amount in one currency, with both values kept as strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class ConvertAvailable {
    public String currency;
    public String available_amount;
}

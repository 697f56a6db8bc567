/*
 * Plain holder for an amount and its currency, both kept as strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class ATMAsset {
    public String amount; // 总资产
    public String currency; // 币种
}

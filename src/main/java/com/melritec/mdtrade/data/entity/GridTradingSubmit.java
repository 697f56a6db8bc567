/*
 * Carries one order id field for a grid trading submission.
 */
package com.melritec.mdtrade.data.entity;

public class GridTradingSubmit {
    public String order_id;
}

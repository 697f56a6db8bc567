/*
 * Holds one dividend record: its record, payment and ex dates as strings, plus a description and
 * counter_id.
 */
package com.melritec.market.mvp.model.entity;

public class DividendDetail {
    public String record_date;
    public String payment_date;
    public String desc;
    public String ex_date;
    public String counter_id;
}

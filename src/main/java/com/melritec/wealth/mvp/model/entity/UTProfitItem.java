/*
 * Same shape as MMFProfitItem, except the date is held as a long rather than a string.
 */
package com.melritec.wealth.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * {
 * "currency":"HKD",
 * "date":"20190424",
 * "value":"0.00"
 * }
 */
public class UTProfitItem {

    public String currency;

    /**
     * fastjson reads it from either "date" or "dt".
     */
    @JSONField(alternateNames = {"date", "dt"})
    public long date;

    @JSONField(alternateNames = {"value", "amount"})
    public String value;

}

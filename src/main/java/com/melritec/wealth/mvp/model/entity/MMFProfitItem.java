/*
 * One dated profit entry read by fastjson; both its date and its value stay strings.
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
public class MMFProfitItem {

    public String currency;

    /**
     * Accepts the key "date" or the key "dt".
     */
    @JSONField(alternateNames = {"date", "dt"})
    public String date;

    /**
     * Accepts the key "value" or the key "amount".
     */
    @JSONField(alternateNames = {"value", "amount"})
    public String value;

}

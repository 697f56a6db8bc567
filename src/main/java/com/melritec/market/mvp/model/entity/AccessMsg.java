/*
 * Holds four string values, forbidden, limit, trys and visitor, filled through fastjson, which
 * maps the JSON key "try" onto trys.
 */
package com.melritec.market.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AccessMsg {

    private String forbidden;
    private String limit;
    // "try" is a Java keyword, so the JSON key is mapped onto this field
    @JSONField(alternateNames = "try")
    private String trys;
    private String visitor;

    public String getForbidden() {
        return forbidden;
    }

    public String getLimit() {
        return limit;
    }

    /**
     * Returns whatever arrived under "try"; like the other three fields it stays a String and is
     * null when never set.
     */
    public String getTrys() {
        return trys;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setForbidden(String forbidden) {
        this.forbidden = forbidden;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setTrys(String trys) {
        this.trys = trys;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}

/*
 * Wraps a public StrikePriceInfo list that is reachable directly or through its getter and setter,
 * and is null until set.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class StrikePriceList {

    public List<StrikePriceInfo> strike_price;

    public List<StrikePriceInfo> getStrike_price() {
        return strike_price;
    }

    public void setStrike_price(List<StrikePriceInfo> strike_price) {
        this.strike_price = strike_price;
    }
}

/*
 * Wraps a list of IPOHolding orders; the getter returns the stored list itself, which stays null
 * until setOrders is called.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.IPOHolding;

import java.util.List;

public class IPOHoldings {

    private List<IPOHolding> orders;

    public List<IPOHolding> getOrders() {
        return orders;
    }

    public void setOrders(List<IPOHolding> orders) {
        this.orders = orders;
    }
}

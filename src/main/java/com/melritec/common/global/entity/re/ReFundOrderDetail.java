/*
 * Wraps a list of FundOrderDetail entries in one holder whose single field is read and replaced
 * through plain accessors, with no copying or checks.
 */
package com.melritec.common.global.entity.re;

import com.melritec.common.global.entity.FundOrderDetail;

import java.util.List;

public class ReFundOrderDetail {
    private List<FundOrderDetail> orders;

    public List<FundOrderDetail> getOrders() {
        return orders;
    }

    public void setOrders(List<FundOrderDetail> orders) {
        this.orders = orders;
    }
}

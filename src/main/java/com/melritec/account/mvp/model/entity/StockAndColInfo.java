/*
 * Groups three interest lists: groups_list and member_list both hold InterestColBean entries,
 * while stock_list holds InterestStockBean entries. Each list is read or replaced whole through
 * its getter and setter, with no copying.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class StockAndColInfo {
    private List<InterestColBean> groups_list;
    private List<InterestColBean> member_list;
    private List<InterestStockBean> stock_list;

    public List<InterestColBean> getGroups_list() {
        return groups_list;
    }

    public void setGroups_list(List<InterestColBean> groups_list) {
        this.groups_list = groups_list;
    }

    public List<InterestColBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<InterestColBean> member_list) {
        this.member_list = member_list;
    }

    public List<InterestStockBean> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<InterestStockBean> stock_list) {
        this.stock_list = stock_list;
    }
}

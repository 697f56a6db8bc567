/*
 * Data holder that groups the rights list, the carousel entries and the commission figures, with
 * plain accessors and no logic.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class AccountRightInfo {
    /**
     * carousels holds AccountRightNormalBean items, a different type from the AccountRightBean
     * items in rights.
     */
    private List<AccountRightNormalBean> carousels;
    /**
     * The saved commission amount and its currency are separate strings, and no formatting or
     * number parsing happens here.
     */
    private String commission_saved_amount;
    private String commission_saved_currency;
    private String commission_text;
    private String right_rule_url;
    /**
     * Both lists are null until set, so callers must check before iterating.
     */
    private List<AccountRightBean> rights;

    public List<AccountRightNormalBean> getCarousels() {
        return carousels;
    }

    public String getCommission_saved_amount() {
        return commission_saved_amount;
    }

    public String getCommission_saved_currency() {
        return commission_saved_currency;
    }

    public String getCommission_text() {
        return commission_text;
    }

    public String getRight_rule_url() {
        return right_rule_url;
    }

    public List<AccountRightBean> getRights() {
        return rights;
    }

    public void setCarousels(List<AccountRightNormalBean> carousels) {
        this.carousels = carousels;
    }

    public void setCommission_saved_amount(String commission_saved_amount) {
        this.commission_saved_amount = commission_saved_amount;
    }

    public void setCommission_saved_currency(String commission_saved_currency) {
        this.commission_saved_currency = commission_saved_currency;
    }

    public void setCommission_text(String commission_text) {
        this.commission_text = commission_text;
    }

    public void setRight_rule_url(String right_rule_url) {
        this.right_rule_url = right_rule_url;
    }

    public void setRights(List<AccountRightBean> rights) {
        this.rights = rights;
    }
}

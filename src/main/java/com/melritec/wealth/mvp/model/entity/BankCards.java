/*
 * Carries a user's bank card list together with the last funding amount, currency and type, plus
 * whether the add-card button should show. It is a plain holder with accessors and no logic.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class BankCards {
    /**
     * No default is assigned, so this stays null until set.
     */
    private List<BankCard> list;
    private int last_funding;
    private String last_funding_currency;
    private int last_funding_type;
    private boolean show_add_card_button;

    public int getLast_funding() {
        return last_funding;
    }

    public void setLast_funding(int last_funding) {
        this.last_funding = last_funding;
    }

    public String getLast_funding_currency() {
        return last_funding_currency;
    }

    public void setLast_funding_currency(String last_funding_currency) {
        this.last_funding_currency = last_funding_currency;
    }

    public int getLast_funding_type() {
        return last_funding_type;
    }

    public void setLast_funding_type(int last_funding_type) {
        this.last_funding_type = last_funding_type;
    }


    public List<BankCard> getList() {
        return list;
    }

    public void setList(List<BankCard> list) {
        this.list = list;
    }

    public boolean isShow_add_card_button() {
        return show_add_card_button;
    }

    public void setShow_add_card_button(boolean show_add_card_button) {
        this.show_add_card_button = show_add_card_button;
    }
}

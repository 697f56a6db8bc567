/*
 * Plain data record for one channel: identifiers, platform name, currency and money figures, each
 * with a getter and setter and no other logic.
 */
package com.melritec.libnews.entity;

public class ChannelInfos {
    private String channel_id;
    /**
     * A primitive boolean, so it reads false until set; the getter is named isIs_balance because
     * JavaBean naming adds "is" to a boolean property called is_balance.
     */
    private boolean is_balance;
    private String currency;
    private String plat_id;
    /**
     * balance and paid_amount are kept as strings, so nothing is parsed or rounded here; callers
     * must convert them before doing arithmetic.
     */
    private String balance;
    private String plat_name;
    private String paid_amount;

    public String getBalance() {
        return balance;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isIs_balance() {
        return is_balance;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getPlat_id() {
        return plat_id;
    }

    public String getPlat_name() {
        return plat_name;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setIs_balance(boolean is_balance) {
        this.is_balance = is_balance;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPlat_id(String plat_id) {
        this.plat_id = plat_id;
    }

    public void setPlat_name(String plat_name) {
        this.plat_name = plat_name;
    }
}

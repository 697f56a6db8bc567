/*
 * Holds a social wallet's amounts: available, conch, group income, topic income and total income.
 * Every amount is kept as a String exactly as set, so no arithmetic or formatting happens here and
 * callers must parse the values themselves. Nothing checks that total_income agrees with the other
 * incomes.
 */
package com.melritec.libnews.entity;

public class SocialWallet {
    private String available_amount;
    private String conch_amount;
    private String group_income;
    private String topic_income;
    private String total_income;

    public String getAvailable_amount() {
        return available_amount;
    }

    public String getConch_amount() {
        return conch_amount;
    }

    public String getGroup_income() {
        return group_income;
    }

    public String getTopic_income() {
        return topic_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }

    public void setConch_amount(String conch_amount) {
        this.conch_amount = conch_amount;
    }

    public void setGroup_income(String group_income) {
        this.group_income = group_income;
    }

    public void setTopic_income(String topic_income) {
        this.topic_income = topic_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }
}

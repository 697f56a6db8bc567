/*
 * Describes one subscription option through private fields with getters and setters: a key and int
 * value, a tag with its color, limits and step, fee, financing fee rate, deadline, currency, batch
 * id, remaining amount, and the two flags is_enough and selected. There is no logic beyond storing
 * and returning fields. Every amount and rate is held as a String, so any comparison or sum needs
 * parsing by the caller.
 */
package com.melritec.market.mvp.model.entity;

public class DealIPOSubscribeType {

    /**
     * As an int it reads 0 until setValue is called.
     */
    private int value;
    private String key;
    private String tag;
    /**
     * min, max and multiple are strings, not numbers, so range and step checks must parse them
     * first and handle null or non-numeric text.
     */
    private String min;
    private String max;
    private String currency;
    private String multiple;
    private String fee;
    private String deadline;
    private String finance_fee_rate;
    private String tag_color;
    private String batch_id;
    private String remaining_amount;
    /**
     * A primitive boolean, so it reads false until setIs_enough stores true.
     */
    private boolean is_enough;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean selected = false;

    public String getBatch_id() {
        return batch_id;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getFee() {
        return fee;
    }

    public String getFinance_fee_rate() {
        return finance_fee_rate;
    }

    public String getKey() {
        return key;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    public String getMultiple() {
        return multiple;
    }

    public String getRemaining_amount() {
        return remaining_amount;
    }

    public String getTag() {
        return tag;
    }

    public String getTag_color() {
        return tag_color;
    }

    public int getValue() {
        return value;
    }

    public boolean isIs_enough() {
        return is_enough;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBatch_id(String batch_id) {
        this.batch_id = batch_id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFinance_fee_rate(String finance_fee_rate) {
        this.finance_fee_rate = finance_fee_rate;
    }

    public void setIs_enough(boolean is_enough) {
        this.is_enough = is_enough;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public void setRemaining_amount(String remaining_amount) {
        this.remaining_amount = remaining_amount;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

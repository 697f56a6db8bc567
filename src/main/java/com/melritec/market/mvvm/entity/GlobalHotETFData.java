/*
 * Holds one ETF category row together with its leading fund's name, id, last price and change, all
 * as strings, and defines value equality over all six fields. equals and hashCode read the same
 * fields, so two rows with identical text compare equal and hash alike, which hash-based
 * collections rely on, while a change to any single field makes the row differ.
 */
package com.melritec.market.mvvm.entity;

import java.util.Objects;

public class GlobalHotETFData {
    private String etf_category_name;
    private String etf_category_id;
    private String leading_name;
    private String leading_counter_id;
    private String leading_last_done;
    private String leading_chg;
    public String getEtf_category_name() {
        return etf_category_name;
    }

    public String getEtf_category_id() {
        return etf_category_id;
    }

    public String getLeading_name() {
        return leading_name;
    }

    public String getLeading_counter_id() {
        return leading_counter_id;
    }

    public String getLeading_last_done() {
        return leading_last_done;
    }

    public String getLeading_chg() {
        return leading_chg;
    }

    public void setEtf_category_name(String etf_category_name) {
        this.etf_category_name = etf_category_name;
    }

    public void setEtf_category_id(String etf_category_id) {
        this.etf_category_id = etf_category_id;
    }

    public void setLeading_name(String leading_name) {
        this.leading_name = leading_name;
    }

    public void setLeading_counter_id(String leading_counter_id) {
        this.leading_counter_id = leading_counter_id;
    }

    public void setLeading_last_done(String leading_last_done) {
        this.leading_last_done = leading_last_done;
    }

    public void setLeading_chg(String leading_chg) {
        this.leading_chg = leading_chg;
    }


    /**
     * The exact class is compared through getClass, so a subclass instance never equals a
     * GlobalHotETFData; Objects.equals counts two null fields as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GlobalHotETFData that = (GlobalHotETFData)o;
        return Objects.equals(etf_category_name, that.etf_category_name) && Objects.equals(etf_category_id, that.etf_category_id) && Objects.equals(leading_name, that.leading_name) && Objects.equals(leading_counter_id, that.leading_counter_id) && Objects.equals(leading_last_done, that.leading_last_done) && Objects.equals(leading_chg, that.leading_chg);
    }

    /**
     * Folds the fields in declaration order, starting from etf_category_name's hash (0 if null)
     * and, for each later field, multiplying the running value by 31 before adding that field's
     * hash. If the first two fields hash to 1 and 2, the value is 31*1+2=33 after the second step.
     * Field order therefore matters, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = etf_category_name != null ? etf_category_name.hashCode() : 0;
        result = 31 * result + (etf_category_id != null ? etf_category_id.hashCode() : 0);
        result = 31 * result + (leading_name != null ? leading_name.hashCode() : 0);
        result = 31 * result + (leading_counter_id != null ? leading_counter_id.hashCode() : 0);
        result = 31 * result + (leading_last_done != null ? leading_last_done.hashCode() : 0);
        result = 31 * result + (leading_chg != null ? leading_chg.hashCode() : 0);
        return result;
    }
}

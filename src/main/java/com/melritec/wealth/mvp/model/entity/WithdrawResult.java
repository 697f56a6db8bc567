/*
 * Outcome of a withdrawal request: a success flag, a tip link and time, a record id and a link
 * switch.
 */
package com.melritec.wealth.mvp.model.entity;

public class WithdrawResult {
    public boolean ok;
    public String tip_url;
    public String tip_time;
    public String id;
    public boolean disable_link;

    /**
     * The no-argument form leaves every field at its default value.
     */
    public WithdrawResult() {
    }

    /**
     * disable_link is not set here, so it stays false.
     */
    public WithdrawResult(boolean ok, String tip_url, String tip_time, String id) {
        this.ok = ok;
        this.tip_url = tip_url;
        this.tip_time = tip_time;
        this.id = id;
    }
}

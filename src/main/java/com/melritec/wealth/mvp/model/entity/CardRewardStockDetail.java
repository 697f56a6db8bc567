/*
 * Quote data for a reward's stock; CardReward reads prev_close and last_done as decimal strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class CardRewardStockDetail {
    public String counter_id;
    public String display_name;
    public String market;
    public String prev_close;
    public String last_done;
}

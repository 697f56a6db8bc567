/*
 * Public fields describing one MMF recommendation, plus an isLast flag for the final entry.
 */
package com.melritec.wealth.entity;

public class MMFRecommend {

    public String counter_id,date,seven_day_annualized_yield,value,purchase_amount,currency,name;
    public boolean isLast;


}

/*
 * Plain holder for a tips string and a new_counter_id string with getters and setters; nothing is
 * validated or derived.
 */
package com.melritec.common.global.entity;

public class Security {
    /**
     * tips : 美股交易现已开放
     * new_counter_id :
     */

    private String tips;
    private String new_counter_id;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getNew_counter_id() {
        return new_counter_id;
    }

    public void setNew_counter_id(String new_counter_id) {
        this.new_counter_id = new_counter_id;
    }
}

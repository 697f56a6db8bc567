/*
 * Carries a single counter_id for an option-field request.
 */
package com.melritec.common.global.entity;

import androidx.annotation.NonNull;

public class OptionFieldsRequestSecurityBean {

    private String counter_id;

    public OptionFieldsRequestSecurityBean(@NonNull String counter_id) {
        this.counter_id = counter_id;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }
}
